// Stand-in for the JPush client (cn.jpush.android.api, pre-3.x tag API), written from this project's callers.
// There is no push service here, so nothing is registered anywhere.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
