/*
 * Declares two void calls, addAgent and getCardList, each reporting back through its own listener
 * type nested in ApplyAgentModel.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.ApplyAgentModel;

public interface IApplyAgentModel {

    void addAgent(String Url, final Context context, ApplyAgentModel.OnAddAgentListener onAddAgentListener);

    void getCardList(String Url, final Context context, ApplyAgentModel.OnGetCardListener onGetCardListener);


}
