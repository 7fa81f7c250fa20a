package com.obradex.vdisk.bean;

/**
 * dealPlan/addTop and dealPlan/outTeam (outTeam leaves tid unset). Sent as JSON, so the field names are the request keys.
 */
public class AddTopRequestBean {

    private String c;
    private String a;
    private String sign;
    private String key;
    private String uid;
    /**
     * This is left null for dealPlan/outTeam. With Gson's default settings, a null field is left
     * out of the JSON entirely.
     */
    private String tid;
    private String teamid;

    /**
     * Every setter here only stores its value. Nothing is checked or trimmed.
     */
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

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }
}
