/*
 * Fetches one order's detail for a detail screen. loadData serializes the token and order id with
 * Gson, and QueryDetailModel makes the request with this presenter as the listener. The whole
 * response, or the failure message, goes to the view.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;

import com.obradex.vdisk.bean.QueryDetailRequestBean;
import com.obradex.vdisk.bean.QueryDetailResponseBean;
import com.obradex.vdisk.model.QueryDetailModel;
import com.obradex.vdisk.model.impl.IQueryDetailModel;
import com.obradex.vdisk.presenter.impl.IQueryDetailPresenter;
import com.obradex.vdisk.view.impl.IQueryDetailView;
import com.google.gson.Gson;

public class QueryDetailPresenter implements IQueryDetailPresenter, QueryDetailModel.OnListener {

    private IQueryDetailView view;
    private IQueryDetailModel model;
    private Context context;

    public QueryDetailPresenter(IQueryDetailView view, Context context) {
        this.view = view;
        this.model = new QueryDetailModel();
        this.context = context;
    }

    @Override
    public void loadData(String token, String orderId) {
        QueryDetailRequestBean queryDetailRequestBean = new QueryDetailRequestBean();
        queryDetailRequestBean.setToken(token);
        queryDetailRequestBean.setOrderId(orderId);
        Gson gson = new Gson();
        String toJson = gson.toJson(queryDetailRequestBean);
        model.loadData(toJson,context,this);
    }

    @Override
    public void onSuccess(QueryDetailResponseBean responseBean) {
        // The whole response bean is passed rather than getResult(), so the view unpacks it
        // itself.
        view.onQueryDetailSuccess(responseBean);
    }

    @Override
    public void onFailure(String msg, int code) {
        // The error code is dropped; only msg reaches the view.
        view.onQueryDetailFailure(msg);
    }
}
