/*
 * Declares the six withdrawal calls implemented by WithdrawPresenter; only loadData takes an int.
 */
package com.obradex.vdisk.presenter.impl;

public interface IWithdrawPresenter {
    void loadData(int type);
    void queryCardBind(String token, String type);
    void getCode(String me,String mid);
    void balance(String token);
    void userWithdrawRequest(String token,String txMoney,String province,String city,String bank,String subBank,String cardNo,String account,String code);
    /**
     * No token is passed here; the implementation adds the sign and key fields itself.
     */
    void addUserWithdraw(String uid,String money,String cardnum);
}
