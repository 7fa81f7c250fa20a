/*
 * Voucher screen callbacks, implemented by VoucherUsedFragment: progress toggles, a Vouchers list,
 * a failure, and the OutTimeVoucher response bean.
 */
package com.obradex.vdisk.view.impl;

import com.obradex.vdisk.bean.OutTimeVoucherResponseBean;
import com.obradex.vdisk.bean.Vouchers;

import java.util.List;

public interface IVoucherView {
    void showProgress();

    void addData(List<Vouchers> list);

    void hideProgress();

    void showLoadFailMsg();

    void outTimeVoucher(OutTimeVoucherResponseBean outTimeVoucherResponseBean);
}
