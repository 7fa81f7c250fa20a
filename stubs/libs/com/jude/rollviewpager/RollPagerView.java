// Stand-in for com.jude.rollviewpager (RollViewPager banner), written from this project's callers.
package com.jude.rollviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

/**
 * Banner: a ViewPager filling the view, a hint view at the bottom centre, automatic moving to the
 * next page every play delay (when one is set and there are at least two pages; paused while
 * touched) and a tap listener that gets the real page index.
 */
public class RollPagerView extends RelativeLayout {

    private final ViewPager mViewPager;
    private HintView mHintView;
    private int mDelay;
    private OnItemClickListener mListener;
    private final GestureDetector mGestureDetector;

    private final Runnable mPlay = new Runnable() {
        @Override
        public void run() {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
            postDelayed(this, mDelay);
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mHintView != null && getRealCount() > 0) {
                    mHintView.setCurrent(position % getRealCount());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    recentre();
                }
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mListener != null && getRealCount() > 0) {
                    mListener.onItemClick(mViewPager.getCurrentItem() % getRealCount());
                }
                return false;
            }
        });
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public void setPlayDelay(int delay) {
        mDelay = delay;
        restartPlay();
    }

    public void setAdapter(PagerAdapter adapter) {
        mViewPager.setAdapter(adapter);
        onDataChanged();
    }

    public void setHintView(HintView hintView) {
        if (mHintView instanceof View) {
            removeView((View) mHintView);
        }
        mHintView = hintView;
        if (hintView instanceof View) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(ALIGN_PARENT_BOTTOM);
            lp.addRule(CENTER_HORIZONTAL);
            lp.bottomMargin = (int) (6 * getResources().getDisplayMetrics().density);
            addView((View) hintView, lp);
        }
        initHint();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /** Called by LoopPagerAdapter when its data changed: back to the first page, hint rebuilt. */
    public void onDataChanged() {
        PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter instanceof LoopPagerAdapter) {
            mViewPager.setCurrentItem(((LoopPagerAdapter) adapter).getMiddle(), false);
        }
        initHint();
        restartPlay();
    }

    private int getRealCount() {
        PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter == null) {
            return 0;
        }
        return adapter instanceof LoopPagerAdapter ? ((LoopPagerAdapter) adapter).getRealCount() : adapter.getCount();
    }

    private void initHint() {
        if (mHintView != null) {
            int real = getRealCount();
            mHintView.initView(real);
            if (real > 0) {
                mHintView.setCurrent(mViewPager.getCurrentItem() % real);
            }
        }
    }

    /** Jumps back to the middle of the loop, on the same real page, near either end. */
    private void recentre() {
        PagerAdapter adapter = mViewPager.getAdapter();
        int real = getRealCount();
        if (!(adapter instanceof LoopPagerAdapter) || real < 2) {
            return;
        }
        int current = mViewPager.getCurrentItem();
        if (current < real || current >= adapter.getCount() - real) {
            mViewPager.setCurrentItem(((LoopPagerAdapter) adapter).getMiddle() + current % real, false);
        }
    }

    private void restartPlay() {
        removeCallbacks(mPlay);
        if (mDelay > 0 && getRealCount() > 1 && isAttachedToWindow()) {
            postDelayed(mPlay, mDelay);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mGestureDetector.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(mPlay);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                restartPlay();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mPlay);
        super.onDetachedFromWindow();
    }
}
