/*
 * User screen callbacks: the agent status bean, the voucher count and balance as strings, the
 * NoticeNum record, and a signal after updateNick.
 */
package com.obradex.vdisk.view.impl;

import com.obradex.vdisk.bean.IsAgentResponseBean;
import com.obradex.vdisk.bean.NoticeNumResponseBean;

public interface IUserView {
    void isAgent(IsAgentResponseBean agent);

    void voucherNum(String voucherNum);

    void balance(String balance);

    void noticeList(NoticeNumResponseBean.NoticeNum noticeNum);

    void updateNick();//修改昵称
}
