/*
 * Holds process-wide state reached through getInstance: the login flag, the device id, the app
 * version and one shared socket.io connection. The login flag starts from whether a token is
 * stored in the preferences and afterwards changes only through setIsLogin. uuid stays null until
 * it is set.
 */
package com.obradex.vdisk.app;

import android.app.Application;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.utils.SharedPreferencesHelper;

import java.net.URISyntaxException;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * 应用入口：登录状态、设备号、版本号和全局的socket
 */
public class MyApplication extends Application {
    /**
     * 全局socket（喇叭公告、多空比例）
     */
    public static final String SOCKET_URL = "https://socket.app.service.example:3000";

    private static MyApplication instance;
    private boolean isLogin;
    private String uuid;
    private Socket mSocket;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getInstance works as soon as onCreate has run; before that it returns
        // null.
        instance = this;
        isLogin = !TextUtils.isEmpty(SharedPreferencesHelper.getInstance(this).getStringValue("token"));
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getApp_version() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to "1.0" if the package's own info cannot be found.
            return "1.0";
        }
    }

    public Socket getmSocket() {
        // The socket is created and connected on the first call only; later calls return the same
        // socket. Its address follows the server setting through socketUrl.
        if (mSocket == null) {
            try {
                mSocket = IO.socket(APPRestClient.socketUrl(SOCKET_URL));
            } catch (URISyntaxException e) {
                throw new RuntimeException(e);
            }
            mSocket.connect();
        }
        return mSocket;
    }
}
