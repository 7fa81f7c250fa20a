/*
 * Holds a live-room reply made of a code string, a message string and one nested LiveRoomInfo
 * record, with every room value kept as a String. The outer class and LiveRoomInfo both implement
 * Serializable. LiveRoomInfo is a non-static inner class, so each instance keeps a reference to
 * its enclosing bean, and serializing a room record also writes the code and message it came with.
 * Neither class declares a serialVersionUID, so the default one is computed from the class
 * members, and adding or removing members stops earlier serialized copies from reading back.
 */
package com.obradex.vdisk.bean;

import java.io.Serializable;

public class LiveRoomResponseBean implements Serializable {

    private String code;
    private String msg;
    /**
     * Read through getResult, not a getter named after the field. It stays null until filled, so
     * callers check it before reading room values.
     */
    private LiveRoomInfo data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public LiveRoomInfo getResult() {
        return data;
    }

    /**
     * Numeric-looking values such as the port or the visitor base are Strings. Parsing a null or
     * non-numeric one with Integer.parseInt throws NumberFormatException, so callers must handle
     * that.
     */
    public class LiveRoomInfo implements Serializable {

        private String roomid;							//房间号
        private String roomport;					//房间端口号
        private String roomname;						//房间名称
        private String roomintro;						//房间描述
        private String visitorbase;						//游客基数
        private String videostream;						//视频流地址
        private String chatUrl;
        private String chatverify;							//是否验证访问
        private String createdtime;						//创建时间
        private String updatedtime;						//更新时间
        private String status;							//房间状态
        private String liveStatus;

        public String getRoomid() {
            return roomid;
        }

        public void setRoomid(String roomid) {
            this.roomid = roomid;
        }

        public String getRoomport() {
            return roomport;
        }

        public void setRoomport(String roomport) {
            this.roomport = roomport;
        }

        public String getRoomname() {
            return roomname;
        }

        public void setRoomname(String roomname) {
            this.roomname = roomname;
        }

        public String getRoomintro() {
            return roomintro;
        }

        public void setRoomintro(String roomintro) {
            this.roomintro = roomintro;
        }

        public String getVisitorbase() {
            return visitorbase;
        }

        public void setVisitorbase(String visitorbase) {
            this.visitorbase = visitorbase;
        }

        public String getVideostream() {
            return videostream;
        }

        public void setVideostream(String videostream) {
            this.videostream = videostream;
        }

        public String getChatverify() {
            return chatverify;
        }

        public void setChatverify(String chatverify) {
            this.chatverify = chatverify;
        }

        public String getCreatedtime() {
            return createdtime;
        }

        public void setCreatedtime(String createdtime) {
            this.createdtime = createdtime;
        }

        public String getUpdatedtime() {
            return updatedtime;
        }

        public void setUpdatedtime(String updatedtime) {
            this.updatedtime = updatedtime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getChatUrl() {
            return chatUrl;
        }

        public void setChatUrl(String chatUrl) {
            this.chatUrl = chatUrl;
        }

        /**
         * This is the only value here with a getter but no setter, so this class can read
         * liveStatus but never assign it.
         */
        public String getLiveStatus() {
            return liveStatus;
        }
    }
}
