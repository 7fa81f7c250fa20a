/*
 * Declares a single loadData call taking a type and a code.
 */
package com.obradex.vdisk.presenter.impl;

public interface ITeamInfoPresenter {
    void loadData(String type,String code);
}
