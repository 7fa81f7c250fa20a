/*
 * Video view for a single live stream: it creates a LivePlayer and, on media data event 6001,
 * picks a bitrate and starts playback when the live is active, or otherwise passes the activity
 * state to processActionStatus. Every event is then handed on to the parent class. Subclasses add
 * their own event cases and use the empty status hook.
 */
package com.lecloud.sdk.videoview.live;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.lecloud.sdk.api.md.entity.live.LiveInfo;
import com.lecloud.sdk.api.md.entity.live.Stream;
import com.lecloud.sdk.player.IMediaDataLivePlayer;
import com.lecloud.sdk.player.IMediaDataPlayer;
import com.lecloud.sdk.player.live.LivePlayer;
import com.lecloud.sdk.videoview.base.BaseMediaDataVideoView;

public class LiveVideoView extends BaseMediaDataVideoView  {

	public LiveVideoView(Context context) {
		super(context);
	}

	@Override
	protected void initPlayer() {
		player = new LivePlayer(context);
	}

	@Override
	protected void onInterceptMediaDataSuccess(int eventId, Bundle bundle) {
		switch (eventId) {
		case 6001:
			onInterceptLiveMediaDataSuccess(eventId, bundle);
			break;
		}
		// Runs after this class's own handling, so the parent sees each event only after any data
		// source has been set.
		super.onInterceptMediaDataSuccess(eventId, bundle);
	}

	protected void onInterceptLiveMediaDataSuccess(int eventId, Bundle bundle) {
		LiveInfo liveInfo = bundle.getParcelable("data");
		// The bundle must carry a non-null LiveInfo under "data".
		if (liveInfo.getActivityState() == 1) {// 表明当前有直播进行中,查询是否本地保存码率
			String lastRate = ((IMediaDataPlayer) player).getLastRate();
			// A saved rate has priority; only when it is null or empty is the first stream's rate
			// type used, which needs at least one stream.
			if (!TextUtils.isEmpty(lastRate)) {
				((IMediaDataPlayer) player).setDataSourceByRate(lastRate);
			} else {
				String defaultRate = ((Stream) liveInfo.getStreams().get(0)).getRateType();
				((IMediaDataPlayer) player).setDataSourceByRate(defaultRate);
			}
		} else {//非活动播放中，不调用接口
			// An inactive activity only reports its state, and no data source is set.
			processActionStatus(liveInfo.getActivityState());
		}
	}

	/**
	 * Empty hook that subclasses override to react to activity states.
	 */
	protected void processActionStatus(int status) {

	}

	/**
	 * The player must implement IMediaDataLivePlayer, or this cast throws ClassCastException.
	 */
	protected void seekTimeShift(long position) {
		((IMediaDataLivePlayer) player).seekTimeShift(position);
	}

}
