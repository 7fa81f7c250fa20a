// Stand-in for com.jude.rollviewpager (RollViewPager banner), written from this project's callers.
package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.jude.rollviewpager.HintView;

/** A row of dots: the current page's dot in the focus colour, the others in the normal colour. */
public class ColorPointHintView extends View implements HintView {

    private final int mFocusColor;
    private final int mNormalColor;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private int mLength;
    private int mCurrent;

    public ColorPointHintView(Context context, int focusColor, int normalColor) {
        super(context);
        mFocusColor = focusColor;
        mNormalColor = normalColor;
        mRadius = 3 * getResources().getDisplayMetrics().density;
    }

    @Override
    public void initView(int length) {
        mLength = length;
        mCurrent = 0;
        requestLayout();
        invalidate();
    }

    @Override
    public void setCurrent(int current) {
        mCurrent = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (mLength * mRadius * 4);
        int h = (int) (mRadius * 6);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = mRadius * 4;
        float left = (getWidth() - mLength * step) / 2 + step / 2;
        for (int i = 0; i < mLength; i++) {
            mPaint.setColor(i == mCurrent ? mFocusColor : mNormalColor);
            canvas.drawCircle(left + i * step, getHeight() / 2f, mRadius, mPaint);
        }
    }
}
