/*
 * Holds the version-check parameters: the common fields plus banbenhao and type, as strings.
 */
package com.obradex.vdisk.bean;

/**
 * base/getBanbenInfo. Sent as JSON, so the field names are the request keys.
 */
public class GetBanbenInfoRequest {

    /**
     * These are the common fields, the same as in BaseBeanRequest; unset fields stay null.
     */
    private String c;
    private String a;
    private String sign;
    private String key;
    private String banbenhao;
    private String type;

    public void setC(String c) {
        this.c = c;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setBanbenhao(String banbenhao) {
        this.banbenhao = banbenhao;
    }

    public void setType(String type) {
        this.type = type;
    }
}
