package com.obradex.vdisk.bean;

/**
 * Order log and recharge/withdrawal log lists; st and et are optional. Sent as JSON, so the field names are the request keys.
 */
public class OrderLogRequestBean {

    private String token;
    private String type;
    private int pageNo;
    private int pageSize;
    /**
     * st and et may be left unset, unlike pageNo and pageSize, which as ints always hold a number,
     * 0 if never set.
     */
    private String st;
    private String et;

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public void setEt(String et) {
        this.et = et;
    }
}
