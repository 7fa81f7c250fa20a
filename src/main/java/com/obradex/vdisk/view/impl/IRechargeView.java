/*
 * Recharge screen callbacks: the bound card info, recharge and withdrawal log entries, the balance
 * as a String, and the response bean returned by userRecharge.
 */
package com.obradex.vdisk.view.impl;

import com.obradex.vdisk.bean.QueryCardBindResponseBean;
import com.obradex.vdisk.bean.QueryRechargeLogResponseBean;
import com.obradex.vdisk.bean.RechargeResponseBean;

import java.util.List;

public interface IRechargeView {
    void queryCardBind(QueryCardBindResponseBean.CardBindInfo cardBindInfo);

    void queryRechargeWithdrawalLogList(List<QueryRechargeLogResponseBean.RechargeLog> list);

    void balance(String balance);// 余额

    void userRecharge(RechargeResponseBean rechargeResponseBean);
}
