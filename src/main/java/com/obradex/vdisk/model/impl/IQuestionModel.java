/*
 * Declares one void loadData call that reports through QuestionModel.OnListener to its caller.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.QuestionModel;

public interface IQuestionModel {
    void loadData(String url, final Context context, QuestionModel.OnListener onListener);
}
