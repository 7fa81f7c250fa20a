/*
 * Holds one order-list request: eight String fields, each with a setter that stores its argument
 * unchanged. There are no getters, so only the JSON serialization reads the values. page is a
 * String rather than a number, so the caller formats it, and unset fields stay null.
 */
package com.obradex.vdisk.bean;

/**
 * Wp/getOrderList. Sent as JSON, so the field names are the request keys.
 */
public class OrderListRequestBean {

    private String c;
    private String a;
    private String sign;
    private String key;
    private String uid;
    private String page;
    private String isGd;
    private String isCc;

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

    public void setPage(String page) {
        this.page = page;
    }

    public void setIsGd(String isGd) {
        this.isGd = isGd;
    }

    public void setIsCc(String isCc) {
        this.isCc = isCc;
    }
}
