/*
 * Holds the signature state shared by every presenter subclass.
 */
package com.obradex.vdisk.presenter;

import com.obradex.vdisk.utils.Md5Util;

/**
 * Presenter基类
 */
public class BasePresenter {
    /**
     * Sign
     */
    protected static String sign = "";
    /**
     * timestamp
     */
    protected static String timestamp;
    /**
     * get Sign
     *
     * @return sign
     */
    public static String getSign() {
        // Seconds since the epoch as a decimal string. The field is static, so each call
        // overwrites the value seen by every subclass.
        timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        sign = Md5Util.MD5(timestamp + "DY@ROOM");
        return sign;
    }
}
