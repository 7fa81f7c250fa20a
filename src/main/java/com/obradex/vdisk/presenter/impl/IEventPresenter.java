/*
 * Declares a single loadData call selected by a type string.
 */
package com.obradex.vdisk.presenter.impl;

public interface IEventPresenter {
    void loadData(String type);
}
