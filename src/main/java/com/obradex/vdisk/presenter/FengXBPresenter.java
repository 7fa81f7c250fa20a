/*
 * Requests one page of the "vaneslist" list through a FengXBModel, passing the page, sign and
 * five-character key to the request bean's constructor. A success wraps the single response bean
 * in a one-element list for the view and then posts the progress hide. A failure is logged and
 * forwarded to the view as text.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.obradex.vdisk.bean.FengXBBean;
import com.obradex.vdisk.bean.FengXBRequestBean;
import com.obradex.vdisk.model.FengXBModel;
import com.obradex.vdisk.model.impl.IFengXBModel;
import com.obradex.vdisk.presenter.impl.IFengXBPresenter;
import com.obradex.vdisk.view.impl.IFengXBView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class FengXBPresenter extends BasePresenter implements IFengXBPresenter, FengXBModel.OnListener {

    private IFengXBView view;
    private IFengXBModel model;
    private Context context;

    public FengXBPresenter(IFengXBView view , Context context){
        this.view = view;
        this.model = new FengXBModel();
        this.context = context;
    }

    @Override
    public void loadData(String page) {
        // The constructor arguments are positional, so their order here must match the
        // FengXBRequestBean constructor.
        FengXBRequestBean bean = new FengXBRequestBean("base", "vaneslist", page, getSign(), timestamp.substring(timestamp.length() - 5, timestamp.length()));
        Gson gson = new Gson();
        model.loadData(gson.toJson(bean), context, this);
    }

    @Override
    public void onSuccess(FengXBBean bean) {
        Log.i("onSuccess",""+bean);
        List<FengXBBean> list = new ArrayList<>();
        list.add(bean);
        view.onSuccess(list);
        // With no delay, post still queues the hide, so it runs only after the current callback
        // has finished.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                view.hideProgress();
            }
        });
    }

    @Override
    public void onFailure(String e, int code) {
        // The code argument is ignored; only the message reaches the view.
        Log.i("onFailure",""+e);
        view.onFailure(e);
    }
}
