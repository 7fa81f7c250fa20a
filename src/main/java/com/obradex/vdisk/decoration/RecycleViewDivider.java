/*
 * Draws a fixed grey line after list items with a Paint rather than a drawable. hasLine decides
 * per item whether a line belongs after it; getItemOffsets uses it to reserve mSize pixels below
 * or to the right of the item, and onDraw asks it again so a line is painted only into space that
 * was reserved.
 */
package com.obradex.vdisk.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A 1dp grey line after each item. orientation is the line's own direction:
 * LinearLayout.HORIZONTAL (0) puts a line under each row of a vertical list, VERTICAL (1) one to
 * the right of each column. showLast also draws a line after the last item.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSize;
    private final int mOrientation;
    private final boolean mShowLast;

    public RecycleViewDivider(Context context, int orientation, boolean showLast) {
        mOrientation = orientation;
        mShowLast = showLast;
        // One dp in pixels, truncated but never below 1: density 0.75 gives 1, density 2.625 gives
        // 2.
        mSize = Math.max(1, (int) context.getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.parseColor("#E5E5E5"));
    }

    private boolean hasLine(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        // With 5 items, positions 0 to 3 get a line and position 4 gets one only when mShowLast is
        // set. An adapter must be attached, since its item count is read here.
        return mShowLast || position < parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasLine(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayout.HORIZONTAL) {
            // The reserved band must be as tall as the rectangle onDraw paints, or the line would
            // overlap the next item or leave a gap.
            outRect.set(0, 0, 0, mSize);
        } else {
            outRect.set(0, 0, mSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Skips items with no reserved space, so nothing is painted over a neighbour or past
            // the last item.
            if (!hasLine(child, parent)) {
                continue;
            }
            if (mOrientation == LinearLayout.HORIZONTAL) {
                int top = child.getBottom();
                // Spans the list's width inside its padding; e.g. width 1080 with 16px padding on
                // each side draws from 16 to 1064.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mSize, mPaint);
            } else {
                int left = child.getRight();
                c.drawRect(left, parent.getPaddingTop(), left + mSize, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
