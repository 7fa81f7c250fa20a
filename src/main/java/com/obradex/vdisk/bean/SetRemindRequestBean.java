/*
 * Holds one reminder request of ten String fields, among them pid, fangxiang, status, price and
 * phone. price is a String, so the caller formats the number and no range or format check happens
 * here. Each setter stores its argument unchanged; any field not set stays null.
 */
package com.obradex.vdisk.bean;

/**
 * base/setRemind. Sent as JSON, so the field names are the request keys.
 */
public class SetRemindRequestBean {

    private String c;
    private String a;
    private String sign;
    private String key;
    private String uid;
    private String pid;
    private String fangxiang;
    private String status;
    private String price;
    private String phone;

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

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setFangxiang(String fangxiang) {
        this.fangxiang = fangxiang;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
