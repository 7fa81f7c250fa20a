/*
 * Declares two notice calls, a list and a count, each taking a token.
 */
package com.obradex.vdisk.presenter.impl;

public interface INotifyPresenter {
    void noticeList(String token,String type);
    void noticeNum(String token);
}
