/*
 * Declares three void calls, encode, sendCode and checkCode, each reporting through its own
 * listener type nested in RegistModel.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.RegistModel;

public interface IRegistModel {
    void encode(String Url, Context context, RegistModel.OnRegistListener onListener);
    void sendCode(String Url, Context context, RegistModel.OnSendCodeListener onListener);
    void checkCode(String Url, Context context, RegistModel.OnCheckCodeListener onListener);
}
