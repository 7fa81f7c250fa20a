// Stand-in for the LeCloud player SDK's player type (the type of BaseMediaDataVideoView.player).
package com.lecloud.sdk.player;

import android.os.Bundle;

/**
 * A player that decodes nothing: it turns its data source into media data and play states and
 * reports them as events, each one on a later turn of the main looper.
 */
public interface IPlayer {

    /** No live to play: the data source is empty or names no known live. */
    int EVENT_NO_LIVE = 205;
    /** Prepared: the stream is chosen and the player can start. */
    int EVENT_PREPARED = 208;
    /** Media data of a live: "data" holds a live.LiveInfo. */
    int MEDIA_DATA_LIVE = 6001;
    /** Media data of an action: "data" holds an ActionInfo. */
    int MEDIA_DATA_ACTION = 6003;

    interface OnPlayerEventListener {
        void onPlayerEvent(int event, Bundle bundle);
    }

    void setOnPlayerEventListener(OnPlayerEventListener listener);

    void setDataSource(String url);

    void setDataSource(Bundle params);

    boolean isPlaying();

    void start();

    void pause();

    void resume();

    void stop();

    void reset();

    void release();

    void retry();
}
