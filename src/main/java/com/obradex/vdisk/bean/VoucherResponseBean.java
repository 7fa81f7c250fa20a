/*
 * Maps the voucher reply: code, msg and a list of Vouchers under result, which getResult hands
 * back directly without copying.
 */
package com.obradex.vdisk.bean;

import java.util.List;

/**
 * appConvertible/querydetail.do reply.
 */
public class VoucherResponseBean {

    private String code;
    private String msg;
    private List<Vouchers> result;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Vouchers> getResult() {
        return result;
    }
}
