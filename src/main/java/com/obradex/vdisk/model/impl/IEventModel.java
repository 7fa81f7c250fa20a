/*
 * Declares one void eventsList call reporting to its caller through EventModel.OneventstListener.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.EventModel;

public interface IEventModel {
    void eventsList(String Url, Context context, EventModel.OneventstListener onListener);
}
