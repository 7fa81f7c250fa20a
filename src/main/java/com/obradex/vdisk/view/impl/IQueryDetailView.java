/*
 * Reports a detail query as its response bean or as a failure message.
 */
package com.obradex.vdisk.view.impl;

import com.obradex.vdisk.bean.QueryDetailResponseBean;

public interface IQueryDetailView {
    void onQueryDetailSuccess(QueryDetailResponseBean bean);
    void onQueryDetailFailure(String message);
}
