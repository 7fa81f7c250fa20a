/*
 * Decoded by Gson, with the balance kept as a string; APPResponseHandler treats the reply as a
 * success only when code is "200".
 */
package com.obradex.vdisk.bean;

/**
 * queryBalancesByWid.do reply; result is the balance.
 */
public class BalanceResponseBean {

    private String code;
    private String msg;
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
