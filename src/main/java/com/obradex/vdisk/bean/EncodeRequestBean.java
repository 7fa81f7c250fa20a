package com.obradex.vdisk.bean;

/**
 * api/customer/encode.do. Sent as JSON, so the field names are the request keys.
 */
public class EncodeRequestBean {

    /**
     * This request has no c, a, sign or key fields. Only these three keys are sent.
     */
    private String mid;
    private String mobile;
    private String type;

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setType(String type) {
        this.type = type;
    }
}
