/*
 * Response with an int code, msg and a result holding two lists: String-array rows and date
 * strings.
 */
package com.obradex.vdisk.bean;

import java.util.List;

public class KLineResponseBean {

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
         * Each row is a raw String array. Its column layout is not defined in this class, so the
         * meaning of each index must come from the data's producer.
         */
        private List<String[]> dataList;
        private List<String> dateList;

        public List<String[]> getDataList() {
            return dataList;
        }

        public List<String> getDateList() {
            return dateList;
        }
    }
}
