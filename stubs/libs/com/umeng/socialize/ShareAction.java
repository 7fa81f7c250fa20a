// Stand-in for the Umeng social share SDK (com.umeng.socialize, 6.x API), written from this project's callers.
// No share client is reachable here, so every share ends in the listener's onError.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/** Collects a share (platform, text, title, link, image) and sends it with share(). */
public class ShareAction {

    private SHARE_MEDIA mPlatform;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Text, title, link, image and the activity are all dropped in this stub, unlike the Umeng
     * SDK, which sends them with the share.
     */
    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction withTitle(String title) {
        return this;
    }

    public ShareAction withTargetUrl(String url) {
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    /** Reports, on the main thread, that no share client took the share. */
    public void share() {
        if (mListener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mListener.onError(mPlatform, new IllegalStateException("no share client for " + mPlatform));
            }
        });
    }
}
