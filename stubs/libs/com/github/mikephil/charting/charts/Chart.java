// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, x-index API), written from this project's callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Base of the charts: keeps the data and the highlights, maps x indices and values to pixels of
 * the content rectangle, and on each draw paints the data (drawData), a cross line at each
 * highlight, then the markers (drawMarkers).
 */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {

    protected T mData;
    protected Highlight[] mIndicesToHighlight;
    protected boolean mDrawMarkerViews = true;
    protected MarkerView mMarkerView;
    protected XAxis mXAxis = new XAxis();
    protected ChartAnimator mAnimator = new ChartAnimator();
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected float mYMin;
    protected float mYMax;
    private final float[] mOffsets = new float[4];
    private final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float min = 15 * getResources().getDisplayMetrics().density;
        mOffsets[0] = mOffsets[1] = mOffsets[2] = mOffsets[3] = min;
        mHighlightPaint.setColor(0xff999999);
        mHighlightPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Call after changing the data in place. */
    public void notifyDataSetChanged() {
        mXAxis.mAxisRange = mData == null ? 0 : mData.getXValCount() - 1;
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    /** Space between the view's edges and the content rectangle, in pixels. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mOffsets[0] = left;
        mOffsets[1] = top;
        mOffsets[2] = right;
        mOffsets[3] = bottom;
        updateViewPort();
        invalidate();
    }

    /**
     * Highlights change only through these calls in this stub, which overrides no touch handling;
     * MPAndroidChart charts also highlight a value on tap and pan and zoom by gesture.
     */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    public void highlightValue(Highlight high) {
        highlightValues(high == null ? null : new Highlight[]{high});
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    /** The x slot under a touch point, in the first data set; null without data. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getDataSetCount() == 0 || mData.getXValCount() == 0) {
            return null;
        }
        // Always data set 0 in this stub; the library picks the data set whose value at that x
        // index lies closest to the touch y.
        int xIndex = (int) Math.floor((x - mViewPortHandler.contentLeft()) / getSlotWidth());
        return new Highlight(Math.max(0, Math.min(mData.getXValCount() - 1, xIndex)), 0);
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    public void setDrawMarkerViews(boolean enabled) {
        mDrawMarkerViews = enabled;
    }

    public void setMarkerView(MarkerView markerView) {
        mMarkerView = markerView;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateViewPort();
    }

    private void updateViewPort() {
        mViewPortHandler.setChartDimens(getWidth(), getHeight(), mOffsets[0], mOffsets[1], mOffsets[2], mOffsets[3]);
    }

    /** Value range of all data sets, with a little room above and below. */
    protected void calcMinMax() {
        float min = mData.getYMin();
        float max = mData.getYMax();
        if (min > max) {
            min = 0f;
            max = 1f;
        }
        // This stub pads the range by 5% on each side, unlike the library, which pads by the y
        // axis space settings, 10% at top and bottom by default.
        float space = max > min ? (max - min) * 0.05f : Math.max(Math.abs(max) * 0.05f, 1f);
        mYMin = min - space;
        mYMax = max + space;
    }

    /** Pixel x of the middle of the slot of an x index. */
    protected float getXPixel(float xIndex) {
        int count = Math.max(1, mData.getXValCount());
        return mViewPortHandler.contentLeft() + (xIndex + 0.5f) * mViewPortHandler.contentWidth() / count;
    }

    protected float getYPixel(float value) {
        float fraction = (value - mYMin) / (mYMax - mYMin) * mAnimator.getPhaseY();
        return mViewPortHandler.contentBottom() - fraction * mViewPortHandler.contentHeight();
    }

    /** Width in pixels of one x slot. */
    protected float getSlotWidth() {
        return mViewPortHandler.contentWidth() / Math.max(1, mData.getXValCount());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || mData.getXValCount() == 0) {
            return;
        }
        calcMinMax();
        drawData(canvas);
        if (valuesToHighlight()) {
            for (Highlight h : mIndicesToHighlight) {
                if (h != null) {
                    drawHighlight(canvas, h);
                }
            }
        }
        drawMarkers(canvas);
    }

    protected abstract void drawData(Canvas canvas);

    private void drawHighlight(Canvas canvas, Highlight h) {
        Entry e = mData.getEntryForHighlight(h);
        if (e == null || e.getXIndex() != h.getXIndex()) {
            return;
        }
        float[] pos = getMarkerPosition(e, h);
        // Fixed grey lines in this stub; the library draws the highlight lines in each data set's
        // own highlight color.
        canvas.drawLine(pos[0], mViewPortHandler.contentTop(), pos[0], mViewPortHandler.contentBottom(), mHighlightPaint);
        canvas.drawLine(mViewPortHandler.contentLeft(), pos[1], mViewPortHandler.contentRight(), pos[1], mHighlightPaint);
    }

    /** Pixel position {x, y} of a highlighted entry. */
    protected float[] getMarkerPosition(Entry e, Highlight highlight) {
        return new float[]{getXPixel(highlight.getXIndex()), getYPixel(e.getVal())};
    }

    /** Draws the marker view, if one is set, at each highlighted entry. */
    protected void drawMarkers(Canvas canvas) {
        if (mMarkerView == null || !mDrawMarkerViews || !valuesToHighlight()) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            Entry e = h == null ? null : mData.getEntryForHighlight(h);
            if (e == null || e.getXIndex() != h.getXIndex()) {
                continue;
            }
            float[] pos = getMarkerPosition(e, h);
            if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
                continue;
            }
            mMarkerView.refreshContent(e, h);
            mMarkerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            mMarkerView.layout(0, 0, mMarkerView.getMeasuredWidth(), mMarkerView.getMeasuredHeight());
            mMarkerView.draw(canvas, pos[0], pos[1]);
        }
    }
}
