/*
 * Gathers the fields of one question submission. Each setter stores its argument as is and nothing
 * here reads them back, so they reach the server only through the JSON body; any field the caller
 * leaves unset remains null.
 */
package com.obradex.vdisk.bean;

/**
 * dealPlan/toQuestion. Sent as JSON, so the field names are the request keys.
 */
public class QuestionRequestBean {

    private String c;
    private String a;
    private String sign;
    private String key;
    private String uid;
    private String tid;
    private String wenti;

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

    public void setWenti(String wenti) {
        this.wenti = wenti;
    }
}
