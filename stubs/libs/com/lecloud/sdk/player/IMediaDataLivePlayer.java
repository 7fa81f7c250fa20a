// Stand-in for the LeCloud player SDK's com.lecloud.sdk.player.IMediaDataLivePlayer.
package com.lecloud.sdk.player;

public interface IMediaDataLivePlayer {

    void seekTimeShift(long position);
}
