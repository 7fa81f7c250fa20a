// Stand-in for the LeCloud player SDK's com.lecloud.sdk.api.host.HostLookupImpl.
package com.lecloud.sdk.api.host;

import java.util.Locale;

/**
 * Host of each SDK service. The stand-in knows no real hosts: every key maps to a name under the
 * reserved ".invalid" domain, which never resolves.
 */
public class HostLookupImpl {

    public String getHost(String key) {
        return key.toLowerCase(Locale.US).replace('_', '-') + ".lecloud.invalid";
    }
}
