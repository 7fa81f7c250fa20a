/*
 * Collects the inputs of an order-creation request through ten setters and offers no getters. The
 * private fields are therefore reachable only from within the class or by reflection. Every field
 * starts null until its setter runs.
 */
package com.obradex.vdisk.bean;

public class CreateOrderRequestBean {

    /**
     * Each setter writes exactly one field, so the order in which they are called does not matter.
     * Calling one twice keeps only the last value.
     */
    private String token;
    private String mobile;
    private String productId;
    private String type;
    private String sl;
    private String isJuan;
    private String juanno;
    private String toplimit;
    private String bottomlimit;
    private String couponId;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSl(String sl) {
        this.sl = sl;
    }

    public void setIsJuan(String isJuan) {
        this.isJuan = isJuan;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setToplimit(String toplimit) {
        this.toplimit = toplimit;
    }

    public void setBottomlimit(String bottomlimit) {
        this.bottomlimit = bottomlimit;
    }

    public void setJuanno(String juanno) {
        this.juanno = juanno;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }
}
