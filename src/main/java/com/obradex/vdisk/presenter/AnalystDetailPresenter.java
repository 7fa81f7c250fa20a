/*
 * Loads one analyst's details by vid. It signs the request, builds the bean through its
 * constructor and sends the Gson JSON through the model, then hands the single result to the view
 * wrapped in a list.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;

import com.obradex.vdisk.bean.AnalystDetailBean;
import com.obradex.vdisk.bean.AnalystDetailRequestBean;
import com.obradex.vdisk.model.AnalystDetailModel;
import com.obradex.vdisk.model.impl.IAnalystDetailModel;
import com.obradex.vdisk.presenter.impl.IAnalystDetailPresenter;
import com.obradex.vdisk.view.impl.IAnalystDetailView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AnalystDetailPresenter extends BasePresenter implements IAnalystDetailPresenter, AnalystDetailModel.OnListener {

    private Context context;
    private IAnalystDetailView view;
    private IAnalystDetailModel model;

    public AnalystDetailPresenter(IAnalystDetailView analystDetailView, Context context) {
        view=analystDetailView;
        this.context=context;
        model=new AnalystDetailModel();
    }

    @Override
    public void loadData(String vid) {
        // The return value is ignored. The call is made for its side effect of refreshing the
        // shared static timestamp and sign, which the next line reads.
        getSign();
        AnalystDetailRequestBean requestBean = new AnalystDetailRequestBean("base", "vaneinfo", vid, timestamp.substring(timestamp.length() - 5, timestamp.length()), sign);
        Gson gson = new Gson();
        model.loadData(gson.toJson(requestBean), context, this);
    }

    @Override
    public void onSuccess(AnalystDetailBean result) {
        // The view takes a list, so the single bean is wrapped in a one-element list.
        List<AnalystDetailBean> result1 = new ArrayList<>();
        result1.add(result);
        view.onSuccess(result1);
    }

    @Override
    public void onFailure(String msg, int status) {
    }
}
