/*
 * Withdrawal screen callbacks: the withdraw response typed as AddAgentResponseBean, the bound card
 * info, progress toggles, a raw List, a balance string and a failure.
 */
package com.obradex.vdisk.view.impl;

import com.obradex.vdisk.bean.AddAgentResponseBean;
import com.obradex.vdisk.bean.QueryCardBindResponseBean;

import java.util.List;

public interface IWithdrawView {
    void withdraw(AddAgentResponseBean addAgentResponseBean);

    void queryCardBind(QueryCardBindResponseBean.CardBindInfo cardBindInfo);

    void showProgress();

    void addData(List list);

    void hideProgress();

    void balance(String balance);// 余额

    void showLoadFailMsg();
}
