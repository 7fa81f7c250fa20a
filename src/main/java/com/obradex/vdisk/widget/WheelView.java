/*
 * Draws a vertical list of strings with one row centred between two lines, and reports which row
 * it settles on. Row i is drawn at centerY + i * mItemHeight - mScroll, so mScroll == index *
 * mItemHeight puts that index in the middle. Drags move mScroll within clamp's range. On release,
 * the fling velocity projects a target, which is rounded to a row. settle then animates there,
 * commits mSelection and runs mNotify. setSeletion jumps without animation and posts mNotify
 * instead, and every path that changes the position first calls stopAnimation so a running settle
 * cannot commit over it.
 */
package com.obradex.vdisk.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker. It shows offset rows above and below the selected row, which sits between two
 * lines in the middle; dragging or flinging scrolls the list and it settles on the nearest item.
 * Indices are those of the item list (0 = first item), for setSeletion and for onSelected, which
 * is called each time the wheel settles, including on the first showing.
 */
public class WheelView extends View {

    /**
     * Called with the committed index and its string, either after a settle animation ends or from
     * the task that setSeletion posts; never called while the list is empty.
     */
    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private List<String> mItems = new ArrayList<>();
    /**
     * Number of rows shown on each side of the centre row, so the measured height is 2 * mOffset +
     * 1 rows; with 1, three rows fit.
     */
    private int mOffset = 1;
    /**
     * While the list is empty this keeps the raw position given to setSeletion; setItems clamps it
     * later.
     */
    private int mSelection;
    /**
     * Scroll in pixels: 0 centres item 0, and clamp caps it at (size - 1) * mItemHeight, which
     * centres the last item.
     */
    private float mScroll;
    private float mLastY;
    private final float mItemHeight;
    private OnWheelViewListener mListener;
    private VelocityTracker mVelocityTracker;
    /**
     * Non-null only from settle until stopAnimation clears it.
     */
    private ValueAnimator mAnimator;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();

    /**
     * One shared instance, so removeCallbacks/post in setSeletion collapse several calls made
     * before the looper runs into a single notification.
     */
    private final Runnable mNotify = new Runnable() {
        @Override
        public void run() {
            if (mListener != null && !mItems.isEmpty()) {
                mListener.onSelected(mSelection, mItems.get(mSelection));
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Row height is 40dp, used for layout, scrolling and snapping alike.
        mItemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(0xff83cde6);
        mLinePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
    }

    public void setOffset(int offset) {
        mOffset = offset;
        requestLayout();
    }

    public void setItems(List<String> items) {
        // Keeps the caller's list object rather than copying it.
        mItems = items == null ? new ArrayList<String>() : items;
        // Re-applies the current selection against the new size, e.g. selection 7 with 5 new items
        // becomes 4 and the scroll jumps to 4 rows.
        setSeletion(mSelection);
    }

    public void setSeletion(int position) {
        // Must come first, or a running settle's end listener would later overwrite the selection
        // set here.
        stopAnimation();
        mSelection = mItems.isEmpty() ? position : Math.max(0, Math.min(position, mItems.size() - 1));
        mScroll = mItems.isEmpty() ? 0 : mSelection * mItemHeight;
        invalidate();
        removeCallbacks(mNotify);
        post(mNotify);
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // E.g. offset 2 gives 5 rows of 40dp = 200dp plus padding; resolveSize lets an exact or
        // smaller parent limit win.
        int h = (int) (mItemHeight * (mOffset * 2 + 1)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // The two lines sit half a row above and below the centre and bound the selected slot.
        canvas.drawLine(0, centerY - mItemHeight / 2, getWidth(), centerY - mItemHeight / 2, mLinePaint);
        canvas.drawLine(0, centerY + mItemHeight / 2, getWidth(), centerY + mItemHeight / 2, mLinePaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        for (int i = 0; i < mItems.size(); i++) {
            float y = centerY + i * mItemHeight - mScroll;
            // Rows more than one row outside the view are skipped.
            if (y < -mItemHeight || y > getHeight() + mItemHeight) {
                continue;
            }
            // The highlight follows the drawn position, not mSelection, so it moves with the
            // finger before anything is committed.
            boolean center = Math.abs(y - centerY) < mItemHeight / 2;
            mTextPaint.setColor(center ? 0xff0288ce : 0xffbbbbbb);
            String text = mItems.get(i) == null ? "" : mItems.get(i);
            // Ascent is negative, so this shifts the baseline to centre the glyphs vertically on
            // y.
            canvas.drawText(text, centerX, y - (fm.ascent + fm.descent) / 2, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false for an empty list leaves the whole gesture to other views.
        if (mItems.isEmpty()) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopAnimation();
                mLastY = event.getY();
                // Keeps the parent from taking over a vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up makes mLastY - y positive, which raises the scroll and
                // brings later items to the centre.
                mScroll = clamp(mScroll + mLastY - event.getY());
                mLastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000);
                // Projects about 0.2 s of travel. With 120px rows, scroll 240 and an upward
                // velocity of -1000px/s, the target is 440, which rounds to row 4.
                float target = clamp(mScroll - mVelocityTracker.getYVelocity() * 0.2f);
                // The tracker is released and nulled so the next ACTION_DOWN obtains a fresh one.
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                // A cancelled gesture settles the same way as a release.
                settle(Math.round(target / mItemHeight));
                break;
        }
        return true;
    }

    private float clamp(float scroll) {
        // With one item the upper bound is 0, so the wheel cannot move.
        return Math.max(0, Math.min(scroll, (mItems.size() - 1) * mItemHeight));
    }

    private void settle(final int index) {
        mAnimator = ValueAnimator.ofFloat(mScroll, index * mItemHeight).setDuration(300);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mScroll = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The selection is only committed here, and the listener is called directly rather
                // than posted.
                mSelection = index;
                mNotify.run();
            }
        });
        mAnimator.start();
    }

    private void stopAnimation() {
        if (mAnimator != null) {
            // ValueAnimator.cancel() also calls onAnimationEnd, so the listeners are removed first
            // to stop a cancelled settle from committing its index.
            mAnimator.removeAllListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
    }
}
