/*
 * Callbacks a presenter uses to deliver province, city and street lists, report a failure for each
 * list, and pass back a bindCard result string.
 */
package com.obradex.vdisk.view.impl;

import com.obradex.vdisk.bean.GetAreaResponseBean;

import java.util.List;

public interface IAddCardView {
    void getProvince(List<GetAreaResponseBean.GetArea.Province> list);

    void getCity(List<GetAreaResponseBean.GetArea.City> list);

    void getStreet(List<GetAreaResponseBean.GetArea.Street> list);

    void getProvinceFail();

    void getCityFail();

    void getStreetFail();

    void bindCard(String s);
}
