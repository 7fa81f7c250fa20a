/*
 * Collects the card-binding form: the common c, a, sign and key, the user's uid, and the holder,
 * number, province, city, bank, branch and card image, each as a string.
 */
package com.obradex.vdisk.bean;

/**
 * base/bindCard. Sent as JSON, so the field names are the request keys.
 */
public class BindCardRequestBean {

    /**
     * These are the common fields, the same as in BaseBeanRequest.
     */
    private String c;
    private String a;
    private String sign;
    private String key;
    private String uid;
    private String cardName;
    /**
     * Keeping cardNum as a string preserves leading zeros and long digit runs that a numeric type
     * could lose.
     */
    private String cardNum;
    private String province;
    private String city;
    private String bankName;
    private String subBranch;
    private String cardImg;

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

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setSubBranch(String subBranch) {
        this.subBranch = subBranch;
    }

    public void setCardImg(String cardImg) {
        this.cardImg = cardImg;
    }
}
