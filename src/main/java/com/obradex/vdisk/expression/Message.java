/*
 * Mutable holder for one chat row, with a getter and setter per field and no checks; every field
 * is a string and stays null until set.
 */
package com.obradex.vdisk.expression;

/**
 * One chat row. msgType: "0" system notice, "1" ordinary user, "2" teacher, "3" host.
 */
public class Message {

    private String avatar;
    private String content;
    /**
     * Kept as a string, so callers compare it with the string codes "0" to "3" rather than with
     * numbers.
     */
    private String msgType;
    private String nickName;
    /**
     * Stored exactly as given; this class applies no time format.
     */
    private String time;
    private String uid;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
