/*
 * Carries one push-setting request whose last two fields are setName and setStatus; their setters
 * are therefore setSetName and setSetStatus, since the field names already begin with "set".
 * Values are stored unchanged and unset ones stay null.
 */
package com.obradex.vdisk.bean;

/**
 * base/setPush. Sent as JSON, so the field names are the request keys.
 */
public class SetPushRequestBean {

    private String c;
    private String a;
    private String sign;
    private String key;
    private String uid;
    private String setName;
    private String setStatus;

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

    public void setSetName(String setName) {
        this.setName = setName;
    }

    public void setSetStatus(String setStatus) {
        this.setStatus = setStatus;
    }
}
