/*
 * Response carrying code, msg and a list of entries. Each entry has chatid, sender userid,
 * nicename and avatar, message text, image, type, from, userType, platform, isjh and sendTime, all
 * as read-only Strings.
 */
package com.obradex.vdisk.bean;

import java.util.List;

public class EssenceResponseBean {

    private String code;
    private String msg;

    private List<EssenceInfo> data;

    public List<EssenceInfo> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    /**
     * Inner class, so entries exist only with an enclosing response. Inside it, the simple name
     * msg refers to the entry's own field, which shadows the outer response's msg; getMsg here
     * returns the entry text, not the status message.
     */
    public class EssenceInfo {

        private String chatid;
        private String image;
        private String userid;
        private String nicename;
        private String type;
        private String from;
        private String avatar;
        private String msg;
        private String userType;
        private String platform;
        private String isjh;
        /**
         * Kept as text, so sorting or comparing entries by time needs parsing first.
         */
        private String sendTime;

        public String getChatid() {
            return chatid;
        }

        public String getImage() {
            return image;
        }

        public String getUserid() {
            return userid;
        }

        public String getNicename() {
            return nicename;
        }

        public String getType() {
            return type;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMsg() {
            return msg;
        }

        public String getUserType() {
            return userType;
        }

        public String getFrom() {
            return from;
        }

        public String getPlatform() {
            return platform;
        }

        public String getIsjh() {
            return isjh;
        }

        public String getSendTime() {
            return sendTime;
        }
    }
}
