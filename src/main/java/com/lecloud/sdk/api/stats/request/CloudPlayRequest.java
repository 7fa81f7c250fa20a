/*
 * Statistics request sent to the "/cloud_pl/" path, adding fixed play fields and the current time
 * to the base device parameters.
 */
package com.lecloud.sdk.api.stats.request;

import android.content.Context;

import java.util.Map;

public final class CloudPlayRequest extends BaseStatsRequest {

    public CloudPlayRequest(Context context) {
        super(context);
    }

    @Override
    public final String getPath() {
        return "/cloud_pl/";
    }

    @Override
    public final Map<String, String> buildUrlParameter() {
        Map<String, String> parameter = super.buildUrlParameter();
        parameter.put("pv", "4.1.1");
        parameter.put("pcode", "-");
        parameter.put("prl", "0");
        // Milliseconds since the epoch, taken when the parameters are built.
        parameter.put("ctime", System.currentTimeMillis() + "");
        parameter.put("ipt", "0");
        parameter.put("owner", "1");
        // Merged last, so caller entries replace any key set above; setExtraParams must first be
        // given a non-null map, because HashMap.putAll throws NullPointerException on null.
        parameter.putAll(extraParams);
        return parameter;
    }

    @Override
    public final Object parseData(Object value) {
        // No response body is read; the result is always null.
        return null;
    }
}
