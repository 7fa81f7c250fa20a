/*
 * Declares two void calls, notifyList and notifyNum, each reporting through a separate listener
 * type nested in NotifyModel.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.NotifyModel;

public interface INotifyModel {
    void notifyList(String Url, Context context, NotifyModel.OnNotifyListener onListener);

    void notifyNum(String Url, Context context, NotifyModel.OnNotifyNumListener onListener);

}
