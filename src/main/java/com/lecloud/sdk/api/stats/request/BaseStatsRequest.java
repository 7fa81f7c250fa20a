/*
 * Builds the shared parts of a statistics HTTP request: an http URL whose host comes from a host
 * lookup under the "STATS" key and whose path comes from the subclass through getPath, plus query
 * parameters describing the device, network, OS and screen. Subclasses extend buildUrlParameter by
 * calling it through super and adding their own keys. The client and header parameter maps are
 * always empty, and extraParams is only stored here.
 */
package com.lecloud.sdk.api.stats.request;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Pair;

import com.lecloud.sdk.api.host.HostLookupImpl;
import com.lecloud.sdk.http.request.HttpRequest;
import com.lecloud.sdk.utils.DeviceInfoUtils;
import com.lecloud.sdk.utils.DisplayUtils;
import com.letvcloud.cmf.CmfHelper;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseStatsRequest extends HttpRequest {

	/**
	 * Assigned by reference in setExtraParams and null until that is called.
	 */
	protected Map<String, String> extraParams;

	public BaseStatsRequest(Context context) {
		setContext(context);
	}

	public abstract String getPath();

	public final void setExtraParams(Map<String, String> extraParams) {
		this.extraParams = extraParams;
	}

	@Override 
	public Map<String, String> buildHttpClientParameter() {
		Map<String, String> clientParameter = new HashMap<String, String>();
		return clientParameter;
	}

	@Override
	public Map<String, String> buildHttpHeadParameter() {
		Map<String, String> heardParameter = new HashMap<String, String>();
		return heardParameter;
	}

	@Override
	public Uri.Builder buildUrl() {
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("http");
		String authority = new HostLookupImpl().getHost("STATS");
		builder.authority(authority);
		String path = getPath();
		// A null path leaves the URL with only the scheme and authority.
		if (path != null) {
			builder.path(path);
		}
		return builder;
	}

	@Override
	public Map<String, String> buildUrlParameter() {
		Map<String, String> parameter = new HashMap<String, String>();
		parameter.put("ver", "3.0.5");
		parameter.put("p1", "3");
		parameter.put("p2", "32");
		parameter.put("p3", "322");
		parameter.put("auid", DeviceInfoUtils.getDeviceId(mContext));
		// Stays null when there is no connectivity service or no active network, so "nt" then maps
		// to null.
		String nt = null;
		ConnectivityManager cManager = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cManager != null) {
			NetworkInfo lNws = cManager.getActiveNetworkInfo();
			if (lNws != null) {
				// only a mobile connection counts as "3G", every other type is reported as "wifi"
				if (ConnectivityManager.TYPE_WIFI != lNws.getType()
						&& lNws.getType() == ConnectivityManager.TYPE_MOBILE) {
					nt = "3G";
				} else {
					nt = "wifi";
				}
			}
		}
		parameter.put("nt", nt);
		// Math.random gives a value in [0,1) appended as text, so two otherwise identical requests
		// still produce different query strings.
		parameter.put("r", Math.random() + "");
		Pair<Integer, Integer> screen = DisplayUtils.getScreenResolution(mContext);
		parameter.put("mac", DeviceInfoUtils.getMacAddress(mContext));
		parameter.put("os", "android");
		parameter.put("osv", Build.VERSION.RELEASE);
		parameter.put("app", "4.1.1");
		parameter.put("bd", DeviceInfoUtils.getBrand());
		parameter.put("xh", DeviceInfoUtils.getModel());
		// Joins the pair's two values with an underscore, e.g. 1080 and 1920 become "1080_1920".
		parameter.put("ro", screen.first + "_" + screen.second);
		parameter.put("cdev", CmfHelper.getInstance().getCdeVersion());
		parameter.put("caid", "600");
		return parameter;
	}
}
