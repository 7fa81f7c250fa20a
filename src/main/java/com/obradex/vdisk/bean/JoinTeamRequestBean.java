package com.obradex.vdisk.bean;

public class JoinTeamRequestBean {

    public JoinTeamRequestBean() {
    }

    /**
     * The arguments are stored in the order controller, action, sign, key, teamid, uid, token. All
     * are Strings, so a misordered call still compiles.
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
}
