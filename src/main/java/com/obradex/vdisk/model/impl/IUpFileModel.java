/*
 * Declares one void upload call that takes a second string, imgFile, besides the Url and reports
 * through UpFileModel.OnUploadListener.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.UpFileModel;

public interface IUpFileModel {
    void upload(String Url, String imgFile, Context context, UpFileModel.OnUploadListener onListener);

}
