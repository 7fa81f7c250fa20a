/*
 * Sends POST requests through one shared AsyncHttpClient. When the vdisk.server system property is
 * set, it points both HTTP and socket.io addresses at that host.
 */
package com.obradex.vdisk.api;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

/**
 * 网络请求：app-api的相对路径拼在BASE_URL后，其余地址原样使用
 */
public class APPRestClient {
    public static final String BASE_URL = "https://app.tradeserver.example/";
    /**
     * 服务器设置（系统属性vdisk.server，如127.0.0.1:8080）：设了就把代码里的所有服务器地址指向它，
     * socket.io在其后一个端口；没设就用代码自己的地址
     */
    public static final String SERVER_SETTING = "vdisk.server";

    private static final AsyncHttpClient client = new AsyncHttpClient();

    public static AsyncHttpClient getAsyncHttpClient() {
        return client;
    }

    public static void post(Context context, String url, RequestParams params, boolean relative, APPResponseHandler<?> handler) {
        // Relative paths get the BASE_URL prefix before the server rewrite, so the rewrite covers
        // both kinds of address.
        client.post(context, url(relative ? BASE_URL + url : url), params, handler);
    }

    /**
     * http(s)地址按服务器设置改写
     */
    public static String url(String url) {
        String server = System.getProperty(SERVER_SETTING);
        if (server == null || server.isEmpty()) {
            return url;
        }
        int start = url.indexOf("://") + 3;
        int end = url.indexOf('/', start);
        return "http://" + server + (end < 0 ? "" : url.substring(end));
    }

    /**
     * socket.io地址按服务器设置改写
     */
    public static String socketUrl(String url) {
        String server = System.getProperty(SERVER_SETTING);
        if (server == null || server.isEmpty()) {
            return url;
        }
        int colon = server.lastIndexOf(':');
        return "http://" + server.substring(0, colon + 1) + (Integer.parseInt(server.substring(colon + 1)) + 1);
    }
}
