/*
 * Holds the reply listing subscribed market pieces: a code, a message and a list of SubscribeVane
 * entries, each carrying title, tags, author, summary, time and a few identifiers as strings.
 * Every field is private and reachable only through its getter.
 */
package com.obradex.vdisk.bean;

import java.util.List;

/**
 * 大盘订阅 返回值
 */
public class SubscribeVaneResponseBean {
    private String code;
    private String msg;
    /**
     * Stays null until something fills it, so check for null before iterating; an empty list is a
     * separate case from a missing one.
     */
    private List<SubscribeVane> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<SubscribeVane> getData() {
        return data;
    }

    public class SubscribeVane {
        private String title; // 标题
        private String tags; // 标签
        private String author; // 作者
        private String info; // 简介
        private String pushTime; // 订阅时间

        private String comment_num; // 评论数
        /**
         * These four fields have no description in the code; their getters hand back the raw
         * strings unchanged.
         */
        private String vid;
        private String ymd;
        private String teacherid;
        private String hi;

        public String getTitle() {
            return title;
        }

        public String getTags() {
            return tags;
        }

        public String getAuthor() {
            return author;
        }

        public String getInfo() {
            return info;
        }

        public String getPushTime() {
            return pushTime;
        }

        public String getComment_num() {
            return comment_num;
        }

        public String getVid() {
            return vid;
        }

        public String getYmd() {
            return ymd;
        }

        public String getTeacherid() {
            return teacherid;
        }

        public String getHi() {
            return hi;
        }
    }
}
