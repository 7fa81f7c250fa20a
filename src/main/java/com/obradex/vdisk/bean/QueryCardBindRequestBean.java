package com.obradex.vdisk.bean;

/**
 * appCardBind/queryCardBind.do. Sent as JSON, so the field names are the request keys.
 */
public class QueryCardBindRequestBean {

    private String token;
    /**
     * type is free text; no value is checked before it is sent.
     */
    private String type;

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }
}
