/*
 * Feedback log request built directly on HttpRequest rather than on the statistics base. Its host
 * is looked up under the "FEED_BACK_LOG" key and the path is fixed as "/sdk/epl". Its query holds
 * fixed fields plus the application's package name, and the caller's extraParams are merged last.
 * Client and header parameter maps are empty, and no response is parsed.
 */
package com.lecloud.sdk.api.stats.request;

import android.content.Context;
import android.net.Uri;

import com.lecloud.sdk.api.host.HostLookupImpl;
import com.lecloud.sdk.http.request.HttpRequest;

import java.util.HashMap;
import java.util.Map;

public final class FeedbackLogRequest extends HttpRequest {

	/**
	 * Null until setExtraParams is called; it is stored by reference, so later changes to the
	 * caller's map show up in the next build.
	 */
	protected Map<String, String> extraParams;

	public FeedbackLogRequest(Context context, String entry,
			String token) {
		super(context, entry, token);
	}

	public final void setExtraParams(Map<String, String> extraParams) {
		this.extraParams = extraParams;
	}

	@Override
	public final Map<String, String> buildHttpClientParameter() {
		Map<String, String> clientParameter = new HashMap<String, String>();
		return clientParameter;
	}

	@Override
	public final Map<String, String> buildHttpHeadParameter() {
		Map<String, String> heardParameter = new HashMap<String, String>();
		return heardParameter;
	}

	@Override
	public final Uri.Builder buildUrl() {
		Uri.Builder builder = new Uri.Builder();
		builder.scheme("http");
		String authority = new HostLookupImpl().getHost("FEED_BACK_LOG");
		builder.authority(authority);
		builder.path("/sdk/epl");
		return builder;
	}
	
	@Override
	public final Map<String, String> buildUrlParameter() {
		Map<String, String> parameter = new HashMap<String, String>();
		parameter.put("ver", "1.0");
		parameter.put("p3", "android");
		// Reports the package name of the context's application.
		parameter.put("leid", mContext.getPackageName());
		parameter.put("pver", "4.1.1");
		parameter.put("mtype", "cloud");
		parameter.put("type", "1");
		// Caller keys replace any fixed key of the same name; a null map makes putAll throw
		// NullPointerException.
		parameter.putAll(extraParams);
		return parameter;
	}

	@Override
	public final Object parseData(Object value) {
		// The response is not parsed; the result is always null.
		return null;
	}
}
