// Stand-in for the LeCloud player SDK's com.lecloud.sdk.api.ad.IAd.
package com.lecloud.sdk.api.ad;

import android.content.Context;

import com.lecloud.sdk.listener.AdListener;

public interface IAd {

    void init(Context context);

    void getAdData();

    void setAdListener(AdListener adListener);
}
