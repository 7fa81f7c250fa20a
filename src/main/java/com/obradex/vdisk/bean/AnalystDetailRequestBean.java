/*
 * Carries the five values of an analyst-detail request, set only by the full constructor. No
 * method reads or changes them afterwards, and the no-argument constructor leaves all five null.
 */
package com.obradex.vdisk.bean;

public class AnalystDetailRequestBean {

    public AnalystDetailRequestBean() {
    }

    public AnalystDetailRequestBean(String controller, String action, String vid, String key, String sign) {
        this.c = controller;
        this.a = action;
        this.vid = vid;
        this.key = key;
        this.sign = sign;
    }

    // request controller
    private String c;
    // request action
    private String a;
    private String vid;
    private String key;
    private String sign;

}
