package com.obradex.vdisk.bean;

/**
 * appConvertible/queryOutTimeAndUsedetailList.do. Sent as JSON, so the field names are the request keys.
 */
public class OutTimeVoucerRequestBean {

    private String token;
    /**
     * st and et are passed through as text; this class checks neither their format nor their
     * order.
     */
    private String st;
    private String et;

    public void setToken(String token) {
        this.token = token;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public void setEt(String et) {
        this.et = et;
    }
}
