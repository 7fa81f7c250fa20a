/*
 * Redraws a combined chart's highlight as two markers instead of drawing markers at the entry
 * itself. setMarker must first supply both marker views and the DataParse whose KLineBean list
 * lines up with the chart's x indices. For each visible highlighted entry, drawMarkers reads that
 * bar's open price for the left marker and its date for the top marker. The left marker sits
 * outside the content's left edge at the entry's height, and the top marker sits above the
 * content's top edge at the entry's x. setHighlightValue lets other code set a single highlight
 * and trigger the redraw that calls drawMarkers.
 */
package com.obradex.vdisk.widget.mychart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.obradex.vdisk.bean.DataParse;
import com.obradex.vdisk.bean.KLineBean;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public class MyCombinedChart extends CombinedChart {

    /**
     * Set together by setMarker; until then each highlight throws inside drawMarkers' try, and the
     * error is only printed.
     */
    private MyLeftMarkerView myMarkerViewLeft;
    private MyTopMarkerView myMarkerViewTop;
    private DataParse minuteHelper;

    public MyCombinedChart(Context context) {
        super(context);
    }

    public MyCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMarker(MyLeftMarkerView left, MyTopMarkerView top, DataParse minuteHelper) {
        myMarkerViewLeft = left;
        myMarkerViewTop = top;
        this.minuteHelper = minuteHelper;
    }

    /**
     * Replaces every highlight with this single one, or clears them when the chart has no data;
     * invalidate schedules the redraw that runs drawMarkers.
     */
    public void setHighlightValue(Highlight highlight) {
        if (super.mData == null) {
            super.mIndicesToHighlight = null;
        } else {
            super.mIndicesToHighlight = new Highlight[] {highlight};
        }
        invalidate();
    }

    @Override
    protected void drawMarkers(Canvas canvas) {

        // if drawing marker is disabled or no value is highlighted
        if (!super.mDrawMarkerViews || !valuesToHighlight())
            return;

        for (int i = 0; i < super.mIndicesToHighlight.length; i++) {

            Highlight highlight = super.mIndicesToHighlight[i];

            int xIndex = super.mIndicesToHighlight[i].getXIndex();
            super.mIndicesToHighlight[i].getDataSetIndex();

            // Uses the x-axis range, or the x-value count minus one when there is no axis; 50 x
            // values give 49, and no data gives -1.
            float deltaX = mXAxis != null ? super.mXAxis.mAxisRange : (super.mData == null ? 0f : super.mData.getXValCount()) - 1f;

            // Skips indices past the range or not yet revealed by the animation; at phase 0.5 with
            // deltaX 49, indices above 24.5 are skipped.
            if (xIndex > deltaX || xIndex > super.mAnimator.getPhaseX() * deltaX)
                continue;

            Entry e = super.mData.getEntryForHighlight(super.mIndicesToHighlight[i]);

            if (e == null || e.getXIndex() != super.mIndicesToHighlight[i].getXIndex())
                continue;

            float[] pos = getMarkerPosition(e, highlight);

            if (!super.mViewPortHandler.isInBounds(pos[0], pos[1]))
                continue;

            try {
                // Assumes the KLine list is indexed exactly like the chart's x values; an
                // out-of-range index throws and is caught below.
                float price = ((KLineBean) minuteHelper.getKLineDatas().get(super.mIndicesToHighlight[i].getXIndex())).open;
                String date = ((KLineBean) minuteHelper.getKLineDatas().get(super.mIndicesToHighlight[i].getXIndex())).date;
                myMarkerViewLeft.setData(price);
                myMarkerViewTop.setDate(date);

                myMarkerViewLeft.refreshContent(e, mIndicesToHighlight[i]);
                myMarkerViewTop.refreshContent(e, mIndicesToHighlight[i]);

                // UNSPECIFIED specs let each marker take its natural size, and laying out at the
                // origin fixes that size before draw positions it.
                myMarkerViewLeft.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                myMarkerViewLeft.layout(0, 0, myMarkerViewLeft.getMeasuredWidth(), myMarkerViewLeft.getMeasuredHeight());

                myMarkerViewTop.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                myMarkerViewTop.layout(0, 0, myMarkerViewTop.getMeasuredWidth(), myMarkerViewTop.getMeasuredHeight());

                // The left marker's right edge meets the content's left edge and it is centered
                // vertically on the point; the top marker is centered horizontally on the point
                // and ends at the content top.
                myMarkerViewLeft.draw(canvas, mViewPortHandler.contentLeft() - myMarkerViewLeft.getWidth(), pos[1] - myMarkerViewLeft.getHeight() / 2);
                myMarkerViewTop.draw(canvas, pos[0] - myMarkerViewTop.getWidth() / 2, mViewPortHandler.contentTop() - myMarkerViewTop.getHeight());
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        }

    }
}
