/*
 * Holds a voucher reply: a code, a message and two separate Vouchers lists, isUse and outTime.
 * Each list is returned directly, and each may be null independently of the other.
 */
package com.obradex.vdisk.bean;

import java.util.List;

public class OutTimeVoucherResponseBean {

    private String code;
    private String msg;
    private List<Vouchers> isUse;
    private List<Vouchers> outTime;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Vouchers> getIsUse() {
        return isUse;
    }

    public List<Vouchers> getOutTime() {
        return outTime;
    }

}
