/*
 * Declares an order-log query with int paging and string dates, plus a balance lookup.
 */
package com.obradex.vdisk.presenter.impl;

public interface IOrderLogPresenter {
    void queryOrderLogList(String token,String status,int perPage,int nowPage,String startDate,String endDate);

    void balance(String token);
}
