package com.obradex.vdisk.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves space px around the items: left, right and below each one, and above the first.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        // Only the first item gets a top space, so neighbours share one gap instead of two; for
        // example, space 8 leaves 8 px between rows.
        outRect.top = parent.getChildAdapterPosition(view) == 0 ? space : 0;
    }
}
