// Stand-in for the LeCloud player SDK's obfuscated ad data request com.lecloud.sdk.api.ad.b.c.
package com.lecloud.sdk.api.ad.b;

import com.lecloud.sdk.api.ad.ILeTvAdContext;
import com.lecloud.sdk.http.request.HttpRequest;
import com.letv.adlib.sdk.utils.IPlayerStatusDelegate;

/**
 * Asks the ad service for the ads of a video. No ad service is reachable here, so, like every
 * HttpRequest of this stand-in, it answers null: there is no ad.
 */
public class c extends HttpRequest {

    private ILeTvAdContext adContext;
    private IPlayerStatusDelegate statusDelegate;

    public void a(ILeTvAdContext adContext) {
        this.adContext = adContext;
    }

    public void a(IPlayerStatusDelegate statusDelegate) {
        this.statusDelegate = statusDelegate;
    }
}
