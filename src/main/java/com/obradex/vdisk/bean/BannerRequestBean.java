/*
 * Holds the ad request parameters as strings, set one by one; any setter that is not called leaves
 * its field null.
 */
package com.obradex.vdisk.bean;

/**
 * base/ad. Sent as JSON, so the field names are the request keys.
 */
public class BannerRequestBean {

    /**
     * These are the common fields, the same as in BaseBeanRequest.
     */
    private String c;
    private String a;
    private String sign;
    private String key;
    private String classId;
    private String num;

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

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
