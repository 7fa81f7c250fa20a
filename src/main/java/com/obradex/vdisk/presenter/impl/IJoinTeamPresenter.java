/*
 * Declares a single call taking a token, team id and random code.
 */
package com.obradex.vdisk.presenter.impl;

public interface IJoinTeamPresenter {
    void loadData(String token,String teamId,String randomCode);
}
