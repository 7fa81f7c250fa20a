/*
 * Performs a single isKey request. The caller's string is posted under "param" to the full-URL
 * endpoint. The parsed IsKeyResponseBean, or the failure code and message, are passed unchanged to
 * an OnisKeyListener.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.IsKeyResponseBean;
import com.obradex.vdisk.model.impl.IChartModel;
import com.loopj.android.http.RequestParams;

public class ChartModel implements IChartModel {
    @Override
    public void isKey(String param, Context context, final OnisKeyListener listener) {
        RequestParams params = new RequestParams();
        params.add("param",param);
        APPRestClient.post(context,"http://app.service.example/api/api/process", params,
                false,new APPResponseHandler<IsKeyResponseBean>(IsKeyResponseBean.class, context,false) {
                    @Override
                    public void onSuccess(IsKeyResponseBean result) {
                        listener.onSuccess(result);
                    }

                    @Override
                    public void onFailure(int _errorno, String _strMsg) {
                        listener.onFailure(_errorno,_strMsg);
                    }
                });
    }

    /**
     * Failures keep the handler's order, code first and message second, unlike the listeners in
     * AnalystDetailModel and CaiJingModel.
     */
    public interface OnisKeyListener{
        void onSuccess(IsKeyResponseBean result);
        void onFailure(int _errorno, String _strMsg);
    }
}
