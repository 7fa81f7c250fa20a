// Stand-in for the LeCloud player SDK's com.lecloud.sdk.http.request.HttpRequest.
package com.lecloud.sdk.http.request;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import java.util.HashMap;
import java.util.Map;

/**
 * A request that is built but never sent: there is no network here. executeOnPoolExecutor builds
 * the URL and headers on a pool thread, then reports a failed request (null) to its listener on
 * the main thread.
 */
public abstract class HttpRequest {

    public interface OnResultListener {
        void OnRequestResult(HttpRequest request, Object result);
    }

    protected Context mContext;
    private int requestMethod;
    private OnResultListener onResultListener;

    public HttpRequest() {
    }

    public HttpRequest(Context context, String entry, String token) {
        this.mContext = context;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    public void setRequestMethod(int requestMethod) {
        this.requestMethod = requestMethod;
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    public Map<String, String> buildHttpClientParameter() {
        return new HashMap<String, String>();
    }

    public Map<String, String> buildHttpHeadParameter() {
        return new HashMap<String, String>();
    }

    public Uri.Builder buildUrl() {
        return new Uri.Builder();
    }

    public Map<String, String> buildUrlParameter() {
        return new HashMap<String, String>();
    }

    /** Turns a response into the result; never reached, since nothing is sent. */
    public Object parseData(Object value) {
        return value;
    }

    /** The request URL: buildUrl with buildUrlParameter as its query (a null value as empty). */
    public Uri buildRequestUri() {
        Uri.Builder builder = buildUrl();
        for (Map.Entry<String, String> entry : buildUrlParameter().entrySet()) {
            builder.appendQueryParameter(entry.getKey(),
                    entry.getValue() == null ? "" : entry.getValue());
        }
        return builder.build();
    }

    public void executeOnPoolExecutor() {
        new AsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... params) {
                buildRequestUri();
                buildHttpHeadParameter();
                return null;
            }

            @Override
            protected void onPostExecute(Object result) {
                if (onResultListener != null) {
                    onResultListener.OnRequestResult(HttpRequest.this, result);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
