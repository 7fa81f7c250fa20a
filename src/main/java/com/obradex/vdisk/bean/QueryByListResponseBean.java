/*
 * Holds a list reply: a code, a message and a list of QueryByListBean records with 16 String
 * values each. Both the outer class and QueryByListBean implement Serializable without a
 * serialVersionUID, so the default one computed from their members applies. Changing those members
 * stops older serialized copies from reading back.
 */
package com.obradex.vdisk.bean;

import java.io.Serializable;
import java.util.List;

public class QueryByListResponseBean implements Serializable {

    private String code;
    private String msg;
    /**
     * Returned directly by getResult, not copied, and null until filled.
     */
    private List<QueryByListBean> result;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<QueryByListBean> getResult() {
        return result;
    }

    /**
     * Non-static inner class, so serializing one record also writes its enclosing response,
     * including the code, the message and the whole result list.
     */
    public class QueryByListBean implements Serializable{
        private String orderId;
        private String count;
        private String mobile;
        private String productId;
        private String buyDirection;
        private String buyPrice;
        /**
         * orderBalance is a separate value from buyMoney; nothing in this class derives one from
         * the other.
         */
        private String orderBalance;
        private String buyMoney;
        private String weight;
        private String spec;
        private String price;
        private String sellPrice;
        private String plPercent;
        private String plAmount;
        private String plRatio;
        private String couponFlag;

        public String getBuyDirection() {
            return buyDirection;
        }

        public String getBuyMoney() {
            return buyMoney;
        }

        public String getBuyPrice() {
            return buyPrice;
        }

        public String getCount() {
            return count;
        }

        public String getCouponFlag() {
            return couponFlag;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOrderBalance() {
            return orderBalance;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPlAmount() {
            return plAmount;
        }

        public String getPlPercent() {
            return plPercent;
        }

        public String getPlRatio() {
            return plRatio;
        }

        public String getPrice() {
            return price;
        }

        public String getProductId() {
            return productId;
        }

        public String getSellPrice() {
            return sellPrice;
        }

        public String getSpec() {
            return spec;
        }

        public String getWeight() {
            return weight;
        }

    }
}
