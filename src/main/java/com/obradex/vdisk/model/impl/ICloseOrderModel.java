/*
 * Declares two void calls with the same parameter shape, each answering through a separate
 * listener type nested in CloseOrderModel.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.CloseOrderModel;

public interface ICloseOrderModel {
    /**
     * 持仓接口
     */
    void queryOrderDetail(String url, final Context context, CloseOrderModel.OnQueryOrderOrderListener onQueryOrderOrderListener);

    /**
     * 乎叫平仓接口
     */
    void closeOrder(String url, final Context context, CloseOrderModel.OnCloseOrderListener onCloseOrderListener);

}
