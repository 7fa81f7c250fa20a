// Stand-in for the LeCloud player SDK's com.lecloud.sdk.player.live.LivePlayer.
package com.lecloud.sdk.player.live;

import android.content.Context;

import com.lecloud.sdk.player.IMediaDataLivePlayer;
import com.lecloud.sdk.player.base.BaseMediaDataPlayer;

/**
 * Live player: preparing reports the live's media data (6001) at once.
 */
public class LivePlayer extends BaseMediaDataPlayer implements IMediaDataLivePlayer {

    public LivePlayer(Context context) {
        super(context);
    }

    @Override
    protected void requestMediaData() {
        reportLiveInfo();
    }

    /** Nothing is decoded, so there is no playback position to move. */
    @Override
    public void seekTimeShift(long position) {
    }
}
