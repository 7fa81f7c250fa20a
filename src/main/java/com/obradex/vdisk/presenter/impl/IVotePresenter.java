/*
 * Declares a single dovote call taking a type and an id.
 */
package com.obradex.vdisk.presenter.impl;

public interface IVotePresenter {
    void dovote(String type,String id);
}
