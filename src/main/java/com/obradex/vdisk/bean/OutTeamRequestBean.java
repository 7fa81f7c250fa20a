/*
 * Collects six Strings for a team request. All are set once in the constructor, and there are no
 * getters or setters, so nothing in this class changes them afterwards.
 */
package com.obradex.vdisk.bean;

public class OutTeamRequestBean {

    // field names are the request parameter keys
    private String c;
    private String a;
    private String sign;
    private String key;
    private String teamid;
    private String uid;

    public OutTeamRequestBean(String controller, String action, String sign, String key, String teamid, String uid) {
        this.c = controller;
        this.a = action;
        this.sign = sign;
        this.key = key;
        this.teamid = teamid;
        this.uid = uid;
    }
}
