/*
 * Reports a QueryByList query as its list of entries or as a failure message.
 */
package com.obradex.vdisk.view.impl;

import com.obradex.vdisk.bean.QueryByListResponseBean;

import java.util.List;

public interface IQueryByListView {
    void onQuerySuccess(List<QueryByListResponseBean.QueryByListBean> list);

    void onQueryFailure(String message);
}
