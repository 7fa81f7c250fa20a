/*
 * Declares two void calls, outTimeVoucher and voucher, each answered through its own listener type
 * nested in VoucherModel.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.VoucherModel;

public interface IVoucherModel {

    void outTimeVoucher(String Url, Context context, VoucherModel.OnOutVoucherListener onListener);

    void voucher(String Url, Context context, VoucherModel.OnVoucherListener onListener);
}
