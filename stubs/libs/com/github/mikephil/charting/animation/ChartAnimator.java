// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, x-index API), written from this project's callers.
package com.github.mikephil.charting.animation;

/** How much of the chart is revealed along x and y (1 = all). */
public class ChartAnimator {

    /**
     * Phases stay 1 here; MPAndroidChart's animations change them.
     */
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
