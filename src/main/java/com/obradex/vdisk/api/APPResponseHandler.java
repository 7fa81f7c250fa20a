/*
 * Turns a raw HTTP reply into one of two callbacks: onSuccess(T) when the JSON field code is
 * "200", otherwise onFailure(errno, msg). onStart may show a progress dialog, and both library
 * callbacks dismiss it before reporting. The body is read twice, once as a tree to pick out code
 * and msg and once by Gson into responseClass, so T receives the whole reply, code and msg
 * included.
 */
package com.obradex.vdisk.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * 解析服务器的返回：code为200时把整个响应解析成T交给onSuccess，否则把code和msg交给onFailure
 */
public abstract class APPResponseHandler<T> extends AsyncHttpResponseHandler {
    private final Class<T> responseClass;
    private final Context context;
    private final boolean showProgress;
    private ProgressDialog progressDialog;

    public APPResponseHandler(Class<T> responseClass, Context context, boolean showProgress) {
        this.responseClass = responseClass;
        this.context = context;
        this.showProgress = showProgress;
    }

    public abstract void onSuccess(T result);

    public abstract void onFailure(int errno, String msg);

    @Override
    public void onFinish() {
    }

    @Override
    public void onStart() {
        // The dialog is shown only for an Activity that is not finishing, and the user can cancel
        // it.
        if (showProgress && context instanceof Activity && !((Activity) context).isFinishing()) {
            progressDialog = ProgressDialog.show(context, null, "加载中...", true, true);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        dismissProgress();
        T result;
        String code;
        String msg;
        try {
            String body = new String(responseBody, "UTF-8");
            JsonObject json = new JsonParser().parse(body).getAsJsonObject();
            code = string(json.get("code"));
            msg = string(json.get("msg"));
            result = new Gson().fromJson(body, responseClass);
        } catch (Exception e) {
            onFailure(-1, "数据解析失败");
            return;
        }
        if ("200".equals(code)) {
            onSuccess(result);
        } else {
            int errno;
            try {
                // A missing or null code arrives here as null, and parseInt(null) throws
                // NumberFormatException, so it also becomes -1. For example, code "401" gives
                // errno 401.
                errno = Integer.parseInt(code);
            } catch (NumberFormatException e) {
                errno = -1;
            }
            onFailure(errno, msg);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        dismissProgress();
        // Transport errors pass the HTTP status as errno, so errno can be either an HTTP status or
        // a server code.
        onFailure(statusCode, "网络连接失败");
    }

    private static String string(JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared so that a second dismiss call does nothing.
        progressDialog = null;
    }
}
