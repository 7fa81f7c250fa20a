/*
 * Holds a notice-count reply: a code, a message and one NoticeNum record of six counts kept as
 * Strings.
 */
package com.obradex.vdisk.bean;

public class NoticeNumResponseBean {

    private String code;
    private String msg;
    private NoticeNum data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public NoticeNum getData() {
        return data;
    }

    /**
     * The counts are text, and nothing here checks that count equals the sum of the other five.
     * Parsing a null or non-numeric value with Integer.parseInt throws NumberFormatException.
     */
    public class  NoticeNum{
        private String xitong;
        private String jiaoyi;
        private String jihua;
        private String hq;
        private String other;
        private String count;

        public String getXitong() {
            return xitong;
        }

        public String getJiaoyi() {
            return jiaoyi;
        }

        public String getJihua() {
            return jihua;
        }

        public String getHq() {
            return hq;
        }

        public String getOther() {
            return other;
        }

        public String getCount() {
            return count;
        }

    }

}
