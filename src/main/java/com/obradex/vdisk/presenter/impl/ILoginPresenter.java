/*
 * Declares two calls: an encoded login and registering a device token.
 */
package com.obradex.vdisk.presenter.impl;

public interface ILoginPresenter {

    void loginEncode(String account, String password,String type);

    void getToken(String deviceToken);
}
