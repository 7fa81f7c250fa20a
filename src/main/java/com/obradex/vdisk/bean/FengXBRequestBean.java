/*
 * Paged request of controller, action, p, sign, key and an optional lastid, filled only through
 * its constructors.
 */
package com.obradex.vdisk.bean;

public class FengXBRequestBean {

    public FengXBRequestBean() {
    }

    /**
     * This constructor takes sign before key, while the six-argument one takes key before sign.
     * Both are Strings, so swapped arguments compile and silently exchange the two fields. lastid
     * stays null here.
     */
    public FengXBRequestBean(String controller, String action, String page, String sign, String key) {
        this.c = controller;
        this.a = action;
        this.p = page;
        this.sign = sign;
        this.key = key;
    }

    public FengXBRequestBean(String controller, String action, String page, String lastid, String key, String sign) {
        this.c = controller;
        this.a = action;
        this.p = page;
        this.lastid = lastid;
        this.key = key;
        this.sign = sign;
    }

    // request controller
    private String c;
    // request action
    private String a;
    // page number
    private String p;
    private String sign;
    private String key;
    private String lastid;

}
