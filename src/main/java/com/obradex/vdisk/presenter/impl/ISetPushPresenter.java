/*
 * Declares a single setPush call that takes no token.
 */
package com.obradex.vdisk.presenter.impl;

public interface ISetPushPresenter {
    void setPush(String type, String productId, String status);
}
