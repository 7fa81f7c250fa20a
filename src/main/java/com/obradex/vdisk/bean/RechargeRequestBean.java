/*
 * Collects four Strings for a recharge request through setters only. There is no constructor or
 * getter, so unset fields stay null.
 */
package com.obradex.vdisk.bean;

public class RechargeRequestBean {

    private String token;
    private String ck;
    private String cardNo;
    private String money;

    public void setToken(String token) {
        this.token = token;
    }

    public void setCk(String ck) {
        this.ck = ck;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setMoney(String money) {
        this.money = money;
    }

}
