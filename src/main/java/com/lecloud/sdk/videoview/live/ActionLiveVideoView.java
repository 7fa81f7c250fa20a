/*
 * Video view for an activity that holds several lives. It creates an ActionLivePlayer and routes
 * that player's reservation and all-lives-ended callbacks to processActionStatus. When media data
 * event 6003 arrives, it either starts the first active live by its id or passes on a status. The
 * parent's handling runs before this check for every event.
 */
package com.lecloud.sdk.videoview.live;

import android.content.Context;
import android.os.Bundle;

import com.lecloud.sdk.api.md.entity.action.ActionInfo;
import com.lecloud.sdk.api.md.entity.action.LiveInfo;
import com.lecloud.sdk.config.LeCloudPlayerConfig;
import com.lecloud.sdk.listener.IActionStatusListener;
import com.lecloud.sdk.player.IMediaDataActionPlayer;
import com.lecloud.sdk.player.live.ActionLivePlayer;

import java.util.List;

/**
 * 互动直播videoview用于维护player事件监听和状态回调
 */
public class ActionLiveVideoView extends LiveVideoView {

	public static final String TAG = "ActionLiveVideoView";
	/**
	 * Set only by setDataSourceByLiveId, just before the player is switched to that live.
	 */
	protected String currentLiveId;

	public ActionLiveVideoView(Context context) {
		super(context);
	}

	@Override
	protected void initPlayer() {
		// Later casts to IMediaDataActionPlayer depend on the player being created here.
		player = new ActionLivePlayer(context);
		((IMediaDataActionPlayer) player).setActionStatusListener(new IActionStatusListener() {
			
			@Override
			public void onReservation() {
				//预定信息
				processActionStatus(LeCloudPlayerConfig.ACTION_STATUS_RESERVATION);
			}
			
			@Override
			public void onCurrentLive(String currentLIveId) {
				//当前直播
				
			}
			
			@Override
			public void onAllLiveEnd() {
				//结束
				processActionStatus(LeCloudPlayerConfig.ACTION_STATUS_ALL_LIVE_END);
			}
		});
	}

	/**
	 * The bundle must carry a non-null ActionInfo under "data". With activity state 1, a live
	 * whose status is 1 is played; otherwise its status, or -1 when the list is empty, goes to
	 * processLiveStatus. Example: lives with statuses 0 and 2 give the last one, so
	 * processLiveStatus(2) is called. Any other activity state goes to processActionStatus.
	 */
	protected void onInterceptActionMediaDataSuccess(int eventId, Bundle bundle) {
		// 获取数据、状态变化
		ActionInfo actionInfo = bundle.getParcelable("data");
		if (actionInfo.getActivityState() == 1) {//表明当前有直播进行中
			LiveInfo liveInfo = getFirstEnableLive(actionInfo);
			if (liveInfo != null && liveInfo.getStatus() == 1) {
				setDataSourceByLiveId(liveInfo.getLiveId());
			} else {
				processLiveStatus(liveInfo == null ? -1 : liveInfo.getStatus());
			}
		} else {
			processActionStatus(actionInfo.getActivityState());
		}
	}

	// returns the first live with status 1, otherwise the last live checked (null if there is none)
	private LiveInfo getFirstEnableLive(ActionInfo actionInfo) {
		// Must be non-null; an empty list makes the method return null.
		List<LiveInfo> liveInfos = actionInfo.getLiveInfos();
		LiveInfo candidate = null;
		for (LiveInfo liveInfo : liveInfos) {
			candidate = liveInfo;
			if (liveInfo.getStatus() == 1) {
				break;
			}
		}
		return candidate;
	}

	/**
	 * Empty hook for subclasses; it receives -1 when the activity has no lives.
	 */
	protected void processLiveStatus(int status) {

	}

	protected void setDataSourceByLiveId(String liveId) {
		currentLiveId = liveId;
		((IMediaDataActionPlayer) player).setDataSourceByLiveId(liveId);
	}

	@Override
	protected void onInterceptMediaDataSuccess(int eventId, Bundle bundle) {
		// Runs LiveVideoView's handling, including its 6001 case, before the 6003 case here.
		super.onInterceptMediaDataSuccess(eventId, bundle);
		switch (eventId) {
		case 6003:
			onInterceptActionMediaDataSuccess(eventId, bundle);
			break;
		}
	}

}
