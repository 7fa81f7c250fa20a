package com.obradex.vdisk.bean;

/**
 * closeOrder.do. Sent as JSON, so the field names are the request keys.
 */
public class CloseOrderRequestBean {

    /**
     * This request has no c, a, sign or key fields. Only the order id and token are sent.
     */
    private String orderId;
    private String token;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
