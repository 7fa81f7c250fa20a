package com.obradex.vdisk.bean;

/**
 * Token-only request (isAgent, balance, order list, voucher counts, qyAgent). Sent as JSON, so the field names are the request keys.
 */
public class IsAgentRequestBean {

    /**
     * This is the only key sent. There are no c, a, sign or key fields.
     */
    private String token;

    public void setToken(String token) {
        this.token = token;
    }
}
