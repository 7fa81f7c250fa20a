/*
 * Subscription screen callbacks: progress toggles, a failure without details, the subscribed
 * ItemBean list and vane list, and a signal after cancleSub.
 */
package com.obradex.vdisk.view.impl;

import com.obradex.vdisk.bean.ItemBean;
import com.obradex.vdisk.bean.SubscribeVaneResponseBean;

import java.util.List;

public interface ISubscriView {
    void showLoadFailMsg();

    void mySubscribe(List<ItemBean> list);

    void cancleSub();

    void mySubscribeVane(List<SubscribeVaneResponseBean.SubscribeVane> list);

    void showProgress();

    void hideProgress();
}
