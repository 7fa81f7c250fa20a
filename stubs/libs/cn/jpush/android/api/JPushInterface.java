// Stand-in for the JPush client (cn.jpush.android.api, pre-3.x tag API), written from this project's callers.
// There is no push service here, so nothing is registered anywhere.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class JPushInterface {

    /** Answers the callback on the main thread with success (0) for the given alias and tags. */
    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
                                       final TagAliasCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Always 0 here; real JPush can report error codes.
                callback.gotResult(0, alias, tags);
            }
        });
    }
}
