/*
 * Declares one void list call answered through EssenceModel.OnEssenceListener rather than a return
 * value.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.EssenceModel;

public interface IEssenceModel {
    /**
     * 精华页列表
     */
    void getEssenceList(String Url, Context context, EssenceModel.OnEssenceListener onListener);
}
