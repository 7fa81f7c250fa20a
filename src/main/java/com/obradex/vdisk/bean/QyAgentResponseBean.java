/*
 * Holds an agent reply: a code, a message and a single QyAgent record with six String values read
 * through getters only.
 */
package com.obradex.vdisk.bean;

public class QyAgentResponseBean {

    private String code;
    private String msg;
    private QyAgent result;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public QyAgent getResult() {
        return result;
    }

    /**
     * Non-static inner class, so each record keeps a reference to its enclosing response.
     */
    public class QyAgent{
        private String id;
        private String mobile;
        /**
         * The commission total is text. Parsing a null or non-numeric value throws, so callers
         * guard before any arithmetic.
         */
        private String totalCommission;
        private String logoUrl;
        private String flag;
        private String createDate;

        public String getCreateDate() {
            return createDate;
        }

        public String getFlag() {
            return flag;
        }

        public String getId() {
            return id;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getMobile() {
            return mobile;
        }

        public String getTotalCommission() {
            return totalCommission;
        }

    }
}
