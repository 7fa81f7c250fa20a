/*
 * Declares a paged voucher load with int page and size, plus an expired-voucher query.
 */
package com.obradex.vdisk.presenter.impl;

public interface IVoucherPresenter {
    void loadData(String token, int page,int size,String status);
    void outTimeVoucher(String token, String type, String month);
}
