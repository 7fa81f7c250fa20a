/*
 * Declares a single loadData call keyed by cate_id.
 */
package com.obradex.vdisk.presenter.impl;

public interface IFengXBPresenter {
    void loadData(String cate_id);
}
