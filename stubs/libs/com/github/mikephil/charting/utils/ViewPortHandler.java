// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, x-index API), written from this project's callers.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The chart's size and the content rectangle inside its offsets, in pixels. */
public class ViewPortHandler {

    protected final RectF mContentRect = new RectF();
    protected float mChartWidth;
    protected float mChartHeight;

    public void setChartDimens(float width, float height, float offsetLeft, float offsetTop,
                               float offsetRight, float offsetBottom) {
        mChartWidth = width;
        mChartHeight = height;
        mContentRect.set(offsetLeft, offsetTop, width - offsetRight, height - offsetBottom);
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public boolean isInBounds(float x, float y) {
        // Rounding may put a point on the edge a fraction of a pixel outside.
        return x >= mContentRect.left - 1f && x <= mContentRect.right + 1f
                && y >= mContentRect.top - 1f && y <= mContentRect.bottom + 1f;
    }
}
