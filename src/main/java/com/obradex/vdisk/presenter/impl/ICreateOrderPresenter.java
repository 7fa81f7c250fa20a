/*
 * Declares five order-creation calls: product list, order creation, order detail, balance and
 * voucher-based creation.
 */
package com.obradex.vdisk.presenter.impl;

public interface ICreateOrderPresenter {

    void getProductLsit();


    void createOrder(String token,String productId,String price,String hisPrice,String createType,String quatity,String remark);

    void queryOrderDetail(String token, String orderId,String groupId,String type);

    void balance(String token);

    /**
     * Takes the createOrder fields plus voucherId, afterProfile and afterLoss, with createType
     * placed after voucherId rather than after hisPrice.
     */
    void isUsecreateOrder(String token,String productId,String price,String hisPrice,String quatity,String voucherId,String createType,String afterProfile,String afterLoss,String remark);
}
