/*
 * Declares three registration calls: an encoded register, sending a code and checking a code.
 */
package com.obradex.vdisk.presenter.impl;

public interface IRegistPresenter {

    void registEncode(String account,String password,String mobile);
    void sendCode(String account);

    void checkCode(String code,String mobile);
}
