/*
 * Declares a single call that fetches a list using a token and a type.
 */
package com.obradex.vdisk.presenter.impl;

public interface IEssencePresenter {
    void getEssenceList(String token,String type);
}
