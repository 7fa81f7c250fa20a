/*
 * Position screen callbacks that receive the product list, the user's bought list, one order's
 * detail, and a balance passed as a String, unlike the int balance in ICreateOrderView.
 */
package com.obradex.vdisk.view.impl;

import com.obradex.vdisk.bean.ProductListResponseBean;
import com.obradex.vdisk.bean.QueryByListResponseBean;
import com.obradex.vdisk.bean.QueryOrderDetailResponse;

import java.util.List;

public interface IPositionView {
    void getProductLsit(List<ProductListResponseBean.ProductInfo> list);
    void queryMyBuyList(List<QueryByListResponseBean.QueryByListBean> list);
    void queryOrderDetail(QueryOrderDetailResponse.OrderDetail orderDetail);
    void balance(String balance);// 余额
}
