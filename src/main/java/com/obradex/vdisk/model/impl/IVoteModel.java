/*
 * Declares one void dovote call reporting through VoteModel.OnVoteListener.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.VoteModel;

public interface IVoteModel {
    void dovote(String Url, Context context, VoteModel.OnVoteListener onListener);
}
