// Stand-in for the LeTV ad library's com.letv.adlib.model.services.CommonAdDataService.
package com.letv.adlib.model.services;

import android.content.Context;

public class CommonAdDataService {

    /**
     * Sets the ad library up for an app and SDK version. The stand-in has no ad service to set
     * up, so there is nothing to do.
     */
    public static void initAd(Context context, boolean debug, boolean showLog, int deviceType,
            String appId, String p1, String p2, String p3, String sdkVersion, String pcode) {
    }
}
