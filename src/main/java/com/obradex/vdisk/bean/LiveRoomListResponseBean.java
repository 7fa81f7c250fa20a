/*
 * Response listing rooms as read-only Strings. Each room has roomid, port, name, intro, picture,
 * visitorbase, videostream, chatverify, created and updated times, status, zhujiang, liveStatus,
 * and roomtype and roomlimit with their _ch counterparts.
 */
package com.obradex.vdisk.bean;

import java.util.List;

public class LiveRoomListResponseBean {

    /**
     * Unlike msg and data, code has no getter in this class, so callers can read only msg and the
     * room list.
     */
    private String code;
    private String msg;
    private List<LiveRoomListInfo> data;

    public List<LiveRoomListInfo> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Inner class, so each room entry belongs to an enclosing response. Every value is a String,
     * roomport and visitorbase included, so any numeric use requires parsing first.
     */
    public class LiveRoomListInfo {

        private String roomid;
        private String roomport;
        private String roomname;
        private String roomintro;
        private String roompic;
        private String visitorbase;
        private String videostream;
        private String chatverify;
        private String createdtime;
        private String updatedtime;
        private String status;
        private String zhujiang;
        private String liveStatus;
        /**
         * roomtype and roomlimit are stored separately from roomtype_ch and roomLimit_ch, and
         * nothing here derives one from the other.
         */
        private String roomtype;
        private String roomlimit;
        private String roomLimit_ch;
        private String roomtype_ch;

        public String getRoomid() {
            return roomid;
        }

        public String getRoomport() {
            return roomport;
        }

        public String getRoomname() {
            return roomname;
        }

        public String getRoomintro() {
            return roomintro;
        }

        public String getRoompic() {
            return roompic;
        }

        public String getVisitorbase() {
            return visitorbase;
        }

        public String getVideostream() {
            return videostream;
        }

        public String getChatverify() {
            return chatverify;
        }

        public String getCreatedtime() {
            return createdtime;
        }

        public String getUpdatedtime() {
            return updatedtime;
        }

        public String getStatus() {
            return status;
        }

        public String getZhujiang() {
            return zhujiang;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public String getRoomtype() {
            return roomtype;
        }

        public String getRoomlimit() {
            return roomlimit;
        }

        public String getRoomLimit_ch() {
            return roomLimit_ch;
        }

        public String getRoomtype_ch() {
            return roomtype_ch;
        }
    }
}
