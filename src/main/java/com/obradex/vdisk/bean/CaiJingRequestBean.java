/*
 * Carries a paged, dated request whose six fields are filled only by the full constructor; no
 * method exposes them afterwards.
 */
package com.obradex.vdisk.bean;

public class CaiJingRequestBean {

    public CaiJingRequestBean() {
    }

    /**
     * The page argument lands in p as a String, so the first page is passed as "1".
     */
    public CaiJingRequestBean(String controller, String action, String date, String page, String key, String sign) {
        this.c = controller;
        this.a = action;
        this.date = date;
        this.p = page;
        this.key = key;
        this.sign = sign;
    }

    // request controller
    private String c;
    // request action
    private String a;
    private String date;
    // page number
    private String p;
    private String key;
    private String sign;
}
