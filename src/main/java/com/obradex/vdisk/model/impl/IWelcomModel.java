/*
 * Declares one void balance call whose result returns through WelcomeModel.OnBalanceInfoListener.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.WelcomeModel;

public interface IWelcomModel {

    void balance(String Url, Context context, WelcomeModel.OnBalanceInfoListener onBalanceInfoListener);
}
