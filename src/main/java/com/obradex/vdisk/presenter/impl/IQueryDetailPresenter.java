/*
 * Declares a single loadData call taking a token and an id.
 */
package com.obradex.vdisk.presenter.impl;

public interface IQueryDetailPresenter {
    void loadData(String token,String id);
}
