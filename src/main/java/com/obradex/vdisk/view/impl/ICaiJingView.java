/*
 * Receives a loaded CaiJingBean list, or a message when loading fails.
 */
package com.obradex.vdisk.view.impl;

import com.obradex.vdisk.bean.CaiJingBean;

import java.util.List;

public interface ICaiJingView {
    void onSuccess(List<CaiJingBean> list);
    void onFailure(String msg);
}
