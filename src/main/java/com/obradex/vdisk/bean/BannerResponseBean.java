/*
 * Describes a response holding code, msg and a list of banner entries. Each entry has an id, a
 * name, content, image and jump URLs, and a start and end time, all as read-only Strings.
 */
package com.obradex.vdisk.bean;

import java.util.List;

public class BannerResponseBean {

    private String code;
    private String msg;
    private List<BannerInfo> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<BannerInfo> getData() {
        return data;
    }

    /**
     * This is a non-static inner class, so an entry can only be created against an enclosing
     * response. start_time and end_time are kept as text, and nothing here compares them with the
     * current time or filters expired entries.
     */
    public class BannerInfo {

        private String ad_id;
        private String ad_name;
        private String ad_content;
        private String img_url;
        private String jump_url;
        private String start_time;
        private String end_time;

        public String getAd_id() {
            return ad_id;
        }

        public String getAd_name() {
            return ad_name;
        }

        public String getAd_content() {
            return ad_content;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getJump_url() {
            return jump_url;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
