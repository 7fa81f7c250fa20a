/*
 * Fetches analyst detail. It posts a caller-built string under "param" to the full-URL endpoint
 * and hands the parsed AnalystDetailBean to a listener. No state is kept, and the result arrives
 * only through the callbacks.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.AnalystDetailBean;
import com.obradex.vdisk.model.impl.IAnalystDetailModel;
import com.loopj.android.http.RequestParams;

public class AnalystDetailModel implements IAnalystDetailModel {

    @Override
    public void loadData(String param, Context context, final OnListener listerer) {
        RequestParams params = new RequestParams();
        params.add("param", param);
        APPRestClient.post(context, "http://app.service.example/api/api/process", params, false, new APPResponseHandler<AnalystDetailBean>(AnalystDetailBean.class, context,false) {
            @Override
            public void onSuccess(AnalystDetailBean result) {
                listerer.onSuccess(result);
            }

            @Override
            public void onFailure(int errno, String strMsg) {
                // The arguments are swapped on the way out: the listener takes the message first
                // and the code second, the reverse of the handler's order.
                listerer.onFailure(strMsg, errno);
            }


        });
    }

    public interface OnListener {
        void onSuccess(AnalystDetailBean result);
        void onFailure(String _strMsg, int _errorno);
    }
}
