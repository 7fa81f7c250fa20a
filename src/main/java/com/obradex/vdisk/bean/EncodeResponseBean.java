/*
 * Decoded by Gson: result is a string payload, and code is a string that APPResponseHandler
 * compares with "200".
 */
package com.obradex.vdisk.bean;

/**
 * api/customer/encode.do reply.
 */
public class EncodeResponseBean {

    private String code;
    private String msg;
    private String result;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }
}
