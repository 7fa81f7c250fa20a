// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, x-index API), written from this project's callers.
package com.github.mikephil.charting.data;

import java.util.List;

/** Candles: a high-low shadow and an open-close body, coloured by rising or falling. */
public class CandleDataSet extends DataSet<CandleEntry> {

    private int mIncreasingColor = 0xffe53935;
    private int mDecreasingColor = 0xff43a047;

    public CandleDataSet(List<CandleEntry> yVals, String label) {
        super(yVals, label);
    }

    public void setIncreasingColor(int color) {
        mIncreasingColor = color;
    }

    public int getIncreasingColor() {
        return mIncreasingColor;
    }

    public void setDecreasingColor(int color) {
        mDecreasingColor = color;
    }

    public int getDecreasingColor() {
        return mDecreasingColor;
    }

    @Override
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (CandleEntry e : mYVals) {
            min = Math.min(min, e.getLow());
        }
        return min;
    }

    @Override
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (CandleEntry e : mYVals) {
            max = Math.max(max, e.getHigh());
        }
        return max;
    }
}
