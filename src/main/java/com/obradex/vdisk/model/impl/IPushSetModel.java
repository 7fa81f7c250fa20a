/*
 * Declares one void setPush call reporting through PushSetModel.OnPushListener to its caller.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.PushSetModel;

public interface IPushSetModel {
    void setPush(String Url, Context context, PushSetModel.OnPushListener onListener);

}
