/*
 * Draws a card-framing overlay: onSizeChanged fits a card-proportioned rectangle into 85% of the
 * view, and onDraw shades the area around it and strokes its outline. Touches are consumed, and
 * each finger lift calls the IAutoFocus set by the host, if any.
 */
package com.obradex.vdisk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Overlay over the camera preview: darkens everything outside a centred card-shaped frame and
 * outlines the frame. A tap asks the host to focus the camera.
 */
public class RectOnCamera extends View {

    public interface IAutoFocus {
        void autoFocus();
    }

    /** Width over height of an ID or bank card. */
    private static final float CARD_RATIO = 85.6f / 54f;

    /**
     * May be null, and then taps are consumed without effect.
     */
    private IAutoFocus mIAutoFocus;
    private final Paint mShade = new Paint();
    private final Paint mFrame = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public RectOnCamera(Context context) {
        this(context, null);
    }

    public RectOnCamera(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Semi-transparent black, so the preview stays visible under the shade.
        mShade.setColor(0x99000000);
        mFrame.setColor(Color.WHITE);
        mFrame.setStyle(Paint.Style.STROKE);
        mFrame.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setIAutoFocus(IAutoFocus iAutoFocus) {
        mIAutoFocus = iAutoFocus;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The frame takes 85% of the width, unless its height would then pass 85% of the view.
        // With w 1000 and h 400, rw is 850, rh about 536, over 340, so rh becomes 340 and rw about
        // 539.
        float rw = w * 0.85f;
        float rh = rw / CARD_RATIO;
        if (rh > h * 0.85f) {
            rh = h * 0.85f;
            rw = rh * CARD_RATIO;
        }
        mRect.set((w - rw) / 2, (h - rh) / 2, (w + rw) / 2, (h + rh) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Top and bottom bands span the full width, and the side bands only the frame's height, so
        // the four shaded areas never overlap and darken evenly.
        canvas.drawRect(0, 0, w, mRect.top, mShade);
        canvas.drawRect(0, mRect.bottom, w, h, mShade);
        canvas.drawRect(0, mRect.top, mRect.left, mRect.bottom, mShade);
        canvas.drawRect(mRect.right, mRect.top, w, mRect.bottom, mShade);
        canvas.drawRect(mRect, mFrame);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mIAutoFocus != null) {
            mIAutoFocus.autoFocus();
        }
        // Returning true for every event keeps the gesture coming to this view, so its ACTION_UP
        // arrives.
        return true;
    }
}
