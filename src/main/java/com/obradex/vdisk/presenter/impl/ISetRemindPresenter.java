/*
 * Declares a single setRemind call with six string parameters, starting with a token.
 */
package com.obradex.vdisk.presenter.impl;

public interface ISetRemindPresenter {
    void setRemind(String token,String productId, String title, String content,String type,String autoOff);
}
