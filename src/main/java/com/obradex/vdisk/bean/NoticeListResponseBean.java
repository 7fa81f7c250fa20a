/*
 * Holds a notice-list reply: a code, a message and a list of notifyInfo records, each carrying six
 * String values read through getters.
 */
package com.obradex.vdisk.bean;

import java.util.List;

public class NoticeListResponseBean {

    private String code;
    private String msg;
    /**
     * May be null when no list was filled. Each notifyInfo is a non-static inner class tied to
     * this bean, so it cannot be created without one.
     */
    private List<notifyInfo> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<notifyInfo> getData() {
        return data;
    }

    public class notifyInfo{
        private String uid;
        private String noticetype;
        private String send_time;
        private String nid;
        private String title;
        private String info;

        public String getUid() {
            return uid;
        }

        public String getNoticetype() {
            return noticetype;
        }

        public String getSend_time() {
            return send_time;
        }

        public String getNid() {
            return nid;
        }

        public String getTitle() {
            return title;
        }

        public String getInfo() {
            return info;
        }
    }
}
