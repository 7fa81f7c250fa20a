/*
 * Brackets a FengXBBean load with progress calls; the load ends in a list or a message.
 */
package com.obradex.vdisk.view.impl;

import com.obradex.vdisk.bean.FengXBBean;

import java.util.List;

public interface IFengXBView {
    void showProgress();
    void onSuccess(List<FengXBBean> list);
    void onFailure(String msg);
    void hideProgress();
}
