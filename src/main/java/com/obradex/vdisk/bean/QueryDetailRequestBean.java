/*
 * One class serves both detail requests, so a caller may fill only some of its eight fields and
 * leave the rest null. Each setter stores its value unchanged with no check, and no method here
 * reads the fields back; only the JSON serialization does.
 */
package com.obradex.vdisk.bean;

/**
 * wp/queryOrderDetail and appUser/querydetail.do. Sent as JSON, so the field names are the request keys.
 */
public class QueryDetailRequestBean {

    private String c;
    private String a;
    private String sign;
    private String key;
    private String uid;
    private String token;
    private String mobile;
    private String orderId;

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

    public void setToken(String token) {
        this.token = token;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
