/*
 * Logs at info level; a null message is logged as the text "null".
 */
package com.obradex.vdisk.utils;

import android.util.Log;

public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
