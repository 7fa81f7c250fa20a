/*
 * Reports an analyst detail load as either a list of beans or a failure message.
 */
package com.obradex.vdisk.view.impl;

import com.obradex.vdisk.bean.AnalystDetailBean;

import java.util.List;

public interface IAnalystDetailView {
    void onSuccess(List<AnalystDetailBean> list);
    void onFailure(String msg);
}
