/*
 * Requests the caijinglist action for a date and page p. It then forwards the single parsed
 * response to the view as a one-element list, or passes on the failure message.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;

import com.obradex.vdisk.bean.CaiJingBean;
import com.obradex.vdisk.bean.CaiJingRequestBean;
import com.obradex.vdisk.model.CaiJingModel;
import com.obradex.vdisk.model.impl.ICaiJingModel;
import com.obradex.vdisk.presenter.impl.ICaiJingPresenter;
import com.obradex.vdisk.view.impl.ICaiJingView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 财经presenter
 */
public class CaiJingPresenter extends BasePresenter implements ICaiJingPresenter, CaiJingModel.OnListener {
    private Context context;
    private ICaiJingView view;
    private ICaiJingModel model;

    public CaiJingPresenter(ICaiJingView view,Context context) {
        this.view=view;
        this.context=context;
        model=new CaiJingModel();
    }

    @Override
    public void loadData(String date,String p) {
        // Called for its side effect: it refreshes the static timestamp and sign that the next
        // line passes into the bean constructor.
        getSign();
        CaiJingRequestBean requestBean = new CaiJingRequestBean("base", "caijinglist", date,p, timestamp.substring(timestamp.length() - 5, timestamp.length()), sign);
        Gson gson = new Gson();
        model.loadData(gson.toJson(requestBean), context, this);
    }

    @Override
    public void onSuccess(CaiJingBean result) {
        // Wrapped in a list because the view's onSuccess expects one.
        List<CaiJingBean> result1 = new ArrayList<>();
        result1.add(result);
        view.onSuccess(result1);
    }

    @Override
    public void onFailure(String msg, int status) {
        // Only the message reaches the view; the status is dropped.
        view.onFailure(msg);
    }
}
