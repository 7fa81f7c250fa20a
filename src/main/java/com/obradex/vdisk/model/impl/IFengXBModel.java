/*
 * Declares one void loadData call that reports through FengXBModel.OnListener to its caller.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.FengXBModel;

public interface IFengXBModel {
    void loadData(String url, final Context context, FengXBModel.OnListener onListener);
}
