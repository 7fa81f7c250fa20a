/*
 * Declares one void encode call reporting through TradeBuyModel.OnTradeBuyListener to its caller.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.TradeBuyModel;

public interface ITradeBuyModel {
    void encode(String Url, Context context, TradeBuyModel.OnTradeBuyListener onListener);
}
