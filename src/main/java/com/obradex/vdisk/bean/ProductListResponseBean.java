/*
 * Holds a product-list reply: a code, a message and a list of ProductInfo records, each with
 * eleven String values read through getters only.
 */
package com.obradex.vdisk.bean;

import java.util.List;

public class ProductListResponseBean {

    private String code;
    private String msg;
    /**
     * Returned directly by getResult. It is null until filled, so check it before iterating.
     */
    private List<ProductInfo> result;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ProductInfo> getResult() {
        return result;
    }

    public class ProductInfo{
        private String createdTime;
        private String name;
        private String price;
        /**
         * Price, fee and plRatio are text. Parse them before any arithmetic, and expect a null or
         * non-numeric value to throw when parsed.
         */
        private String fee;
        private String weight;
        private String spec;
        private String flag;
        /**
         * couponId and flag are separate fields, and nothing here ties one to the other.
         */
        private String couponId;
        private String plRatio;
        private String productId;
        private String contract;

        public String getContract() {
            return contract;
        }

        public String getCouponId() {
            return couponId;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getFee() {
            return fee;
        }

        public String getFlag() {
            return flag;
        }

        public String getName() {
            return name;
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

        public String getSpec() {
            return spec;
        }

        public String getWeight() {
            return weight;
        }

    }
}
