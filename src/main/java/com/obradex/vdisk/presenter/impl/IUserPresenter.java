/*
 * Declares five user calls, each of which takes a token as its first argument.
 */
package com.obradex.vdisk.presenter.impl;

public interface IUserPresenter {
    void noticeList(String token);

    void isAgent(String token);

    void updateNiceName(String token,String nickName);

    void voucherNum(String token);

    void balance(String token);
}
