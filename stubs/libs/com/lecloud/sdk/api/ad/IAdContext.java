// Stand-in for the LeCloud player SDK's com.lecloud.sdk.api.ad.IAdContext.
package com.lecloud.sdk.api.ad;

import android.content.Context;

public interface IAdContext {

    Context getContext();
}
