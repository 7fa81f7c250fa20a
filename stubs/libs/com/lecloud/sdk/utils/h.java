// Stand-in for the LeCloud player SDK's obfuscated com.lecloud.sdk.utils.h (ad request timing).
package com.lecloud.sdk.utils;

import android.os.SystemClock;

/**
 * Times the ad requests: a() marks the start, b() gives the milliseconds since then.
 */
public class h {

    private static long start;

    public static void a() {
        start = SystemClock.elapsedRealtime();
    }

    public static long b() {
        return SystemClock.elapsedRealtime() - start;
    }
}
