/*
 * Slides one child in from the left while moving the others right, driven by a single fraction
 * from 0 (closed) to 1 (open). open and close set it at once, while the animation methods tween it
 * from its current value. apply turns the fraction into translations from the slide area's current
 * width. The slide area is found on every apply, and the same state is applied again after each
 * layout.
 */
package com.obradex.vdisk.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

/**
 * Row for the subscription edit mode. The direct child holding the CheckBox (laid out at the left
 * edge) is the slide area: closed, it is hidden past the left edge; open, it shows and every other
 * child moves right by its width.
 */
public class SlideRelativeLayout extends RelativeLayout {

    private static final int DURATION_MS = 250;

    /**
     * The last applied position: 0 closed, 1 open, values in between during animation.
     */
    private float mFraction;
    private ValueAnimator mAnimator;

    public SlideRelativeLayout(Context context) {
        super(context);
    }

    public SlideRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Jumps straight to open, stopping any running tween first.
     */
    public void open() {
        cancelAnimation();
        apply(1f);
    }

    public void close() {
        cancelAnimation();
        apply(0f);
    }

    public void openAnimation() {
        animateTo(1f);
    }

    public void closeAnimation() {
        animateTo(0f);
    }

    private void animateTo(float target) {
        cancelAnimation();
        // Starting from the current fraction lets a reversal mid-slide continue smoothly from
        // where it stopped.
        mAnimator = ValueAnimator.ofFloat(mFraction, target).setDuration(DURATION_MS);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                apply((float) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    private void cancelAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    /**
     * Before the first layout the area width is 0, so all translations are 0 until onLayout
     * applies the stored fraction again.
     */
    private void apply(float fraction) {
        mFraction = fraction;
        View area = slideArea();
        if (area == null) {
            return;
        }
        int w = area.getWidth();
        // Hidden at exactly 0, so a closed area can take no taps.
        area.setVisibility(fraction > 0f ? VISIBLE : INVISIBLE);
        // With a width of 120 at fraction 0.5, the area sits 60 px left of its place and every
        // other child 60 px right.
        area.setTranslationX(-w * (1f - fraction));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != area) {
                child.setTranslationX(w * fraction);
            }
        }
    }

    /**
     * Returns the first direct child that holds a CheckBox at any depth, else the first child, and
     * null when there are no children.
     */
    private View slideArea() {
        for (int i = 0; i < getChildCount(); i++) {
            if (holdsCheckBox(getChildAt(i))) {
                return getChildAt(i);
            }
        }
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /**
     * Searches the whole subtree depth-first and stops at the first CheckBox it meets.
     */
    private static boolean holdsCheckBox(View view) {
        if (view instanceof CheckBox) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (holdsCheckBox(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Widths are known only now, so the current state is applied again after each layout.
        apply(mFraction);
    }
}
