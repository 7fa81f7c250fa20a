// Stand-in for the LeTV ad library's com.letv.adlib.sdk.utils.IPlayerStatusDelegate.
package com.letv.adlib.sdk.utils;

import android.graphics.Rect;

/**
 * What the ad library asks of the player.
 */
public interface IPlayerStatusDelegate {

    int getVideoCurrentTime();

    void resumeVideo();

    int getCurADPlayerCurTime();

    void pauseVideo();

    Rect getPlayerRect();

    void WriteLog(String s1, String s2, String s3);
}
