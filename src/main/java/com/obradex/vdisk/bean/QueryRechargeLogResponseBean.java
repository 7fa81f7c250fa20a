/*
 * Holds a money-log reply: a code, a message and a list of RechargeLog records, each with ten
 * String values exposed by getters only.
 */
package com.obradex.vdisk.bean;

import java.util.List;

public class QueryRechargeLogResponseBean {

    private String code;
    private String msg;
    /**
     * Returned directly, not copied, and null until filled.
     */
    private List<RechargeLog> result;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<RechargeLog> getResult() {
        return result;
    }

    public class RechargeLog{
        /**
         * Each record has its own moneyLogId and also an orderId and an orderNum. Nothing in this
         * class checks that these refer to an existing order, and any of them may be null.
         */
        private String moneyLogId;
        private String remark;
        private String money;
        private String addTime;
        /**
         * balance and money are separate text values; this class does not compute either from the
         * other.
         */
        private String balance;
        private String orderId;
        private String orderNum;
        private String orderType;
        private String reType;
        private String payType;

        public String getAddTime() {
            return addTime;
        }

        public String getBalance() {
            return balance;
        }

        public String getMoney() {
            return money;
        }

        public String getMoneyLogId() {
            return moneyLogId;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getPayType() {
            return payType;
        }

        public String getReType() {
            return reType;
        }

        public String getRemark() {
            return remark;
        }

    }
}
