package com.obradex.vdisk.decoration;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Opens a closed panel, or closes an open one, by sliding its bottom margin between -height and 0
 * (the panel must sit in a layout with margins, e.g. a LinearLayout). The arrow turns 180° when
 * the panel opens and back when it closes. A panel is closed when it is GONE.
 */
public class ExpandAnimation extends Animation {

    private final View mArrow;
    private final View mPanel;
    private final ViewGroup.MarginLayoutParams mParams;
    private final int mMarginStart;
    private final int mMarginEnd;
    private final boolean mOpening;

    public ExpandAnimation(View arrow, View panel, int duration) {
        setDuration(duration);
        mArrow = arrow;
        mPanel = panel;
        mParams = (ViewGroup.MarginLayoutParams) panel.getLayoutParams();
        // Any state other than VISIBLE, INVISIBLE included, counts as closed, so this animation
        // opens the panel.
        mOpening = panel.getVisibility() != View.VISIBLE;
        // The height is measured once, at construction, so content that changes later does not
        // alter the slide distance.
        int height = measureHeight(panel);
        mMarginStart = mOpening ? -height : 0;
        mMarginEnd = mOpening ? 0 : -height;
        if (mOpening) {
            // Shown at once but hidden behind its negative margin, so the animation gets drawn.
            mParams.bottomMargin = mMarginStart;
            panel.setVisibility(View.VISIBLE);
            panel.requestLayout();
        }
    }

    private static int measureHeight(View panel) {
        View parent = (View) panel.getParent();
        // The parent's inner width is used once the parent is laid out; before that the width is
        // unspecified, so wrapping content may measure shorter.
        int width = parent == null ? 0 : parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        int widthSpec = width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        panel.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return panel.getMeasuredHeight();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Example: opening a 200 px panel, at t = 0.5 the margin is -200 + 200 × 0.5 = -100.
        mParams.bottomMargin = mMarginStart + (int) ((mMarginEnd - mMarginStart) * interpolatedTime);
        if (mArrow != null) {
            mArrow.setRotation(mOpening ? 180f * interpolatedTime : 180f * (1 - interpolatedTime));
        }
        // After closing, GONE hides the panel and the margin goes back to 0, so later layouts see
        // no negative margin.
        if (interpolatedTime >= 1f && !mOpening) {
            mPanel.setVisibility(View.GONE);
            mParams.bottomMargin = 0;
        }
        mPanel.requestLayout();
    }
}
