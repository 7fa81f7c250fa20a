/*
 * Holds a push-settings reply: a code, a message and a PushInfo with six on/off switches, each
 * kept as text. All fields are private with getters only, so nothing here writes them and an
 * unfilled one reads as null.
 */
package com.obradex.vdisk.bean;

/**
 * 信息推送 返回值
 */
public class SetPushResponseBean {
    private String code;
    private String msg;
    private PushInfo data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public PushInfo getData() {
        return data;
    }

    public class PushInfo {
        /**
         * Switch values are strings, so compare them as text, e.g. "1".equals(getDealstatus()),
         * rather than as numbers.
         */
        private String dealstatus; // 0 关闭 1 开启
        private String dystatus; // 0 关闭 1 开启
        private String eventsstatus; // 0 关闭 1 开启
        private String hqstatus; // 0 关闭 1 开启
        private String livestatus; // 0 关闭 1 开启
        private String openstatus; // 0 关闭 1 开启

        public String getEventsstatus() {
            return eventsstatus;
        }

        public String getDealstatus() {
            return dealstatus;
        }

        public String getOpenstatus() {
            return openstatus;
        }

        public String getHqstatus() {
            return hqstatus;
        }

        public String getLivestatus() {
            return livestatus;
        }

        public String getDystatus() {
            return dystatus;
        }
    }
}
