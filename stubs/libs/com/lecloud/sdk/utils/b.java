// Stand-in for the LeCloud player SDK's obfuscated com.lecloud.sdk.utils.b (app identity).
package com.lecloud.sdk.utils;

import android.content.Context;

public class b {

    /** The app's package name, which identifies the app to the ad library. */
    public static String a(Context context) {
        return context.getPackageName();
    }
}
