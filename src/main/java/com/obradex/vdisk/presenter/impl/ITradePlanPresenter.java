/*
 * Declares a single teamlist call that takes only a token.
 */
package com.obradex.vdisk.presenter.impl;

public interface ITradePlanPresenter {
    void teamlist(String token);
}
