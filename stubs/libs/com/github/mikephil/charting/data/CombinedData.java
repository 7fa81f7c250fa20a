// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, x-index API), written from this project's callers.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Line, candle and bar data over the same x labels. The data sets of the parts are listed in the
 * order the parts were set; a highlight's data set index counts in that list.
 */
public class CombinedData extends ChartData<DataSet<? extends Entry>> {

    private LineData mLineData;
    private CandleData mCandleData;
    private BarData mBarData;

    public CombinedData(List<String> xVals) {
        super(xVals);
    }

    public void setData(LineData data) {
        replace(mLineData, data);
        mLineData = data;
    }

    public void setData(CandleData data) {
        replace(mCandleData, data);
        mCandleData = data;
    }

    public void setData(BarData data) {
        replace(mBarData, data);
        mBarData = data;
    }

    private void replace(ChartData<?> old, ChartData<?> data) {
        if (old != null) {
            mDataSets.removeAll(old.getDataSets());
        }
        if (data != null) {
            mDataSets.addAll(data.getDataSets());
        }
    }

    public LineData getLineData() {
        return mLineData;
    }

    public CandleData getCandleData() {
        return mCandleData;
    }

    public BarData getBarData() {
        return mBarData;
    }
}
