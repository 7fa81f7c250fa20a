// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, x-index API), written from this project's callers.
package com.github.mikephil.charting.components;

/** The x axis; mAxisRange is the highest x index of the chart's data (x label count - 1). */
public class XAxis {

    public float mAxisRange;
}
