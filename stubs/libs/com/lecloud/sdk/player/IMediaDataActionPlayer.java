// Stand-in for the LeCloud player SDK's com.lecloud.sdk.player.IMediaDataActionPlayer.
package com.lecloud.sdk.player;

import com.lecloud.sdk.listener.IActionStatusListener;

public interface IMediaDataActionPlayer {

    void setActionStatusListener(IActionStatusListener listener);

    void setDataSourceByLiveId(String liveId);
}
