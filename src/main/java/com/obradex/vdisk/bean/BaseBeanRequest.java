package com.obradex.vdisk.bean;

/**
 * Request with only the common c, a, sign and key fields. Sent as JSON, so the field names are the request keys.
 */
public class BaseBeanRequest {

    /**
     * The same four fields open every c/a request bean here. This class has nothing beyond them.
     */
    private String c;
    private String a;
    private String sign;
    private String key;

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
}
