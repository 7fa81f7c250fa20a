/*
 * Live video view from the SDK that resizes itself when the device rotates, with helpers that
 * check, stop or retry the inherited player.
 */
package com.obradex.vdisk.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import com.lecloud.sdk.videoview.live.ActionLiveVideoView;

/**
 * 直播播放视图，横竖屏切换时调整尺寸
 */
public class UIActionLiveVideoView extends ActionLiveVideoView {

    public UIActionLiveVideoView(Context context) {
        super(context);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait gives a 16:9 box across the screen width. Example: width 1080 gives 1080 * 9 /
        // 16 = 607 in integer maths; multiplying first avoids 1080 / 16 * 9 = 603. Landscape uses
        // the full screen height and width.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            /**
             * land to portrait
             */
            getLayoutParams().height = ScreenUtils.getScreenWidth(context) * 9 / 16;
            getLayoutParams().width = (ScreenUtils.getScreenWidth(context));

        } else {
            /**
             * portrait to land
             */
            getLayoutParams().height = ScreenUtils.getScreenHeight(context);
            getLayoutParams().width = (ScreenUtils.getScreenWidth(context));
        }
    }

    public void stopPlay() {
        // While playing, stops, resets and releases the player; otherwise asks it to retry.
        if (player.isPlaying()) {
            player.stop();
            player.reset();
            player.release();
        }else{
            player.retry();
        }
    }
    public boolean isPlay(){
        return player.isPlaying();
    }
    @Override
    protected void notifyPlayerEvent(int event, Bundle bundle) {
        // The base class handles every event before the switch runs.
        super.notifyPlayerEvent(event, bundle);

        switch (event) {
            case 206:
                bundle.getInt("status_code");
                break;
        }
    }
}
