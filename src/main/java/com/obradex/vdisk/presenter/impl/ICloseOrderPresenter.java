/*
 * Declares two order calls, both keyed by a token and an order id.
 */
package com.obradex.vdisk.presenter.impl;

public interface ICloseOrderPresenter {

    void queryOrderDetail(String token,String orderId,String profile,String type);

    void closeOrder(String token,String orderId);
}
