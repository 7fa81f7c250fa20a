/*
 * Declares two void calls, kline and klineArray, each answered through its own listener type
 * nested in KLineModel.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.KLineModel;

public interface IKLineModel {

    void kline(String Url, Context context, KLineModel.OnKLineListener onListener);

    void klineArray(String Url, Context context, KLineModel.OnKLineArrayListener onListener);
}
