/*
 * Loads province, city and county lists and binds a card. Each method posts one caller-built
 * string under the key "param" to the same full-URL endpoint and hands the parsed response to a
 * listener. The four methods share no state and need no call order, and each request stands alone.
 * The outcome reaches the caller only through the listener interfaces declared at the end. The
 * three area calls send the same request except for the param string, all parse into
 * GetAreaResponseBean, and differ only in which list of its data they pass on.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.BindCardResponseBean;
import com.obradex.vdisk.bean.GetAreaResponseBean;
import com.obradex.vdisk.model.impl.IAddCardModel;
import com.loopj.android.http.RequestParams;

import java.util.List;

public class AddCardModel implements IAddCardModel {

    @Override
    public void province(String param, Context context, final OnProvinceListener listener) {
        RequestParams params = new RequestParams();
        params.add("param",param);
        APPRestClient.post(context,"http://app.service.example/api/api/process",params,false,new APPResponseHandler<GetAreaResponseBean>(GetAreaResponseBean.class,
                context,true) {
            @Override
            public void onSuccess(GetAreaResponseBean result) {
                // Requires the response to carry a non-null data object. Only its province list is
                // passed on, and the rest of the payload is dropped.
                listener.onSuccess(result.getData().getProvince());
            }
            @Override
            public void onFailure(int errorno, String strMsg) {
                listener.onFailurePro(errorno, strMsg);
            }
            @Override
            public void onFinish() {

            }

        });
    }

    @Override
    public void city(String param, Context context, final OnCityListener listener) {
        RequestParams params = new RequestParams();
        params.add("param",param);
        APPRestClient.post(context,"http://app.service.example/api/api/process",params,false,new APPResponseHandler<GetAreaResponseBean>(GetAreaResponseBean.class,
                context,true) {
            @Override
            public void onSuccess(GetAreaResponseBean result) {
                // The response has the same shape as in province, but the city list is passed on,
                // through onSuccess1.
                listener.onSuccess1(result.getData().getCitys());
            }
            @Override
            public void onFailure(int errorno, String strMsg) {
                listener.onFailureCity(errorno, strMsg);
            }
            @Override
            public void onFinish() {

            }

        });
    }

    @Override
    public void street(String param, Context context, final OnStreetListener listener) {
        RequestParams params = new RequestParams();
        params.add("param",param);
        APPRestClient.post(context,"http://app.service.example/api/api/process",params,false,new APPResponseHandler<GetAreaResponseBean>(GetAreaResponseBean.class,
                context,true) {
            @Override
            public void onSuccess(GetAreaResponseBean result) {
                // A street request passes the county list of the response to onSuccess2.
                listener.onSuccess2(result.getData().getCounty());
            }
            @Override
            public void onFailure(int errorno, String strMsg) {
                listener.onFailureStreet(errorno, strMsg);
            }
            @Override
            public void onFinish() {

            }

        });
    }

    @Override
    public void bindCard(String param, Context context, final OnBindCardListener listener) {
        RequestParams params = new RequestParams();
        params.add("param",param);
        APPRestClient.post(context,"http://app.service.example/api/api/process",params,false,new APPResponseHandler<BindCardResponseBean>(BindCardResponseBean.class,
                context,false) {
            @Override
            public void onSuccess(BindCardResponseBean result) {
                // Unlike the area calls, the listener gets the whole BindCard data object rather
                // than a list.
                listener.onSuccess3(result.getData());
            }
            @Override
            public void onFailure(int errorno, String strMsg) {
                listener.onFailure(errorno, strMsg);
            }
            @Override
            public void onFinish() {

            }

        });
    }

    public interface  OnBindCardListener{
        void onSuccess3(BindCardResponseBean.BindCard bindCard);
        void onFailure(int errorno, String strMsg);
    }

    /**
     * The success and failure names differ for each listener so that one class can implement all
     * of them. Three methods named onSuccess taking List<Province>, List<City> and List<Street>
     * would have the same erasure and could not compile side by side. A single onFailure(int,
     * String) could not tell which request failed.
     */
    public interface OnStreetListener {
        void onSuccess2(List<GetAreaResponseBean.GetArea.Street> street);

        void onFailureStreet(int _errorno, String _strMsg);
    }

    public interface OnCityListener {
        void onSuccess1(List<GetAreaResponseBean.GetArea.City> city);

        void onFailureCity(int _errorno, String _strMsg);
    }

    public interface OnProvinceListener {
        void onSuccess(List<GetAreaResponseBean.GetArea.Province> province);

        void onFailurePro(int _errorno, String _strMsg);
    }

}
