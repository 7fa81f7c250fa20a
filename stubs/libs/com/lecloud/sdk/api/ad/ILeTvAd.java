// Stand-in for the LeCloud player SDK's com.lecloud.sdk.api.ad.ILeTvAd.
package com.lecloud.sdk.api.ad;

public interface ILeTvAd extends IAd {

    void adTime(int adCurrentTime);

    void clickAd();

    void onAdPlayComplete();

    void onAdPaused();

    void onAdResumed();

    void onAdLoadError();

    void onAdPlayStart();
}
