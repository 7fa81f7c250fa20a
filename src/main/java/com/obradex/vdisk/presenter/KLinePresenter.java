/*
 * Fetches chart data for a contract in two forms, a single minute-style result and a K-line array,
 * each through KLineModel with this presenter as the listener. Unlike the other presenters, it
 * does not extend BasePresenter, so its requests carry only type and contract, with no sign or
 * key. Both successes go straight to the view. A failure shows a toast and then calls
 * getKLineFaile.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;
import android.widget.Toast;

import com.obradex.vdisk.bean.KLineRequestBean;
import com.obradex.vdisk.bean.KLineResponseBean;
import com.obradex.vdisk.db.MinuteResponseBean;
import com.obradex.vdisk.model.KLineModel;
import com.obradex.vdisk.model.impl.IKLineModel;
import com.obradex.vdisk.presenter.impl.IKLinePresenter;
import com.obradex.vdisk.view.impl.IKLineView;
import com.google.gson.Gson;

public class KLinePresenter implements IKLinePresenter, KLineModel.OnKLineListener, KLineModel.OnKLineArrayListener {

    private IKLineView iKLineView;
    private IKLineModel iKLineModel;
    private Context mContext;

    public KLinePresenter(IKLineView iKLineView, Context context) {
        this.iKLineView = iKLineView;
        iKLineModel = new KLineModel();
        mContext = context;
    }

    @Override
    public void kline(String type,String contract) {
        KLineRequestBean bean = new KLineRequestBean();
        bean.setType(type);
        bean.setContract(contract);
        Gson gson = new Gson();
        iKLineModel.kline(gson.toJson(bean), mContext, this);
    }

    @Override
    public void klineArray(String type, String contract) {
        KLineRequestBean bean = new KLineRequestBean();
        bean.setType(type);
        bean.setContract(contract);
        Gson gson = new Gson();
        iKLineModel.klineArray(gson.toJson(bean), mContext, this);
    }

    /**
     * The two onSuccess overloads are told apart only by response type: the minute bean comes from
     * kline and the array bean from klineArray.
     */
    @Override
    public void onSuccess(MinuteResponseBean result) {
        iKLineView.getKLine(result);
    }

    @Override
    public void onSuccess(KLineResponseBean result) {
        iKLineView.getKLineArray(result);
    }

    @Override
    public void onFailure(int code, String msg) {
        // One onFailure serves both requests, so the view cannot tell which of them failed.
        Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
        iKLineView.getKLineFaile();
    }
}
