/*
 * Declares a single void loadData call whose outcome reaches the caller through
 * AnalystDetailModel.OnListener.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.AnalystDetailModel;

public interface IAnalystDetailModel {
    void loadData(String url, Context context, AnalystDetailModel.OnListener onListener);
}
