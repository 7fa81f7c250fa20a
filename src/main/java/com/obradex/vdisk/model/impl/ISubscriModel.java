/*
 * Declares three void calls, mySubscribe, mySubscribeVane and cancleSub, each answered through a
 * separate listener type nested in SubscriModel.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.SubscriModel;

public interface ISubscriModel {
    void mySubscribe(String Url, Context context, SubscriModel.OnMySubListener onListener);

    void mySubscribeVane(String Url, Context context, SubscriModel.OnSubscribeVaneListener onListener);

    void cancleSub(String Url, Context context, SubscriModel.OnCancleSubListener onListener);
}
