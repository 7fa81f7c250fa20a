/*
 * Holds one withdrawal request: uid, the amount in money and the card in cardnum, beside c, a,
 * sign and key. money is a String, so no number check or rounding happens here; each setter stores
 * its value unchanged and unset fields stay null.
 */
package com.obradex.vdisk.bean;

/**
 * base/addUserWithdraw. Sent as JSON, so the field names are the request keys.
 */
public class UserWithdrawRequestBean {

    private String c;
    private String a;
    private String sign;
    private String key;
    private String uid;
    private String money;
    private String cardnum;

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

    public void setMoney(String money) {
        this.money = money;
    }

    public void setCardnum(String cardnum) {
        this.cardnum = cardnum;
    }
}
