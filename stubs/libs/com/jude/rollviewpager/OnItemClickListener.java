// Stand-in for com.jude.rollviewpager (RollViewPager banner), written from this project's callers.
package com.jude.rollviewpager;

public interface OnItemClickListener {
    void onItemClick(int position);
}
