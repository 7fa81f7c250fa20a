// Stand-in for the LeCloud player SDK's com.lecloud.sdk.videoview.VideoViewListener.
package com.lecloud.sdk.videoview;

import android.os.Bundle;

/**
 * Hears every player event of a video view (see IPlayer for the numbers).
 */
public interface VideoViewListener {

    void onStateResult(int event, Bundle bundle);
}
