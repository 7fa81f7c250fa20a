// Stand-in for the LeTV ad library's com.letv.adlib.sdk.types.AdElementMime.
package com.letv.adlib.sdk.types;

import java.io.Serializable;

/**
 * One ad: its media URL, its duration in seconds and its click target.
 */
public class AdElementMime implements Serializable {

    public String mediaFileUrl;
    public int duration;
    private String shortPath;
    private String clickThrough;

    public String getShortPath() {
        return shortPath;
    }

    public String getClickThrough() {
        return clickThrough;
    }
}
