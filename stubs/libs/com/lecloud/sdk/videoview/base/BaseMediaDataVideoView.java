// Stand-in for the LeCloud player SDK's com.lecloud.sdk.videoview.base.BaseMediaDataVideoView.
package com.lecloud.sdk.videoview.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.lecloud.sdk.player.IPlayer;
import com.lecloud.sdk.videoview.VideoViewListener;

/**
 * A black video area driving the player that initPlayer creates. Media data events (6001, 6003)
 * first go to onInterceptMediaDataSuccess; every event then goes through notifyPlayerEvent to the
 * VideoViewListener.
 */
public abstract class BaseMediaDataVideoView extends FrameLayout {

    protected Context context;
    protected IPlayer player;
    private VideoViewListener videoViewListener;

    public BaseMediaDataVideoView(Context context) {
        super(context);
        this.context = context;
        setBackgroundColor(Color.BLACK);
        initPlayer();
        player.setOnPlayerEventListener(new IPlayer.OnPlayerEventListener() {
            @Override
            public void onPlayerEvent(int event, Bundle bundle) {
                if (event == IPlayer.MEDIA_DATA_LIVE || event == IPlayer.MEDIA_DATA_ACTION) {
                    onInterceptMediaDataSuccess(event, bundle);
                }
                notifyPlayerEvent(event, bundle);
            }
        });
    }

    /** Creates the player; called by the constructor. */
    protected abstract void initPlayer();

    /** Hook for the media data of the data source; the subclasses choose what to play. */
    protected void onInterceptMediaDataSuccess(int eventId, Bundle bundle) {
    }

    protected void notifyPlayerEvent(int event, Bundle bundle) {
        if (videoViewListener != null) {
            videoViewListener.onStateResult(event, bundle);
        }
    }

    public void setVideoViewListener(VideoViewListener listener) {
        this.videoViewListener = listener;
    }

    public void setDataSource(String url) {
        player.setDataSource(url);
    }

    public void setDataSource(Bundle params) {
        player.setDataSource(params);
    }

    public void onStart() {
        player.start();
    }

    public void onResume() {
        player.resume();
    }

    public void onPause() {
        player.pause();
    }

    public void onDestroy() {
        player.release();
    }
}
