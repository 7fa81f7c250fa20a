package com.obradex.vdisk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch drawn as a rounded track with a round knob: green with the knob on the right when
 * opened, grey with the knob on the left when closed. A tap does not change the state itself; it
 * tells the listener which state was asked for, and the listener calls setOpened. Without a
 * listener a tap simply toggles.
 */
public class SwitchView extends View {

    public interface OnStateChangedListener {
        void toggleToOn(View view);

        void toggleToOff(View view);
    }

    private static final int COLOR_ON = 0xff4cd964;
    private static final int COLOR_OFF = 0xffcccccc;

    private boolean mOpened;
    private OnStateChangedListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTrack = new RectF();

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable so taps reach performClick.
        setClickable(true);
    }

    public boolean isOpened() {
        return mOpened;
    }

    public void setOpened(boolean opened) {
        mOpened = opened;
        invalidate();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mListener = listener;
    }

    @Override
    public boolean performClick() {
        // super runs any click listener and the accessibility event before the state logic.
        super.performClick();
        if (mListener == null) {
            setOpened(!mOpened);
        } else if (mOpened) {
            mListener.toggleToOff(this);
        } else {
            mListener.toggleToOn(this);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Defaults to 51x31 dp; resolveSize lets exact or smaller constraints win.
        setMeasuredDimension(resolveSize((int) (51 * density), widthMeasureSpec),
                resolveSize((int) (31 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The track is at most w / 1.65 tall, so it stays wider than high. At 51x31 dp that gives
        // about 30.9 dp.
        float trackH = Math.min(h, w / 1.65f);
        float left = getPaddingLeft();
        float top = getPaddingTop() + (h - trackH) / 2;
        float r = trackH / 2;
        mTrack.set(left, top, left + w, top + trackH);
        mPaint.setColor(mOpened ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(mTrack, r, r, mPaint);
        // The knob is inset by 8% of the track height, leaving a rim of track colour around it.
        float inset = trackH * 0.08f;
        // The centre sits one radius from the end, so the knob fills the rounded end.
        float cx = mOpened ? mTrack.right - r : mTrack.left + r;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, top + r, r - inset, mPaint);
    }
}
