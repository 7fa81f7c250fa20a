// Stand-in for com.jude.rollviewpager (RollViewPager banner), written from this project's callers.
package com.jude.rollviewpager.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.jude.rollviewpager.RollPagerView;

/**
 * Pager adapter that repeats its real pages many times over, so the pager can keep moving in
 * either direction. Subclasses work with real positions only (0 .. getRealCount() - 1).
 */
public abstract class LoopPagerAdapter extends PagerAdapter {

    /** Times the real pages are repeated; kept small so page offsets stay within int pixels. */
    private static final int REPEAT = 300;

    private final RollPagerView mRollPagerView;

    public LoopPagerAdapter(RollPagerView viewPager) {
        mRollPagerView = viewPager;
    }

    public abstract View getView(ViewGroup container, int position);

    public abstract int getRealCount();

    /** The pager position in the middle of the loop that shows real page 0. */
    public int getMiddle() {
        int real = getRealCount();
        return real > 1 ? real * (REPEAT / 2) : 0;
    }

    @Override
    public int getCount() {
        int real = getRealCount();
        return real > 1 ? real * REPEAT : real;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(container, position % getRealCount());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt on every data change.
        return POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        mRollPagerView.onDataChanged();
    }
}
