/*
 * Declares three subscription calls, one of which pages with string perPage and nowPage values.
 */
package com.obradex.vdisk.presenter.impl;

public interface ISubscriPresenter {
    void loadData(String page);
    void cancleSub(String token,String productId);

    void mySubscribeVane(String token,String perPage,String nowPage);
}
