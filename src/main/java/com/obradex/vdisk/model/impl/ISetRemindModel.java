/*
 * Declares one void setRemind call answered through SetRemindModel.OnSetRemindListener to its
 * caller.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.SetRemindModel;

public interface ISetRemindModel {
    void setRemind(String Url, Context context, SetRemindModel.OnSetRemindListener onListener);
}
