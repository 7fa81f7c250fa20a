/*
 * Holds one vote: tid and fangxiang besides c, a, sign and key, with no uid field. Each setter
 * stores its argument unchanged, and any field left unset stays null in the object that is sent.
 */
package com.obradex.vdisk.bean;

/**
 * dealPlan/dovote. Sent as JSON, so the field names are the request keys.
 */
public class VoteRequestBean {

    private String c;
    private String a;
    private String sign;
    private String key;
    private String tid;
    private String fangxiang;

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

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setFangxiang(String fangxiang) {
        this.fangxiang = fangxiang;
    }
}
