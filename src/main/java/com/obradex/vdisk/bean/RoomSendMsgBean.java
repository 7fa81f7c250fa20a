/*
 * Holds one chat message for the socket send.message event: sender id, avatar, type and nickname,
 * the message type and text, a recipient id and nickname, and the room and client origin. Every
 * field is a String stored by its setter and read by no method here.
 */
package com.obradex.vdisk.bean;

/**
 * Payload of the socket event send.message. Sent as JSON, so the field names are the request keys.
 */
public class RoomSendMsgBean {

    private String userid;
    private String avatar;
    private String userType;
    private String nicename;
    private String type;
    private String msg;
    /**
     * The underscore is part of the JSON key, so renaming this field or to_nickname to camelCase
     * would change the keys the server receives.
     */
    private String to_userid;
    private String to_nickname;
    private String roomid;
    private String from;
    private String platform;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setNicename(String nicename) {
        this.nicename = nicename;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTo_userid(String to_userid) {
        this.to_userid = to_userid;
    }

    public void setTo_nickname(String to_nickname) {
        this.to_nickname = to_nickname;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
