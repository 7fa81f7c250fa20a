/*
 * Declares a single loadData call taking a token, content and type.
 */
package com.obradex.vdisk.presenter.impl;

public interface IQuestionPresenter {
    void loadData(String token,String content,String type);
}
