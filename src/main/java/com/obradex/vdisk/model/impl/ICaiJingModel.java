/*
 * Declares one void loadData call that reports through CaiJingModel.OnListener to its caller.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.CaiJingModel;

public interface ICaiJingModel {
    void loadData(String url, final Context context, CaiJingModel.OnListener onListener);
}
