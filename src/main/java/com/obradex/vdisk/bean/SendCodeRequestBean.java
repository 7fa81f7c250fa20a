package com.obradex.vdisk.bean;

/**
 * wp/sendCode. Sent as JSON, so the field names are the request keys.
 */
public class SendCodeRequestBean {

    private String c;
    private String a;
    private String sign;
    private String key;
    /**
     * phone is sent as the caller sets it; no format check or trimming happens here.
     */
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

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
