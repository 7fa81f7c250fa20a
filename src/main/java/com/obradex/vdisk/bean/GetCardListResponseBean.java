/*
 * Response pairing code and msg with a CardInfo list. The list may be null or empty, so check both
 * before indexing into it.
 */
package com.obradex.vdisk.bean;

import java.util.List;

public class GetCardListResponseBean {

    private String code;
    private String msg;
    private List<CardInfo> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<CardInfo> getData() {
        return data;
    }
}
