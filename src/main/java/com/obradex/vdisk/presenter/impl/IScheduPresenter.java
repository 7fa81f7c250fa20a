/*
 * Declares a single schedu call that takes only a token.
 */
package com.obradex.vdisk.presenter.impl;

public interface IScheduPresenter {
    void schedu(String token);
}
