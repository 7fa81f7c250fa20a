/*
 * Holds one vane-list request: c, a, sign and key plus uid, tid and p, all Strings stored
 * unchanged by their setters. Nothing here reads them; they reach the server only through the JSON
 * body, and any left unset stay null.
 */
package com.obradex.vdisk.bean;

/**
 * subscribe/mySubscribeVane. Sent as JSON, so the field names are the request keys.
 */
public class SubscribeVaneReqeustBean {

    private String c;
    private String a;
    private String sign;
    private String key;
    private String uid;
    private String tid;
    private String p;

    public void setC(String c) {
        this.c = c;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setP(String p) {
        this.p = p;
    }
}
