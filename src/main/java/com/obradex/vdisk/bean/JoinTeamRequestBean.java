/*
 * Request to join a team carrying c, a, sign, key, teamid, uid and token. All of them can be set
 * at once through the seven-argument constructor or one at a time through setters.
 */
package com.obradex.vdisk.bean;

public class JoinTeamRequestBean {

    public JoinTeamRequestBean() {
    }

    /**
     * The argument order is sign, key, teamid, uid, token. All are Strings, so a swapped pair
     * compiles and goes unnoticed.
     */
    public JoinTeamRequestBean(String controller, String action, String sign, String key, String teamid, String uid, String token) {
        this.c = controller;
        this.a = action;
        this.sign = sign;
        this.key = key;
        this.teamid = teamid;
        this.uid = uid;
        this.token = token;
    }

    // request controller
    private String c;
    // request action
    private String a;
    private String sign;
    private String key;
    private String teamid;
    private String uid;
    private String token;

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

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
