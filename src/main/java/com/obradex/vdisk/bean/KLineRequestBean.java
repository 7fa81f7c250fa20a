/*
 * Request with type and contract strings, set only through setters; both start null.
 */
package com.obradex.vdisk.bean;

public class KLineRequestBean {
    private String type;
    private String contract;

    public void setType(String type) {
        this.type = type;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }
}
