/*
 * Response of code, msg and a list of events. Each event holds eventsid, title, info, images,
 * jump_url, starttime, endtime, banben and hdzt as read-only Strings.
 */
package com.obradex.vdisk.bean;

import java.util.List;

public class EventsListResponseBean {

    private String code;
    private String msg;
    private List<Events> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Events> getData() {
        return data;
    }

    /**
     * Inner class tied to an enclosing response instance. Start and end times are plain text that
     * nothing here parses or compares, so any check for whether an event is current happens
     * elsewhere.
     */
    public class Events {

        private String eventsid;
        private String title;
        private String info;
        private String images;
        private String jump_url;
        private String starttime;
        private String endtime;
        private String banben;
        private String hdzt;

        public String getEventsid() {
            return eventsid;
        }

        public String getTitle() {
            return title;
        }

        public String getInfo() {
            return info;
        }

        public String getImages() {
            return images;
        }

        public String getJump_url() {
            return jump_url;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getBanben() {
            return banben;
        }

        public String getHdzt() {
            return hdzt;
        }
    }
}
