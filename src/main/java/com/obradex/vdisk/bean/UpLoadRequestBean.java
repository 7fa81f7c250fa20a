/*
 * Holds one upload request: besides c, a, sign and key it carries savePath and phone, but no uid.
 * Every setter stores its value unchanged and no method here reads the fields back.
 */
package com.obradex.vdisk.bean;

/**
 * base/upload. Sent as JSON, so the field names are the request keys.
 */
public class UpLoadRequestBean {

    private String c;
    private String a;
    private String sign;
    private String key;
    private String savePath;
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

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
