/*
 * Declares one void programList call reporting through ScheduModel.OnProgramListener to its
 * caller.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.ScheduModel;

public interface IScheduModel {
    void programList(String Url, Context context, ScheduModel.OnProgramListener onListener);
}
