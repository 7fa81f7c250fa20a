/*
 * Declares four recharge calls; the log query uses int paging, while the other values are strings.
 */
package com.obradex.vdisk.presenter.impl;

public interface IRechargePresenter {
    void queryCardBind(String token,String type);

    void userRecharge(String token,String txMoney,String province,String cardNo);

    void queryRechargeWithdrawalLogList(String token, String type, int perPage , int nowPage);

    void balance(String token);
}
