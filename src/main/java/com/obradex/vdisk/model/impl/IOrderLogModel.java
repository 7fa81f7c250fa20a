/*
 * Declares two void calls with the same parameter shape, a string url, a Context and a listener
 * nested in OrderLogModel, to which each result is handed.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.OrderLogModel;

public interface IOrderLogModel {
    /**
     * 获取当前余额和冻结余额
     */
    void balance(String url, final Context context, OrderLogModel.OnBalanceInfoListener onBalanceInfoListener);

    /**
     * 查询余额流水账
     */
    void queryOrderLogList(String url, final Context context, OrderLogModel.OnOrderLogListener onOrderLogListener);
}
