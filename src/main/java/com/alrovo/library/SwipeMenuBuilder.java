/*
 * Implementations build and return the SwipeMenuView through create().
 */
package com.alrovo.library;

import com.alrovo.library.view.SwipeMenuView;

public interface SwipeMenuBuilder {

    SwipeMenuView create();
}
