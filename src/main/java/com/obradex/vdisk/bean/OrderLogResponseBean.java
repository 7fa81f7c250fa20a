/*
 * Holds an order-log reply: three summary Strings (sumOrder, sumProfit and sumHands), a code, a
 * message and a list of OrderLog records. Each OrderLog has 23 String values with getters only.
 * They mix order values, such as buy and sell prices, with money-log values such as balance,
 * reType, payType and remark, which also appear in QueryRechargeLogResponseBean.RechargeLog.
 */
package com.obradex.vdisk.bean;

import java.util.List;

public class OrderLogResponseBean {

    /**
     * The summary totals are stored beside the list, not computed from it. Nothing here checks
     * that sumProfit matches the plAmount values in result.
     */
    private String sumOrder;
    private String sumProfit;
    private String sumHands;
    private List<OrderLog> result;
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getSumHands() {
        return sumHands;
    }

    public String getSumOrder() {
        return sumOrder;
    }

    public String getSumProfit() {
        return sumProfit;
    }

    /**
     * Returns the list itself, not a copy, and returns null until the list is filled.
     */
    public List<OrderLog> getResult() {
        return result;
    }

    /**
     * Non-static inner class, so each record holds a reference to its OrderLogResponseBean. Field
     * names are camelCase except belongsid, and each getter reads exactly the field of its name.
     */
    public class OrderLog{
        private String orderId;
        private String mobile;
        private String orderType;
        private String proDesc;
        private String spec;
        private String weight;
        /**
         * The direction is kept as text; nothing in this class limits which values it may hold.
         */
        private String buyDirection;
        private String balance;
        private String buyPrice;
        private String sellPrice;
        private String sellTime;
        private String money;
        private String addTime;
        private String couponFlag;
        private String buyMoney;
        private String plAmount;
        private String fee;
        private String reType;
        private String payType;
        private String remark;
        private String count;
        private String productId;
        private String belongsid;

        public String getBelongsid() {
            return belongsid;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getBalance() {
            return balance;
        }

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

        public String getMoney() {
            return money;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getPlAmount() {
            return plAmount;
        }

        public String getProDesc() {
            return proDesc;
        }

        public String getProductId() {
            return productId;
        }

        public String getFee() {
            return fee;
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

        public String getSellPrice() {
            return sellPrice;
        }

        public String getSellTime() {
            return sellTime;
        }

        public String getSpec() {
            return spec;
        }

        public String getWeight() {
            return weight;
        }
    }

}
