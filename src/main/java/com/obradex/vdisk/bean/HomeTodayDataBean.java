package com.obradex.vdisk.bean;

/**
 * Day quote of the market feed (marketONE): result.XAG1 holds open, previous close, high and low.
 */
public class HomeTodayDataBean {

    private String code;
    private String msg;
    private Result result;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {
        /**
         * The field name XAG1 is the JSON key under result. Renaming the field leaves it null.
         */
        private XAG1Bean XAG1;

        public XAG1Bean getXAG1() {
            return XAG1;
        }
    }

    /**
     * Upper-case field names must match the JSON keys.
     */
    public static class XAG1Bean {
        /**
         * Prices arrive as strings, so parsing them, and handling any failure, is left to the
         * caller.
         */
        private String OPEN;
        private String PRECLOSE;
        private String HIGH;
        private String LOW;

        public String getOPEN() {
            return OPEN;
        }

        public String getPRECLOSE() {
            return PRECLOSE;
        }

        public String getHIGH() {
            return HIGH;
        }

        public String getLOW() {
            return LOW;
        }
    }
}
