/*
 * Declares one void loadData call whose outcome comes back through QueryDetailModel.OnListener.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.QueryDetailModel;

public interface IQueryDetailModel {
    void loadData(String url, final Context context, QueryDetailModel.OnListener onListener);
}
