/*
 * Holds a schedule reply in three levels: the response has a list of ScheduBean entries, each
 * entry has a week, a roomid and its own list of Programs, and each Programs has eight String
 * values. All three classes expose getters only, so any level may be null, and callers check each
 * list before iterating.
 */
package com.obradex.vdisk.bean;

import java.util.List;

public class ScheduResponseBean {

    private String code;
    private String msg;
    private List<ScheduBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ScheduBean> getData() {
        return data;
    }

    public class ScheduBean{
        private String week;
        /**
         * Programs also has its own roomid. Nothing here keeps it equal to the roomid of the
         * ScheduBean that holds it.
         */
        private String roomid;
        private List<Programs> programs;

        public String getWeek() {
            return week;
        }

        public String getRoomid() {
            return roomid;
        }

        public List<Programs> getPrograms() {
            return programs;
        }

        /**
         * Inner class of an inner class, so each Programs keeps a reference to its ScheduBean,
         * which in turn keeps one to the response.
         */
        public class Programs{
            private String proid;
            private String roomid;
            private String starttime;
            private String endtime;
            private String title;
            private String info;
            private String tids;
            private String hids;

            public String getProid() {
                return proid;
            }

            public String getRoomid() {
                return roomid;
            }

            public String getStarttime() {
                return starttime;
            }

            public String getEndtime() {
                return endtime;
            }

            public String getTitle() {
                return title;
            }

            public String getInfo() {
                return info;
            }

            public String getTids() {
                return tids;
            }

            public String getHids() {
                return hids;
            }
        }

    }
}
