/*
 * Holds the fields of one notice-list request, each set through its own setter with no check or
 * default. Nothing here reads them back; only the serialization does, and every field the caller
 * skips stays null.
 */
package com.obradex.vdisk.bean;

/**
 * base/noticeList. Sent as JSON, so the field names are the request keys.
 */
public class NoticeListRequestBean {

    private String c;
    private String a;
    private String sign;
    private String key;
    private String uid;
    private String noticeType;
    private String p;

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

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public void setP(String p) {
        this.p = p;
    }
}
