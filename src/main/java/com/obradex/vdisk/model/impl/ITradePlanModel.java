/*
 * Declares one void teamlist call reporting through TradePlanModel.OnTeamListener to its caller.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.TradePlanModel;

public interface ITradePlanModel {
    void teamlist(String Url, Context context, TradePlanModel.OnTeamListener onListener);

}
