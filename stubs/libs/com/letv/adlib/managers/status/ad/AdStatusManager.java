// Stand-in for the LeTV ad library's com.letv.adlib.managers.status.ad.AdStatusManager.
package com.letv.adlib.managers.status.ad;

import com.letv.adlib.sdk.types.AdElementMime;

/**
 * Reports the play status of one ad to the ad service. No ad service is reachable here, so the
 * reports go nowhere.
 */
public class AdStatusManager {

    private final AdElementMime adElement;

    public AdStatusManager(AdElementMime adElement) {
        this.adElement = adElement;
    }

    public void onAdClicked() {
    }

    public void onAdPlayComplete() {
    }

    public void onAdPaused() {
    }

    public void onAdResumed() {
    }

    public void onAdLoadError() {
    }

    public void onAdPlayStart() {
    }
}
