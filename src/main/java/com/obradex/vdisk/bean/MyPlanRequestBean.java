/*
 * Request body for the team-plan query: seven String fields, each stored unchanged by its setter
 * and read by no method here. The values leave only through the JSON serialization, and any field
 * the caller does not set stays null.
 */
package com.obradex.vdisk.bean;

/**
 * dealPlan/teaminfo. Sent as JSON, so the field names are the request keys.
 */
public class MyPlanRequestBean {

    private String c;
    private String a;
    private String sign;
    private String key;
    private String uid;
    private String teamid;
    private String myplan;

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

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public void setMyplan(String myplan) {
        this.myplan = myplan;
    }
}
