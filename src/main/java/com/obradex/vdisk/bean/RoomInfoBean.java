package com.obradex.vdisk.bean;

/**
 * Payload of the socket event joinRoom. Sent as JSON, so the field names are the request keys.
 */
public class RoomInfoBean {

    /**
     * Nothing is filled in here: every key, from and platform included, stays null until the
     * caller sets it.
     */
    private String uid;
    private String userType;
    private String nicename;
    private String roomid;
    private String from;
    private String platform;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setNicename(String nicename) {
        this.nicename = nicename;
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
