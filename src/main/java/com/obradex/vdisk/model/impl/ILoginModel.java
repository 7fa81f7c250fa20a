/*
 * Declares encode and getToken, two void calls that hand their outcomes to separate listener types
 * nested in LoginModel.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.LoginModel;

public interface ILoginModel {

    void encode(String Url, Context context, LoginModel.OnLoginListener onListener);
    void getToken(String Url, Context context, LoginModel.OnGetTokenListener onListener);
}
