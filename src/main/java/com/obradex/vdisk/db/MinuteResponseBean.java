/*
 * Holds an intraday chart reply: an int code, a message and a MinuteBean with two string lists,
 * one of points and one of time labels.
 */
package com.obradex.vdisk.db;

import java.util.List;

public class MinuteResponseBean {
    private int code;
    private String msg;
    private MinuteBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public MinuteBean getResult() {
        return result;
    }

    public class MinuteBean {
        /**
         * dataList and dateList differ by one letter; take care not to swap them.
         */
        private List<String> dataList; // 分时图点位数组
        private List<String> dateList; // 分时图时间刻度

        public List<String> getDataList() {
            return dataList;
        }

        public List<String> getDateList() {
            return dateList;
        }
    }
}
