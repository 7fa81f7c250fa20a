/*
 * Statistics request sent to the "/env/" path that adds client information and the connected Wi-Fi
 * network name to the base device parameters, with fixed "-" placeholders for "lo" and "la".
 * Caller-supplied extraParams are merged last and override any key set before them.
 */
package com.lecloud.sdk.api.stats.request;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.lecloud.sdk.utils.ClientInfoUtils;

import java.util.Map;

public final class EnvStatsRequest extends BaseStatsRequest {

    public EnvStatsRequest(Context context) {
        super(context);
    }

    @Override
    public final String getPath() {
        return "/env/";
    }

    @Override
    public final Map<String, String> buildUrlParameter() {
        Map<String, String> parameter = super.buildUrlParameter();
        parameter.put("src", "pl");
        // If client info throws, the stack trace is printed and "cs" is left out, but the request
        // is still built.
        try {
            parameter.put("cs", ClientInfoUtils.getClientInfo());
        } catch (Exception e) {
            e.printStackTrace();
        }
        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // Starts empty, so "ssid" is "" when there is no connection info.
        String ssid = "";
        if (wifiInfo != null) {
            ssid = wifiInfo.getSSID();
        }
        // Android returns the SSID wrapped in double quotes when it can be read as UTF-8, so the
        // quotes are stripped, e.g. "\"home\"" becomes "home".
        parameter.put("ssid", ssid.replaceAll("\"", ""));
        parameter.put("lo", "-");
        parameter.put("la", "-");
        // Needs a non-null map from setExtraParams, or putAll throws NullPointerException.
        parameter.putAll(extraParams);
        return parameter;
    }

    @Override
    public final Object parseData(Object value) {
        return null;
    }
}
