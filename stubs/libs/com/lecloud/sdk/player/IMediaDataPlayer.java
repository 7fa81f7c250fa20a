// Stand-in for the LeCloud player SDK's com.lecloud.sdk.player.IMediaDataPlayer.
package com.lecloud.sdk.player;

public interface IMediaDataPlayer {

    /** The rate last chosen by this player, or null. */
    String getLastRate();

    void setDataSourceByRate(String rate);
}
