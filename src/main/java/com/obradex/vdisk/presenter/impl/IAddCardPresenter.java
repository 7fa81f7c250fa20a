/*
 * Declares four presenter calls: binding a card from string fields, plus province, city and street
 * lookups.
 */
package com.obradex.vdisk.presenter.impl;

public interface IAddCardPresenter {
    void bindCard(String token,String account,String bank,String cardNo,String faceImg,String opposImg,String holdImg,String name);
    void getCity(String province);
    void getProvince();
    void getStreet(String city,String province);

}
