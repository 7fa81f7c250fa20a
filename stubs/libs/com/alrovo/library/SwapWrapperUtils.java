// Stand-in for com.alrovo.library (swipe-menu rows for RecyclerView), written from this project's callers.
package com.alrovo.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import com.alrovo.library.view.SwipeMenuLayout;
import com.alrovo.library.view.SwipeMenuView;

public class SwapWrapperUtils {

    /**
     * Inflates a row layout for the given parent and wraps it with a swipe menu: the returned
     * layout holds the row and, hidden on its right, the menu that a left swipe uncovers.
     */
    public static SwipeMenuLayout wrap(ViewGroup parent, int layoutRes, SwipeMenuView menuView,
                                       Interpolator closeInterpolator, Interpolator openInterpolator) {
        View content = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        SwipeMenuLayout layout = new SwipeMenuLayout(content, menuView, closeInterpolator, openInterpolator);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }
}
