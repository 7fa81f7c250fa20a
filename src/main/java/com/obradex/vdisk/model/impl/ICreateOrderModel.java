/*
 * Declares four void calls sharing one parameter shape, a string url, a Context and a listener
 * nested in CreateOrderModel; each has its own listener type, so a caller implements only the
 * callbacks it needs.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.CreateOrderModel;

public interface ICreateOrderModel {
    /**
     * 获取当前余额
     */
    void balance(String url, final Context context, CreateOrderModel.OnBalanceInfoListener onBalanceInfoListener);

    /**
     * 产品列表
     */
    void getProductLsit(String url, final Context context, CreateOrderModel.OnProductListener onProductListener);

    /**
     * 持仓单详情
     */
    void queryOrderDetail(String url, final Context context, CreateOrderModel.OnQueryOrderOrderListener onQueryOrderOrderListener);

    /**
     * 下买订单
     */
    void createOrder(String url, final Context context, CreateOrderModel.OnCreateOrderListener onCreateOrderListener);
}
