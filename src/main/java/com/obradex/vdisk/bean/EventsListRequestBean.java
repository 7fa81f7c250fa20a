package com.obradex.vdisk.bean;

/**
 * events/eventsList. Sent as JSON, so the field names are the request keys.
 */
public class EventsListRequestBean {

    private String c;
    private String a;
    private String sign;
    private String key;
    /**
     * type is the only key beyond the common four.
     */
    private String type;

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

    public void setType(String type) {
        this.type = type;
    }
}
