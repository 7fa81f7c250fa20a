/*
 * Holds the chat-list parameters: the common fields plus roomid and isjh, all strings left null
 * until set.
 */
package com.obradex.vdisk.bean;

/**
 * chat/chatList. Sent as JSON, so the field names are the request keys.
 */
public class EssenceRequestBean {

    /**
     * These are the common fields, the same as in BaseBeanRequest.
     */
    private String c;
    private String a;
    private String sign;
    private String key;
    private String roomid;
    private String isjh;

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

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setIsjh(String isjh) {
        this.isjh = isjh;
    }
}
