// Stand-in for the LeCloud player SDK's com.lecloud.sdk.utils.ClientInfoUtils.
package com.lecloud.sdk.utils;

import android.os.Build;

public class ClientInfoUtils {

    /** The client device: maker, model and Android API level, e.g. "Google_Pixel_35". */
    public static String getClientInfo() {
        return Build.MANUFACTURER + "_" + Build.MODEL + "_" + Build.VERSION.SDK_INT;
    }
}
