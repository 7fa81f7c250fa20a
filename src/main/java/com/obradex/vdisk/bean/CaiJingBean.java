/*
 * Pairs response status (int code, msg, referer, state) and the c and a strings with a list of
 * rows. Each row holds a date, time, area, title, level, and beforeval, expectval, trueval and
 * updown values. Unlike most beans here, every field has both a getter and a setter, so an
 * instance can be assembled by hand field by field. Rows are built separately as DataBean objects
 * and attached with setData.
 */
package com.obradex.vdisk.bean;

import java.util.List;

public class CaiJingBean {
    // request controller
    private String c;
    // request action
    private String a;
    /**
     * Like KLineResponseBean and unlike the other response beans shown, code is an int, so
     * comparisons use an int literal rather than a string. It reads 0 when never set.
     */
    private int code;
    private String msg;
    private String referer;
    private String state;
    private List<DataBean> data;

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getReferer() {
        return referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Returns the stored list itself rather than a copy. It is null until setData is called, so
     * callers that iterate over it must check for that first.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the given list reference itself, so elements added to or removed from that list later
     * show up through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so rows can be created with new CaiJingBean.DataBean() without an enclosing
     * instance. Every value, including any that holds a number, is a String and must be parsed
     * before arithmetic.
     */
    public static class DataBean {

        private String id;
        private String caijingdate;
        private String caijingtime;
        private String area;
        private String area_name;
        private String caijingtitle;
        private String level;
        private String beforeval;
        private String expectval;
        private String trueval;
        private String updown;
        private String updown_name;
        private String updownval;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCaijingdate() {
            return caijingdate;
        }

        public void setCaijingdate(String caijingdate) {
            this.caijingdate = caijingdate;
        }

        public String getCaijingtime() {
            return caijingtime;
        }

        public void setCaijingtime(String caijingtime) {
            this.caijingtime = caijingtime;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getCaijingtitle() {
            return caijingtitle;
        }

        public void setCaijingtitle(String caijingtitle) {
            this.caijingtitle = caijingtitle;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getBeforeval() {
            return beforeval;
        }

        public void setBeforeval(String beforeval) {
            this.beforeval = beforeval;
        }

        public String getExpectval() {
            return expectval;
        }

        public void setExpectval(String expectval) {
            this.expectval = expectval;
        }

        public String getTrueval() {
            return trueval;
        }

        public void setTrueval(String trueval) {
            this.trueval = trueval;
        }

        public String getUpdown() {
            return updown;
        }

        public void setUpdown(String updown) {
            this.updown = updown;
        }

        public String getUpdownval() {
            return updownval;
        }

        public void setUpdownval(String updownval) {
            this.updownval = updownval;
        }

        /**
         * area and area_name are separate fields, as are updown and updown_name. Setting one never
         * updates the other, so a caller changing a row must set both.
         */
        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getUpdown_name() {
            return updown_name;
        }

        public void setUpdown_name(String updown_name) {
            this.updown_name = updown_name;
        }
    }
}
