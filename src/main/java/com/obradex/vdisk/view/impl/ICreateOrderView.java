/*
 * Delivers the product list, an order detail signal, the new order id, and an int balance or a
 * failure to fetch it.
 */
package com.obradex.vdisk.view.impl;

import com.obradex.vdisk.bean.ProductListResponseBean;

import java.util.List;

public interface ICreateOrderView {
    void getProductLsit(List<ProductListResponseBean.ProductInfo> list);

    void queryOrderDetail();

    void onCreateOrder(String orderId);// 交易成功

    void balance(int balance);// 余额

    void balanceFailure();// 获取余额失败
}
