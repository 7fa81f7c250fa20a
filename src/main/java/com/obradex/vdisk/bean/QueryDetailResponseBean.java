/*
 * Maps the detail reply: code and msg at the top level, and a nested result object that holds the
 * fee.
 */
package com.obradex.vdisk.bean;

/**
 * appUser/querydetail.do reply.
 */
public class QueryDetailResponseBean {

    private String code;
    private String msg;
    private QueryDetail result;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public QueryDetail getResult() {
        return result;
    }

    public static class QueryDetail {
        /**
         * Kept as a String, so callers parse it themselves before any arithmetic.
         */
        private String fee;

        public String getFee() {
            return fee;
        }
    }
}
