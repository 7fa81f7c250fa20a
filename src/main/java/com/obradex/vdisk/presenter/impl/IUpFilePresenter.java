/*
 * Declares a single upload call taking a token, image URL and type.
 */
package com.obradex.vdisk.presenter.impl;

public interface IUpFilePresenter {
    void upFile(String token,String imgUrl,String type);

}
