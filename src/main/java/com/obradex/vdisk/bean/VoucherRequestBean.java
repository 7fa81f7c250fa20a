/*
 * Gathers the paging and filter parameters for a coupon list query, written only through setters.
 */
package com.obradex.vdisk.bean;

/**
 * 优惠券数据
 */
public class VoucherRequestBean {
    private String token;
    /**
     * pageNo and pageSize are primitives, so if never set they stay 0, while the string fields
     * stay null.
     */
    private int pageNo;
    private int pageSize;
    private String couponId; // '优惠券类型 0 ，1 ，2',
    private String type; // 优惠券状态 0 未使用 1 已使用 2 已过期,

    public void setToken(String token) {
        this.token = token;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
