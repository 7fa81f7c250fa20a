// Stand-in for com.alrovo.library (swipe-menu rows for RecyclerView), written from this project's callers.
package com.alrovo.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The menu shown behind a row: a horizontal row of the buttons its builder adds. */
public class SwipeMenuView extends LinearLayout {

    public SwipeMenuView(Context context) {
        this(context, null);
    }

    public SwipeMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
