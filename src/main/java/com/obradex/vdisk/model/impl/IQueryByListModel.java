/*
 * Declares one void loadData call whose outcome comes back through QueryByListModel.OnListener.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.QueryByListModel;

public interface IQueryByListModel {
    void loadData(String url, final Context context, QueryByListModel.OnListener onListener);
}
