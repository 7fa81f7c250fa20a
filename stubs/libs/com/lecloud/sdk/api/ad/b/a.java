// Stand-in for the LeCloud player SDK's obfuscated ad merge request com.lecloud.sdk.api.ad.b.a.
package com.lecloud.sdk.api.ad.b;

import com.lecloud.sdk.http.request.HttpRequest;

/**
 * Asks for the ad streams to be merged with the video. No service is reachable here, so, like
 * every HttpRequest of this stand-in, it answers null.
 */
public class a extends HttpRequest {

    private String mediaUrls;
    private String videoUrl;

    /** The ad stream URLs, '|' separated. */
    public void a(String mediaUrls) {
        this.mediaUrls = mediaUrls;
    }

    /** Marks the merge as wanted; with nothing sent there is nothing to mark. */
    public void a() {
    }

    public void b(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
