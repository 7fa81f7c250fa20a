// Stand-in for the Umeng social share SDK (com.umeng.socialize, 6.x API), written from this project's callers.
// No share client is reachable here, so every share ends in the listener's onError.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/** An image attached to a share. */
public class UMImage {

    /**
     * The bitmap is dropped in this stub, unlike the Umeng SDK, which holds it for the share.
     */
    public UMImage(Context context, Bitmap bitmap) {
    }
}
