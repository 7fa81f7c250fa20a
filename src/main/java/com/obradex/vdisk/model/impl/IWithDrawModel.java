/*
 * Declares five void calls that take a url string, a Context and a listener nested in
 * WithDrawModel; with no return value, results are handed to those listeners.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.WithDrawModel;

/**
 * balance and addUserWithdraw both take WithDrawModel.OnBalanceListener, so one listener
 * implementation can receive callbacks from either call.
 */
public interface IWithDrawModel {
    /**
     * 账户余额
     */
    void balance(String Url, Context context, WithDrawModel.OnBalanceListener onListener);

    /**
     * 获取验证码
     */
    void getCode(String Url, Context context, WithDrawModel.OnGetCodeListener onListener);

    /**
     * 查询卡的绑定状态
     */
    void QueryCardBind(String url, Context context, WithDrawModel.OnQueryCardBindListener onQueryCardBindListener);

    /**
     * 提现
     */
    void withdraw(String url, Context context, WithDrawModel.OnWithdrawListener onWithdrawListener);

    /**
     * 会员提现
     */
    void addUserWithdraw(String url, Context context, WithDrawModel.OnBalanceListener onUserWithdrawListener);

}
