/*
 * Holds one nickname-change request keyed by phone rather than uid. The new name goes in nicename,
 * which must keep that spelling because the field name is the JSON key. Setters store values
 * unchanged; unset fields stay null.
 */
package com.obradex.vdisk.bean;

/**
 * base/updataUserInfo. Sent as JSON, so the field names are the request keys.
 */
public class UpdateNameRequestBean {

    private String c;
    private String a;
    private String sign;
    private String key;
    private String phone;
    private String nicename;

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

    public void setNicename(String nicename) {
        this.nicename = nicename;
    }
}
