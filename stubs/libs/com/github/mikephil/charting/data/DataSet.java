// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, x-index API), written from this project's callers.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** A labelled list of entries, sorted by x index, drawn in one colour. */
public class DataSet<T extends Entry> {

    protected List<T> mYVals;
    private final String mLabel;
    private int mColor = 0xff8ceaff;

    public DataSet(List<T> yVals, String label) {
        mYVals = yVals == null ? new ArrayList<T>() : yVals;
        mLabel = label;
    }

    public List<T> getYVals() {
        return mYVals;
    }

    public int getEntryCount() {
        return mYVals.size();
    }

    public String getLabel() {
        return mLabel;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    /** The entry at the given x index, or the nearest one; null when the set is empty. */
    public T getEntryForXIndex(int xIndex) {
        int low = 0;
        int high = mYVals.size() - 1;
        if (high < 0) {
            return null;
        }
        while (low < high) {
            int mid = (low + high) / 2;
            if (mYVals.get(mid).getXIndex() < xIndex) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        if (low > 0 && xIndex - mYVals.get(low - 1).getXIndex() < mYVals.get(low).getXIndex() - xIndex) {
            low--;
        }
        return mYVals.get(low);
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T e : mYVals) {
            min = Math.min(min, e.getVal());
        }
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T e : mYVals) {
            max = Math.max(max, e.getVal());
        }
        return max;
    }
}
