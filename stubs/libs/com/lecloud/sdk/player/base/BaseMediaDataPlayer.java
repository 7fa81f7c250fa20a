// Stand-in for the LeCloud player SDK's com.lecloud.sdk.player.base.BaseMediaDataPlayer.
package com.lecloud.sdk.player.base;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lecloud.sdk.api.md.entity.live.LiveInfo;
import com.lecloud.sdk.api.md.entity.live.Stream;
import com.lecloud.sdk.player.IMediaDataPlayer;
import com.lecloud.sdk.player.IPlayer;

import java.util.Collections;

/**
 * A player without network or decoder. Its media data is built from the data source itself: the
 * stream URL (setDataSource(url) or the bundle's "path") is one live, showing, whose id is the
 * URL's last path segment, with one stream whose rate is the URL's "rate" query parameter
 * ("default" without one). Preparing reports the media data, and once the view has chosen a rate
 * the player is prepared (208). An empty data source reports 205.
 */
public abstract class BaseMediaDataPlayer implements IPlayer, IMediaDataPlayer {

    /** Set by LeTvAdController when the ad config assets are found. */
    public static boolean isPlayable;

    protected static final int STATE_IDLE = 0;
    protected static final int STATE_PREPARING = 1;
    protected static final int STATE_PREPARED = 2;
    protected static final int STATE_STARTED = 3;
    protected static final int STATE_PAUSED = 4;
    protected static final int STATE_STOPPED = 5;

    protected final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPlayerEventListener listener;
    /** The data source's stream URL, kept through reset and release so that retry replays it. */
    protected String url;
    protected int state = STATE_IDLE;
    private LiveInfo liveInfo;
    private String lastRate;

    public BaseMediaDataPlayer(Context context) {
        this.context = context;
    }

    /** Builds the data source's media data and reports it through reportEvent. */
    protected abstract void requestMediaData();

    @Override
    public void setOnPlayerEventListener(OnPlayerEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void setDataSource(String url) {
        this.url = url;
        retry();
    }

    @Override
    public void setDataSource(Bundle params) {
        setDataSource(params == null ? null : params.getString("path"));
    }

    /**
     * Prepares again from the data source (also after stop, reset or release).
     */
    @Override
    public void retry() {
        reset();
        if (TextUtils.isEmpty(url)) {
            reportEvent(EVENT_NO_LIVE, new Bundle());
            return;
        }
        state = STATE_PREPARING;
        requestMediaData();
    }

    /** The id of the data source's live. */
    protected String getLiveId() {
        String segment = Uri.parse(url).getLastPathSegment();
        return segment == null ? url : segment;
    }

    /** Reports the live's media data (6001). */
    protected void reportLiveInfo() {
        Uri uri = Uri.parse(url);
        String rate = uri.isHierarchical() ? uri.getQueryParameter("rate") : null;
        Stream stream = new Stream(TextUtils.isEmpty(rate) ? "default" : rate, url);
        liveInfo = new LiveInfo(getLiveId(), 1, Collections.singletonList(stream));
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", liveInfo);
        reportEvent(MEDIA_DATA_LIVE, bundle);
    }

    @Override
    public String getLastRate() {
        return lastRate;
    }

    /**
     * Chooses the stream of this rate (the first stream when none has it) and reports prepared
     * (208), or 205 when no live media data has been reported.
     */
    @Override
    public void setDataSourceByRate(String rate) {
        if (liveInfo == null) {
            reportEvent(EVENT_NO_LIVE, new Bundle());
            return;
        }
        Stream chosen = liveInfo.getStreams().get(0);
        for (Stream stream : liveInfo.getStreams()) {
            if (stream.getRateType().equals(rate)) {
                chosen = stream;
            }
        }
        lastRate = chosen.getRateType();
        state = STATE_PREPARED;
        reportEvent(EVENT_PREPARED, new Bundle());
    }

    /** Sends an event to the listener on a later turn of the main looper. */
    protected void reportEvent(final int event, final Bundle bundle) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPlayerEvent(event, bundle);
                }
            }
        });
    }

    @Override
    public boolean isPlaying() {
        return state == STATE_STARTED;
    }

    @Override
    public void start() {
        if (state == STATE_PREPARED || state == STATE_PAUSED) {
            state = STATE_STARTED;
        }
    }

    @Override
    public void pause() {
        if (state == STATE_STARTED) {
            state = STATE_PAUSED;
        }
    }

    @Override
    public void resume() {
        if (state == STATE_PAUSED) {
            state = STATE_STARTED;
        }
    }

    @Override
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        state = STATE_STOPPED;
    }

    /** Drops pending events and the media data; the data source stays for retry. */
    @Override
    public void reset() {
        handler.removeCallbacksAndMessages(null);
        liveInfo = null;
        state = STATE_IDLE;
    }

    @Override
    public void release() {
        reset();
    }
}
