// Stand-in for the Umeng social share SDK (com.umeng.socialize, 6.x API), written from this project's callers.
// No share client is reachable here, so every share ends in the listener's onError.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
