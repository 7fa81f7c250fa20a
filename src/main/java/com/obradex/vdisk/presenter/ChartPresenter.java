/*
 * Sends chat content to the isKey action under c = "chat" and reports the server's data, or the
 * failure message, back to the view.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;

import com.obradex.vdisk.bean.IsKeyRequestBean;
import com.obradex.vdisk.bean.IsKeyResponseBean;
import com.obradex.vdisk.model.ChartModel;
import com.obradex.vdisk.model.impl.IChartModel;
import com.obradex.vdisk.presenter.impl.IChartPresenter;
import com.obradex.vdisk.view.impl.IChartView;
import com.google.gson.Gson;

/**
 * 聊天Presenter
 */
public class ChartPresenter extends BasePresenter implements IChartPresenter, ChartModel.OnisKeyListener {

    private IChartView iChartView;
    private IChartModel iChartModel;
    private Context context;

    public ChartPresenter(IChartView iChartView, Context context) {
        this.iChartView = iChartView;
        this.iChartModel = new ChartModel();
        this.context = context;
    }


    @Override
    public void isKey(String content) {
        IsKeyRequestBean requestBean = new IsKeyRequestBean();
        requestBean.setA("isKey");
        requestBean.setC("chat");
        // getSign() has to run before the key line. Reversing them would cut the key from the
        // previous call's timestamp, or throw on a null timestamp if no signature had been made
        // yet.
        requestBean.setSign(getSign());
        requestBean.setKey(timestamp.substring(timestamp.length() - 5, timestamp.length()));
        requestBean.setContent(content);
        Gson gson = new Gson();
        iChartModel.isKey(gson.toJson(requestBean), context, this);
    }

    @Override
    public void onSuccess(IsKeyResponseBean responseBean) {
        // Only the data field of the response reaches the view.
        iChartView.isKey(responseBean.getData());
    }

    @Override
    public void onFailure(int status, String string) {
        // The status code is ignored.
        iChartView.isKeyFail(string);
    }
}
