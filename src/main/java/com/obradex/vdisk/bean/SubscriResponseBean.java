/*
 * Maps the subscription reply: code, msg and a list of ItemBean entries under data, returned by
 * the getter as parsed.
 */
package com.obradex.vdisk.bean;

import java.util.List;

/**
 * subscribe/mySubscribe reply.
 */
public class SubscriResponseBean {

    private String code;
    private String msg;
    private List<ItemBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ItemBean> getData() {
        return data;
    }
}
