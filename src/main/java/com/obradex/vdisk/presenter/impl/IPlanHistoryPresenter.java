/*
 * Declares a single paged history call whose page and size are strings.
 */
package com.obradex.vdisk.presenter.impl;

public interface IPlanHistoryPresenter {
    void loadData(String uid, String cate, String page, String size);
}
