/*
 * Holds an order-list reply: a code, a message and a list of OrderInfo records. Each OrderInfo
 * carries 33 String values, each with a getter and none with a setter, so all values come from
 * outside code that fills the private fields, and unfilled ones read as null. Prices, amounts and
 * percentages stay as text, so any sum or comparison needs parsing first, and a null or
 * non-numeric value throws when parsed. OrderInfo is a non-static inner class, so each record
 * keeps a reference to its enclosing response.
 */
package com.obradex.vdisk.bean;

import java.util.List;

public class OrderListResponseBean {

    private String code;
    private String msg;
    /**
     * Returned directly by getData, not copied, so changes a caller makes to the list also change
     * the list held here. It is null until filled.
     */
    private List<OrderInfo> data;

    public List<OrderInfo> getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Field names here are all lowercase. OrderLogResponseBean.OrderLog holds several of the same
     * values under camelCase names such as buyDirection, but the two types are unrelated and their
     * records are not interchangeable.
     */
    public class OrderInfo{
        private String id;
        private String addtime;
        private String ordernum;
        private String ordertype;
        private String buydirection;
        private String buymoney;
        private String buyprice;
        private String contract;
        private String count;
        private String couponflag;
        private String deficitprice;
        private String uid;
        private String mobile;
        private String plamount;
        private String plpercent;
        private String productid;
        private String sellprice;
        private String selltime;
        /**
         * bottomlimit is stored separately from bottomprice, and toplimit separately from
         * topprice. Nothing here keeps the two values of either pair consistent.
         */
        private String bottomlimit;
        private String bottomprice;
        private String toplimit;
        private String topprice;
        /**
         * plamount, plpercent and plratio are independent Strings; this class does not compute any
         * of them from the others.
         */
        private String plratio;
        private String price;
        private String prodesc;
        private String spec;
        private String weight;
        private String wid;
        private String fxsuserid;
        private String hzstatus;
        private String fee;
        private String orderprofit;
        private String teamname;

        public String getId() {
            return id;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getOrdernum() {
            return ordernum;
        }

        public String getOrdertype() {
            return ordertype;
        }

        public String getBuydirection() {
            return buydirection;
        }

        public String getBuymoney() {
            return buymoney;
        }

        public String getBuyprice() {
            return buyprice;
        }

        public String getContract() {
            return contract;
        }

        public String getCount() {
            return count;
        }

        public String getCouponflag() {
            return couponflag;
        }

        public String getDeficitprice() {
            return deficitprice;
        }

        public String getUid() {
            return uid;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPlamount() {
            return plamount;
        }

        public String getPlpercent() {
            return plpercent;
        }

        public String getProductid() {
            return productid;
        }

        public String getSellprice() {
            return sellprice;
        }

        public String getSelltime() {
            return selltime;
        }

        public String getBottomlimit() {
            return bottomlimit;
        }

        public String getBottomprice() {
            return bottomprice;
        }

        public String getToplimit() {
            return toplimit;
        }

        public String getTopprice() {
            return topprice;
        }

        public String getPlratio() {
            return plratio;
        }

        public String getPrice() {
            return price;
        }

        public String getProdesc() {
            return prodesc;
        }

        public String getSpec() {
            return spec;
        }

        public String getWeight() {
            return weight;
        }

        public String getWid() {
            return wid;
        }

        public String getFxsuserid() {
            return fxsuserid;
        }

        public String getHzstatus() {
            return hzstatus;
        }

        public String getFee() {
            return fee;
        }

        public String getOrderprofit() {
            return orderprofit;
        }

        public String getTeamname() {
            return teamname;
        }

    }




}
