// Stand-in for com.jude.rollviewpager (RollViewPager banner), written from this project's callers.
package com.jude.rollviewpager;

/** Shows which of the pages is current. */
public interface HintView {
    void initView(int length);

    void setCurrent(int current);
}
