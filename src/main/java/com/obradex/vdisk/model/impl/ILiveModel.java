/*
 * Declares three void calls with the same parameter order, string Url then Context then a listener
 * nested in LiveModel, with one listener type per call.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.LiveModel;

public interface ILiveModel {

    void getRoomList(String Url, Context context, LiveModel.OnRoomListListener onListener);

    void getRoomInfo(String Url,Context context, LiveModel.OnRoomInfoListener onListener);

    void testPwd(String Url, Context context, LiveModel.OnLivePwdListener onListener);

}
