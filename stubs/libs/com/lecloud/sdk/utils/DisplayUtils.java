// Stand-in for the LeCloud player SDK's com.lecloud.sdk.utils.DisplayUtils.
package com.lecloud.sdk.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Pair;

public class DisplayUtils {

    /** Width and height of the screen in pixels. */
    public static Pair<Integer, Integer> getScreenResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Pair<Integer, Integer>(metrics.widthPixels, metrics.heightPixels);
    }
}
