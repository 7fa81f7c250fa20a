/*
 * Describes one coupon: name, validity start and end, id, wid and type, all as strings.
 */
package com.obradex.vdisk.bean;

/**
 * 优惠券
 */
public class Vouchers {
    private String couponName; // 优惠券名称
    private String endTime; // 结束时间
    private String id;
    private String startTime; // 开始时间
    private String wid; // 申请人
    private String type;

    public String getCouponName() {
        return couponName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getWid() {
        return wid;
    }

    public String getType() {
        return type;
    }

    /**
     * type is the only field with a setter, so it alone can be changed after the object is built;
     * the rest are read-only here.
     */
    public void setType(String type) {
        this.type = type;
    }
}
