/*
 * Declares a single loadData call that takes only a token.
 */
package com.obradex.vdisk.presenter.impl;

public interface IQueryByListPresenter {
    void loadData(String token);
}
