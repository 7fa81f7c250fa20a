/*
 * Holds the Gson-decoded reply, which has two lists under data using different item types.
 */
package com.obradex.vdisk.bean;

import java.util.List;

/**
 * base/vaneslist reply: the pinned views (isToplist) and one page of views (list).
 */
public class FengXBBean {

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

    public static class DataBean {
        /**
         * Either list is null when its key is absent, so check it before iterating.
         */
        private List<IsToplistBean> isToplist;
        private List<ListBean> list;

        public List<IsToplistBean> getIsToplist() {
            return isToplist;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Pinned items carry only title, info and updatetime, with no id, author or tags.
         */
        public static class IsToplistBean {
            private String title;
            private String info;
            private String updatetime;

            public String getTitle() {
                return title;
            }

            public String getInfo() {
                return info;
            }

            public String getUpdatetime() {
                return updatetime;
            }
        }

        /**
         * Page items carry id, tags, author and comment_num in addition to info and updatetime,
         * but no title.
         */
        public static class ListBean {
            private String id;
            private String tags;
            private String author;
            /**
             * comment_num is a string as sent, so counting or sorting by it needs parsing first.
             */
            private String comment_num;
            private String info;
            private String updatetime;

            /**
             * id is the only identifier in either item type.
             */
            public String getId() {
                return id;
            }

            public String getTags() {
                return tags;
            }

            public String getAuthor() {
                return author;
            }

            public String getComment_num() {
                return comment_num;
            }

            public String getInfo() {
                return info;
            }

            public String getUpdatetime() {
                return updatetime;
            }
        }
    }
}
