// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, x-index API), written from this project's callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Chart of combined data: bars first, then lines through the line entries, then candles (shadow
 * from low to high, body from open to close), all over the same x slots and value range. Only
 * entries up to the x phase of the animator are drawn.
 */
public class CombinedChart extends Chart<CombinedData> {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        float maxX = mAnimator.getPhaseX() * (mData.getXValCount() - 1);
        mPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            if (set instanceof BarDataSet) {
                drawBars(canvas, (BarDataSet) set, maxX);
            }
        }
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            if (set instanceof LineDataSet) {
                drawLine(canvas, (LineDataSet) set, maxX);
            }
        }
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            if (set instanceof CandleDataSet) {
                drawCandles(canvas, (CandleDataSet) set, maxX);
            }
        }
    }

    private void drawBars(Canvas canvas, BarDataSet set, float maxX) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(set.getColor());
        // Bars fill 70% of a slot in this stub; the library's default bar space of 15% makes them
        // 85% wide.
        float half = getSlotWidth() * 0.35f;
        for (BarEntry e : set.getYVals()) {
            if (e.getXIndex() > maxX) {
                break;
            }
            float x = getXPixel(e.getXIndex());
            canvas.drawRect(x - half, getYPixel(e.getVal()), x + half, mViewPortHandler.contentBottom(), mPaint);
        }
    }

    private void drawLine(Canvas canvas, LineDataSet set, float maxX) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getColor());
        mPath.reset();
        boolean first = true;
        for (Entry e : set.getYVals()) {
            if (e.getXIndex() > maxX) {
                break;
            }
            float x = getXPixel(e.getXIndex());
            float y = getYPixel(e.getVal());
            if (first) {
                mPath.moveTo(x, y);
                first = false;
            } else {
                mPath.lineTo(x, y);
            }
        }
        // Only the path is drawn in this stub; the library by default also draws a circle at each
        // point and a value label above it.
        canvas.drawPath(mPath, mPaint);
    }

    private void drawCandles(Canvas canvas, CandleDataSet set, float maxX) {
        float half = getSlotWidth() * 0.35f;
        for (CandleEntry e : set.getYVals()) {
            if (e.getXIndex() > maxX) {
                break;
            }
            float x = getXPixel(e.getXIndex());
            mPaint.setColor(e.getClose() >= e.getOpen() ? set.getIncreasingColor() : set.getDecreasingColor());
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawLine(x, getYPixel(e.getHigh()), x, getYPixel(e.getLow()), mPaint);
            // This stub fills every body; the library by default strokes the bodies of rising
            // candles and fills those of falling ones.
            mPaint.setStyle(Paint.Style.FILL);
            float top = getYPixel(Math.max(e.getOpen(), e.getClose()));
            float bottom = Math.max(getYPixel(Math.min(e.getOpen(), e.getClose())), top + 1f);
            canvas.drawRect(x - half, top, x + half, bottom, mPaint);
        }
    }
}
