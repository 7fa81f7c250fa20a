/*
 * Checks parts of the live player SDK under Robolectric. Probe replaces the view's player with an
 * ActionLivePlayer subclass that records each setDataSourceByRate and setDataSourceByLiveId call
 * in asked before passing it on. A test can then see what the view asks for after setDataSource,
 * or after media data arrives. The second test drives LeTvAdController with a fixed video address
 * and a listener that records events. It then builds an EnvStatsRequest and reads its query
 * parameters back from the Uri.
 */
package com.obradex.vdisk;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;

import com.lecloud.sdk.api.ad.ILeTvAdContext;
import com.lecloud.sdk.api.ad.letv.LeTvAdController;
import com.lecloud.sdk.api.md.entity.action.ActionInfo;
import com.lecloud.sdk.api.md.entity.live.LiveInfo;
import com.lecloud.sdk.api.md.entity.live.Stream;
import com.lecloud.sdk.api.stats.request.EnvStatsRequest;
import com.lecloud.sdk.listener.AdListener;
import com.lecloud.sdk.player.live.ActionLivePlayer;
import com.lecloud.sdk.utils.ClientInfoUtils;
import com.lecloud.sdk.videoview.live.ActionLiveVideoView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The player SDK's own parts (first commit) on the SDK's stand-in. */
public class PlayerSdkTest extends AppTest {

    /** The video view on a player that notes what the view asks it to play. */
    private static class Probe extends ActionLiveVideoView {
        /**
         * Calls in the order the view made them, e.g. "live 1002" then "rate 720p".
         */
        final List<String> asked = new ArrayList<>();

        Probe() {
            super(RuntimeEnvironment.getApplication());
        }

        /**
         * Overriding initPlayer swaps the recording player into the view's inherited player field,
         * built on the inherited context.
         */
        @Override
        protected void initPlayer() {
            player = new ActionLivePlayer(context) {
                @Override
                public void setDataSourceByRate(String rate) {
                    asked.add("rate " + rate);
                    super.setDataSourceByRate(rate);
                }

                @Override
                public void setDataSourceByLiveId(String liveId) {
                    asked.add("live " + liveId);
                    super.setDataSourceByLiveId(liveId);
                }
            };
        }

        /**
         * Wraps data under the key "data" and feeds it to onInterceptMediaDataSuccess with the
         * given event. It then returns the latest recorded call, so it throws if the view has
         * asked nothing.
         */
        String media(int event, Parcelable data) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", data);
            onInterceptMediaDataSuccess(event, bundle);
            return asked.get(asked.size() - 1);
        }
    }

    @Test
    public void theViewAsksForTheLastRateOrTheFirstStreamsAndForTheShowingLive() throws Exception {
        // Live 1002 with two streams, 1080p first and 720p second.
        LiveInfo twoStreams = new LiveInfo("1002", 1, Arrays.asList(new Stream("1080p", "a"), new Stream("720p", "b")));
        Probe probe = new Probe();
        // The address carries live id 1002 and rate 720p. The view asks for the live and then the
        // rate, two calls, hence the wait for size 2.
        probe.setDataSource("rtmp://127.0.0.1/live/1002?rate=720p");
        waitFor(() -> probe.asked.size() == 2);
        assertEquals(Arrays.asList("live 1002", "rate 720p"), probe.asked);
        // Once a rate was asked for, event 6001 keeps that last rate, 720p, instead of the first
        // stream.
        assertEquals("rate 720p", probe.media(6001, twoStreams));

        Probe fresh = new Probe();
        // A new view that never asked for a rate takes the first stream's rate, 1080p.
        assertEquals("rate 1080p", fresh.media(6001, twoStreams));
        // For event 6003 the view asks for the entry whose second value is 1, here "b", not the
        // first entry "a".
        assertEquals("live b", fresh.media(6003, new ActionInfo(1, Arrays.asList(
                new com.lecloud.sdk.api.md.entity.action.LiveInfo("a", 0), new com.lecloud.sdk.api.md.entity.action.LiveInfo("b", 1)))));
    }

    @Test
    public void theAdControllerReportsNoAdAndTheEnvStatsCarryTheDevice() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        List<String> events = new ArrayList<>();
        LeTvAdController ad = new LeTvAdController(new ILeTvAdContext() {
            @Override
            public String getVideoUrl() {
                return "rtmp://127.0.0.1/live/1002";
            }

            @Override
            public Context getContext() {
                return app;
            }
        });
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdEvent(int type, Bundle extra) {
                // Each event is recorded as its type and its status_code extra, joined by a space.
                events.add(type + " " + extra.getInt("status_code"));
            }

            @Override
            public int getCurADPlayerCurTime() {
                return 0;
            }
        });
        ad.getAdData();
        waitFor(() -> !events.isEmpty());
        // Exactly one event is expected, with the type and status pair asserted here.
        assertEquals(Collections.singletonList("7000 80001"), events);

        // Setting ANDROID_ID first lets auid be checked against a known value.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        EnvStatsRequest env = new EnvStatsRequest(app);
        // Extra params end up in the query, as the uuid check shows.
        env.setExtraParams(Collections.singletonMap("uuid", "u-1"));
        Uri uri = env.buildRequestUri();
        assertEquals("/env/", uri.getPath());
        assertEquals("a1b2c3d4", uri.getQueryParameter("auid"));
        assertEquals(Build.MODEL, uri.getQueryParameter("xh"));
        assertEquals(ClientInfoUtils.getClientInfo(), uri.getQueryParameter("cs"));
        // ro is the width and height in pixels joined by an underscore, e.g. 720_1280 for a 720 by
        // 1280 screen.
        assertEquals(app.getResources().getDisplayMetrics().widthPixels + "_" + app.getResources().getDisplayMetrics().heightPixels,
                uri.getQueryParameter("ro"));
        assertEquals("u-1", uri.getQueryParameter("uuid"));
    }
}
