/*
 * Holds the values of one add-agent request as private String fields that callers fill in through
 * setters. The class has no getters and no constructor but the default. Every field therefore
 * starts as null and stays null unless its setter is called, and nothing here checks, trims or
 * combines the values.
 */
package com.obradex.vdisk.bean;

public class AddAgentRequestBean {
    // request controller
    private String c;
    // request action
    private String a;
    /**
     * Stored exactly as given. The class does not derive sign from key or from any other field, so
     * it matches them only if the caller computed it that way before calling setSign.
     */
    private String sign;
    private String key;
    private String realName;
    private String identityZmz;
    private String identityFmz;
    private String orgCode;
    private String identityCard;
    private String cardBindId;
    private String grlwfwxy;
    private String grcns;
    private String token;
    private String uid;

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

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setIdentityZmz(String identityZmz) {
        this.identityZmz = identityZmz;
    }

    public void setIdentityFmz(String identityFmz) {
        this.identityFmz = identityFmz;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public void setCardBindId(String cardBindId) {
        this.cardBindId = cardBindId;
    }

    public void setGrlwfwxy(String grlwfwxy) {
        this.grlwfwxy = grlwfwxy;
    }

    public void setGrcns(String grcns) {
        this.grcns = grcns;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
