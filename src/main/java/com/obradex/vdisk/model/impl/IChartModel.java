/*
 * Declares one void isKey call whose result arrives through ChartModel.OnisKeyListener.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.ChartModel;

public interface IChartModel {
    void isKey(String Url, final Context context, ChartModel.OnisKeyListener onKeyListener);
}
