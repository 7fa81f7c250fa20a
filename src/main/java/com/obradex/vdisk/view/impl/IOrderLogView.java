/*
 * Receives order log entries and a balance string, plus a call to stop progress.
 */
package com.obradex.vdisk.view.impl;

import com.obradex.vdisk.bean.OrderLogResponseBean;

import java.util.List;

public interface IOrderLogView {
    void queryOrderLogList(List<OrderLogResponseBean.OrderLog> list);

    void balance(String balance);

    void hideProgress();
}
