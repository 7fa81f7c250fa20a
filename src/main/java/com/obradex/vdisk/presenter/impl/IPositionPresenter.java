/*
 * Declares five position calls; getProductLsit is the only one without a token.
 */
package com.obradex.vdisk.presenter.impl;

public interface IPositionPresenter {
    void queryMyBuyList(String token);

    void queryOrderDetail(String token, String orderId);

    void updateOrder(String token,String orderId,String afterProfile,String afterLoss);

    void getProductLsit();

    void balance(String token);

}
