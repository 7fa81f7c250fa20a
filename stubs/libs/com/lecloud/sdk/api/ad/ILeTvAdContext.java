// Stand-in for the LeCloud player SDK's com.lecloud.sdk.api.ad.ILeTvAdContext.
package com.lecloud.sdk.api.ad;

public interface ILeTvAdContext extends IAdContext {

    /** The URL of the video the ads go with. */
    String getVideoUrl();
}
