/*
 * Collapses or expands a LinearLayout by overriding its measured height. onMeasure measures the
 * children unbounded to learn contentHeight, then reports 0, contentHeight or, during a toggle,
 * the animator's current value held in animatedHeight. toggle flips expanded at once, notifies the
 * listener and runs a ValueAnimator from the current height to the new target, requesting a layout
 * on each frame; setExpanded jumps straight to the state. Both cancel any running animator first,
 * so only one runs at a time.
 */
package com.obradex.vdisk.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout that shows its children only when expanded; toggle() animates its height between 0
 * and the children's full height.
 */
public class ExpandableLinearLayout extends LinearLayout implements ExpandableLayout {

    private static final int DURATION = 300;

    private boolean expanded;
    /** Height shown while animating; -1 when not animating. */
    private int animatedHeight = -1;
    private int contentHeight;
    private TimeInterpolator interpolator = Utils.createInterpolator(Utils.LINEAR_INTERPOLATOR);
    private ExpandableLayoutListener listener;
    private ValueAnimator animator;

    public ExpandableLinearLayout(Context context) {
        super(context);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // UNSPECIFIED height lets contentHeight be the children's full height even while the
        // layout is shown collapsed.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        contentHeight = getMeasuredHeight();
        // animatedHeight wins while it is 0 or more, e.g. 120 mid-animation; once it returns to
        // -1, expanded chooses between contentHeight and 0.
        int height = animatedHeight >= 0 ? animatedHeight : (expanded ? contentHeight : 0);
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setListener(ExpandableLayoutListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the state at once, without animation or listener calls.
     */
    public void setExpanded(boolean expanded) {
        if (animator != null) {
            // Cancelling fires onAnimationEnd, which resets animatedHeight to -1, so a stale frame
            // height cannot override the new state.
            animator.cancel();
        }
        this.expanded = expanded;
        requestLayout();
    }

    @Override
    public void toggle() {
        if (animator != null) {
            animator.cancel();
        }
        // Taken before flipping, from the height still on screen, so a toggle during an animation
        // reverses from the current frame; e.g. cancelled at 150 while opening to 300, closing
        // then runs from 150 to 0.
        int from = getHeight();
        // Flipped before the listener is called, so listener code already sees the new state.
        expanded = !expanded;
        if (listener != null) {
            if (expanded) {
                listener.onPreOpen();
            } else {
                listener.onPreClose();
            }
        }
        // The target is the contentHeight of the last measure; later content changes take effect
        // only after the animation ends.
        animator = ValueAnimator.ofInt(from, expanded ? contentHeight : 0);
        animator.setDuration(DURATION);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animatedHeight = (Integer) animation.getAnimatedValue();
                requestLayout();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // -1 hands the height back to expanded, so from now on the size follows the
                // content.
                animatedHeight = -1;
                // Cleared so the next toggle or setExpanded finds no animator to cancel.
                animator = null;
                requestLayout();
            }
        });
        animator.start();
    }
}
