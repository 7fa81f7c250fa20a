/*
 * Maps an integer type code to a new TimeInterpolator, building a fresh instance on every call, so
 * callers never share interpolator state.
 */
package com.obradex.vdisk.expandablelayout;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class Utils {

    public static final int ACCELERATE_DECELERATE_INTERPOLATOR = 0;
    public static final int ACCELERATE_INTERPOLATOR = 1;
    public static final int DECELERATE_INTERPOLATOR = 5;
    /**
     * No case in createInterpolator matches this value; it reaches the default branch, which gives
     * the same linear result.
     */
    public static final int LINEAR_INTERPOLATOR = 8;

    /**
     * The interpolator for a type above; unknown types are linear.
     */
    public static TimeInterpolator createInterpolator(int interpolatorType) {
        // Only 0, 1 and 5 have their own cases; any other value, e.g. 3 or 8, yields a
        // LinearInterpolator.
        switch (interpolatorType) {
            case ACCELERATE_DECELERATE_INTERPOLATOR:
                return new AccelerateDecelerateInterpolator();
            case ACCELERATE_INTERPOLATOR:
                return new AccelerateInterpolator();
            case DECELERATE_INTERPOLATOR:
                return new DecelerateInterpolator();
            default:
                return new LinearInterpolator();
        }
    }
}
