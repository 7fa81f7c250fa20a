/*
 * Response pairing code and msg with a single CardInfo; getData returns null when no card was
 * filled.
 */
package com.obradex.vdisk.bean;

public class GetBindCardResponseBean {

    private String code;
    private String msg;
    private CardInfo data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public CardInfo getData() {
        return data;
    }
}
