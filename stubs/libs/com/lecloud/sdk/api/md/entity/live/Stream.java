// Stand-in for the LeCloud player SDK's com.lecloud.sdk.api.md.entity.live.Stream.
package com.lecloud.sdk.api.md.entity.live;

/**
 * One stream of a live, at one rate.
 */
public class Stream {

    private final String rateType;
    private final String url;

    public Stream(String rateType, String url) {
        this.rateType = rateType;
        this.url = url;
    }

    public String getRateType() {
        return rateType;
    }

    public String getUrl() {
        return url;
    }
}
