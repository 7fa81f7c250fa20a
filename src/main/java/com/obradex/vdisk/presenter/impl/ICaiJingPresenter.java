/*
 * Declares a single loadData call taking a token and a type.
 */
package com.obradex.vdisk.presenter.impl;

public interface ICaiJingPresenter {
    void loadData(String token,String type);
}
