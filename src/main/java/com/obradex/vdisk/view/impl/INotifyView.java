/*
 * Notice screen callbacks: progress toggles, a failure without details, the notice list, and the
 * NoticeNum record.
 */
package com.obradex.vdisk.view.impl;

import com.obradex.vdisk.bean.NoticeListResponseBean;
import com.obradex.vdisk.bean.NoticeNumResponseBean;

import java.util.List;

public interface INotifyView {
    void showProgress();

    void hideProgress();

    void showLoadFailMsg();

    void noticeList(List<NoticeListResponseBean.notifyInfo> list);

    void noticeNum(NoticeNumResponseBean.NoticeNum noticeNum);
}
