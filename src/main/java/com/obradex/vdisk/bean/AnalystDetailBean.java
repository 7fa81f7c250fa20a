/*
 * Holds the reply as decoded by Gson: code and msg at the top level, and under data the view's
 * author, info, content, comment count and update time.
 */
package com.obradex.vdisk.bean;

/**
 * base/vaneinfo reply: one analyst view.
 */
public class AnalystDetailBean {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Every value is a string as sent, including comment_num and updatetime. Any key missing from
     * the reply leaves its field null.
     */
    public static class DataBean {
        private String author;
        private String info;
        private String content;
        private String comment_num;
        private String updatetime;

        public String getAuthor() {
            return author;
        }

        public String getInfo() {
            return info;
        }

        public String getContent() {
            return content;
        }

        public String getComment_num() {
            return comment_num;
        }

        public String getUpdatetime() {
            return updatetime;
        }
    }
}
