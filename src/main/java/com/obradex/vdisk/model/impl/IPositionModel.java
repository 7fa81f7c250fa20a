/*
 * Declares five void calls that each take a string url, a Context and a listener nested in
 * PositionModel, with a distinct listener type per call.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.PositionModel;

/**
 * The final modifier on these parameters does not bind implementing classes, which may declare the
 * same parameters without it.
 */
public interface IPositionModel {
    /**
     * 持仓单列表
     */
    void queryMyBuyList(String url, final Context context, PositionModel.OnQueryMyBuyListener onQueryMyBuyListener);

    /**
     * 持仓单详情
     */
    void queryOrderDetail(String url, final Context context, PositionModel.OnQueryOrderDetailListener onQueryOrderDetailListener);

    /**
     * 修改买订单的止盈止损接口
     */
    void updateOrder(String url, final Context context, PositionModel.OnUpdateOrderDetailListener onUpdateOrderDetailListener);

    /**
     * 合作产品列表
     */
    void getProductLsit(String url, final Context context, PositionModel.OnProductListener onProductListener);

    /**
     * 获取当前余额和冻结余额
     */
    void balance(String url, final Context context, PositionModel.OnBalanceInfoListener onBalanceInfoListener);


}
