/*
 * Declares four void methods, each taking a string Url, a Context and a distinct listener type
 * nested in AddCardModel, through which any result is handed back.
 */
package com.obradex.vdisk.model.impl;

import android.content.Context;

import com.obradex.vdisk.model.AddCardModel;

public interface IAddCardModel {
    void bindCard(String Url, final Context context, AddCardModel.OnBindCardListener onBindCardListener);

    /**
     * 根据级别取出省，市，县集合
     */
    void province(String Url, final Context context, AddCardModel.OnProvinceListener onProvinceListener);

    void city(String Url, final Context context, AddCardModel.OnCityListener onProvinceListener);

    void street(String Url, final Context context, AddCardModel.OnStreetListener onProvinceListener);


}
