/*
 * Declares a single loadData call keyed by an id string.
 */
package com.obradex.vdisk.presenter.impl;

public interface IAnalystDetailPresenter {
    void loadData(String id);
}
