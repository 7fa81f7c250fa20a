/*
 * Holds the room password check: the common fields plus roomid and roompwd, each a string left
 * null until set.
 */
package com.obradex.vdisk.bean;

/**
 * rooms/testPwd. Sent as JSON, so the field names are the request keys.
 */
public class LivePwdRequestBean {

    private String c;
    private String a;
    private String sign;
    private String key;
    private String roomid;
    /**
     * roompwd is carried exactly as given; this object does no hashing or checking.
     */
    private String roompwd;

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

    public void setRoompwd(String roompwd) {
        this.roompwd = roompwd;
    }
}
