/*
 * Draws a single ticker line that cycles through mTexts. A Runnable posted while attached waits
 * SHOW_MS and then, if there are at least two texts, starts roll(). Roll animates mProgress from 0
 * to 1, and onDraw uses it to slide the current text up while the next one rises into place. When
 * the animation ends, mIndex advances and the next wait is posted, so the two steps alternate
 * without overlapping. Detaching stops both the timer and any running animation.
 */
package com.obradex.vdisk.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.obradex.vdisk.bean.AdTextBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line ticker: shows the texts of its list one after another, each next text rolling up from
 * below. The list is kept by reference, so entries the caller adds later join the rotation.
 */
public class ADTextView extends View {

    /**
     * Each text rests 3000 ms and then takes 500 ms to roll, so it changes about every 3.5 s.
     */
    private static final int SHOW_MS = 3000;
    private static final int ROLL_MS = 500;

    private List<AdTextBean> mTexts = new ArrayList<>();
    /**
     * Index of the text shown at rest; the incoming text is mIndex + 1, wrapped by textAt.
     */
    private int mIndex;
    /**
     * Fraction of the current roll from 0 to 1; it is 0 whenever no roll is running.
     */
    private float mProgress;
    private final TextPaint mPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            // With zero or one text nothing rolls, but the check is posted again, so texts added
            // to the list later start rolling without a new call.
            if (mTexts.size() > 1) {
                roll();
            } else {
                postDelayed(this, SHOW_MS);
            }
        }
    };

    public ADTextView(Context context) {
        this(context, null);
    }

    public ADTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sorted attribute ids, as obtainStyledAttributes requires: textSize, textColor.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize, android.R.attr.textColor});
        mPaint.setTextSize(a.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics())));
        // Falls back to 14sp dark grey when the layout gives no textSize or textColor.
        mPaint.setColor(a.getColor(1, 0xff333333));
        a.recycle();
    }

    public void setmTexts(List<AdTextBean> texts) {
        mTexts = texts == null ? new ArrayList<AdTextBean>() : texts;
        // Keeps the index in range when the new list is shorter, e.g. index 3 with a new list of 2
        // goes back to 0.
        if (mIndex >= mTexts.size()) {
            mIndex = 0;
        }
        invalidate();
    }

    private void roll() {
        // A new animator is built for each roll.
        mAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(ROLL_MS);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mProgress = 0f;
                // The empty check avoids a modulo by zero if the list was emptied during the roll.
                mIndex = mTexts.isEmpty() ? 0 : (mIndex + 1) % mTexts.size();
                invalidate();
                // The next wait is posted only when this roll ends, so rolls never overlap.
                postDelayed(mNext, SHOW_MS);
            }
        });
        mAnimator.start();
    }

    private String textAt(int i) {
        // The modulo wraps the incoming index: with 3 texts and mIndex 2, the next text is index
        // 0. Callers must make sure the list is not empty.
        AdTextBean bean = mTexts.get(i % mTexts.size());
        return bean == null || bean.getText() == null ? "" : bean.getText();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts the cycle; it is removed again on detach.
        postDelayed(mNext, SHOW_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNext);
        if (mAnimator != null) {
            // Listeners are removed before cancel because cancel fires onAnimationEnd, which would
            // otherwise advance the index and post mNext again after detaching.
            mAnimator.removeAllListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
        mProgress = 0f;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Height is one text line plus vertical padding; the width comes from the measure spec.
        int h = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTexts.isEmpty()) {
            return;
        }
        int h = getHeight();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Centres the text line in the padded area (ascent is negative), then lifts it by
        // mProgress times the view height. For example, with h 40 at progress 0.5 it sits 20 px
        // higher.
        float baseline = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - fm.ascent - fm.descent) / 2f
                - mProgress * h;
        canvas.save();
        // The clip hides both texts outside the horizontal padding and above or below the view
        // while they slide.
        canvas.clipRect(getPaddingLeft(), 0, getWidth() - getPaddingRight(), h);
        canvas.drawText(TextUtils.ellipsize(textAt(mIndex), mPaint, width, TextUtils.TruncateAt.END).toString(),
                getPaddingLeft(), baseline, mPaint);
        if (mProgress > 0f) {
            // The incoming text is drawn one full view height below the current one, so at
            // progress 1 it sits exactly where the current text started.
            canvas.drawText(TextUtils.ellipsize(textAt(mIndex + 1), mPaint, width, TextUtils.TruncateAt.END).toString(),
                    getPaddingLeft(), baseline + h, mPaint);
        }
        canvas.restore();
    }
}
