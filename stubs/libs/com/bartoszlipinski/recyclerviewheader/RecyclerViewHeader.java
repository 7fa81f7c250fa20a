// Stand-in for com.bartoszlipinski.recyclerviewheader (RecyclerViewHeader 1.x), written from this project's callers.
package com.bartoszlipinski.recyclerviewheader;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Header for a RecyclerView. In the layout it sits over the top of the RecyclerView, with its top
 * where the RecyclerView's top is. attachTo reserves the header's height above the first row
 * and moves the header with the list's scrolling; a GONE header reserves nothing.
 */
public class RecyclerViewHeader extends RelativeLayout {

    private RecyclerView mRecycler;

    public RecyclerViewHeader(Context context) {
        super(context);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * headerAlreadyAligned is ignored here. Given false, the real library moves the header into
     * place itself.
     */
    public void attachTo(final RecyclerView recycler, boolean headerAlreadyAligned) {
        // The header is expected at the RecyclerView's top already (the project passes true).
        mRecycler = recycler;
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) == 0 && getVisibility() != GONE) {
                    outRect.top = getHeight();
                }
            }
        });
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                follow();
            }
        });
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (bottom - top != oldBottom - oldTop) {
                    mRecycler.invalidateItemDecorations();
                }
            }
        });
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (mRecycler != null) {
            mRecycler.invalidateItemDecorations();
        }
    }

    /** Keeps the header just above the first row, or out of sight once that row has scrolled off. */
    private void follow() {
        View first = mRecycler.getChildCount() > 0 ? mRecycler.getChildAt(0) : null;
        float offset;
        if (first != null && mRecycler.getChildAdapterPosition(first) == 0) {
            offset = mRecycler.getLayoutManager().getDecoratedTop(first);
        } else if (first == null) {
            offset = 0;
        } else {
            offset = -getHeight();
        }
        setTranslationY(offset);
    }
}
