// Stand-in for the LeCloud player SDK's com.lecloud.sdk.player.live.ActionLivePlayer.
package com.lecloud.sdk.player.live;

import android.content.Context;
import android.os.Bundle;

import com.lecloud.sdk.api.md.entity.action.ActionInfo;
import com.lecloud.sdk.api.md.entity.action.LiveInfo;
import com.lecloud.sdk.listener.IActionStatusListener;
import com.lecloud.sdk.player.IMediaDataActionPlayer;

import java.util.Collections;

/**
 * Action live player: preparing reports the action's media data (6003), an action showing one
 * live (status 1). Choosing that live by id reports the live's media data (6001); an unknown id
 * reports 205.
 */
public class ActionLivePlayer extends LivePlayer implements IMediaDataActionPlayer {

    private IActionStatusListener actionStatusListener;

    public ActionLivePlayer(Context context) {
        super(context);
    }

    @Override
    public void setActionStatusListener(IActionStatusListener listener) {
        this.actionStatusListener = listener;
    }

    @Override
    protected void requestMediaData() {
        ActionInfo actionInfo = new ActionInfo(1,
                Collections.singletonList(new LiveInfo(getLiveId(), 1)));
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", actionInfo);
        reportEvent(MEDIA_DATA_ACTION, bundle);
    }

    @Override
    public void setDataSourceByLiveId(String liveId) {
        if (state != STATE_PREPARING || !getLiveId().equals(liveId)) {
            reportEvent(EVENT_NO_LIVE, new Bundle());
            return;
        }
        if (actionStatusListener != null) {
            actionStatusListener.onCurrentLive(liveId);
        }
        reportLiveInfo();
    }
}
