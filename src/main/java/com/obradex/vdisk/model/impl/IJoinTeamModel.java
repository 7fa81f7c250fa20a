/*
 * Declares one void loadData call that reports through JoinTeamModel.OnListener to its caller.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.JoinTeamModel;

public interface IJoinTeamModel {
    void loadData(String url, final Context context, JoinTeamModel.OnListener onListener);
}
