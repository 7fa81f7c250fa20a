/*
 * Order-creation response: code, msg and a result holding the order id, buy price and add time as
 * Strings.
 */
package com.obradex.vdisk.bean;

public class CreateOrderResponseBean {

    private String code;
    private String msg;
    /**
     * Reached through getResult rather than getData. It is null if no result was filled, so check
     * it before reading the order id or price.
     */
    private CreateOrder result;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public CreateOrder getResult() {
        return result;
    }

    public class CreateOrder {

        private String addTime;
        private String orderId;
        private String buyPrice;

        public String getBuyPrice() {
            return buyPrice;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
