/*
 * Declares a single isKey call that takes an id string.
 */
package com.obradex.vdisk.presenter.impl;

public interface IChartPresenter {
    void isKey(String id);
}
