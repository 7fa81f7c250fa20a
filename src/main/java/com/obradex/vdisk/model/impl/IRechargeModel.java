/*
 * Declares four void calls, each taking a string url, a Context and a distinct listener type
 * nested in RechargeModel, so every outcome is delivered by callback.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.RechargeModel;

public interface IRechargeModel {
    /**
     * 查询充值记录
     */
    void queryRechargeWithdrawalLogList(String url, Context context, RechargeModel.OnRechargeLogListener onRechargeLogListener);


    /**
     * 查询卡的绑定状态
     */
    void QueryCardBind(String url, Context context, RechargeModel.OnQueryCardBindListener onQueryCardBindListener);

    /**
     * 获取当前会员的余额
     */
    void balance(String url, Context context, RechargeModel.OnBalanceListener onBalanceListener);

    /**
     * 会员充值
     */
    void userRecharge(String url, Context context, RechargeModel.OnUserRechargeListener onUserRechargeListener);

}
