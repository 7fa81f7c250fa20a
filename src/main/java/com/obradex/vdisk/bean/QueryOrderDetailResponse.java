/*
 * Holds an order-detail reply: a code, a message and one OrderDetail record with five String
 * values. The record type is a non-static inner class, so it needs an enclosing response to exist.
 */
package com.obradex.vdisk.bean;

public class QueryOrderDetailResponse {

    private String code;
    private String msg;
    private OrderDetail result;

    public String getCode() {
        return code;
    }

    public OrderDetail getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public class OrderDetail{
        /**
         * The limits and the buy price are text. Parse them before comparing, since string order
         * puts "9" after "10".
         */
        private String bottomLimit;
        private String buyDirection;
        private String buyPrice;
        private String addTime;
        private String topLimit;

        public String getAddTime() {
            return addTime;
        }

        public String getBottomLimit() {
            return bottomLimit;
        }

        public String getTopLimit() {
            return topLimit;
        }

        public String getBuyDirection() {
            return buyDirection;
        }

        public String getBuyPrice() {
            return buyPrice;
        }
    }
}
