/*
 * Holds the coupon-count reply: code, msg and status strings plus a result list of VoucherNum
 * entries, each a coupon name and its number as text.
 */
package com.obradex.vdisk.bean;

import java.util.List;

/**
 * 我的优惠券 类型数量
 */
public class VoucherNumResponseBean {

    private String code;
    private String msg;
    private String status;
    private List<VoucherNum> result;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public List<VoucherNum> getResult() {
        return result;
    }

    public class VoucherNum {
        /**
         * The getters keep the upper-case spelling of the fields, e.g. getNUM(), so callers must
         * use that exact case.
         */
        private String NUM;
        private String COUPONNAME;

        public String getCOUPONNAME() {
            return COUPONNAME;
        }

        public String getNUM() {
            return NUM;
        }
    }
}
