/*
 * Declares a single balance call that takes only a token.
 */
package com.obradex.vdisk.presenter.impl;

public interface IWelcomePresenter {
    void balance(String token);

}
