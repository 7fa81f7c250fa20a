/*
 * File upload callbacks: progress toggles, a failure, and the returned headImg string.
 */
package com.obradex.vdisk.view.impl;

public interface IUpFileView {
    void showProgress();

    void upFile(String headImg);

    void hideProgress();

    void showLoadFailMsg();
}
