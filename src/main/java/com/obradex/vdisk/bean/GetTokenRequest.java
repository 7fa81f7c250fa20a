package com.obradex.vdisk.bean;

/**
 * Wp/getUserInfo. Sent as JSON, so the field names are the request keys.
 */
public class GetTokenRequest {

    private String c;
    private String a;
    private String sign;
    private String key;
    /**
     * mobile is the only key beyond the common four.
     */
    private String mobile;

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

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
