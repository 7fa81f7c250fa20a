package com.obradex.vdisk.bean;

/**
 * userRecharge.do reply; result is the URL of the payment page.
 */
public class RechargeResponseBean {

    private String code;
    private String msg;
    /**
     * This is null when the reply has no result, so check it before loading the page.
     */
    private String result;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }
}
