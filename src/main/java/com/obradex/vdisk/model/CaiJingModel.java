/*
 * Loads one CaiJingBean. It posts a caller-built string under "param" to the full-URL endpoint and
 * passes the whole parsed bean, or the failure, to a listener. Nothing is stored between calls.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.CaiJingBean;
import com.obradex.vdisk.model.impl.ICaiJingModel;
import com.loopj.android.http.RequestParams;

public class CaiJingModel implements ICaiJingModel {
    @Override
    public void loadData(String param, Context context, final OnListener listerer) {
        RequestParams params = new RequestParams();
        params.add("param", param);
        // onFinish is not overridden, so APPResponseHandler's own implementation applies.
        APPRestClient.post(context, "http://app.service.example/api/api/process", params, false, new APPResponseHandler<CaiJingBean>(CaiJingBean.class, context,true) {
            @Override
            public void onSuccess(CaiJingBean result) {
                listerer.onSuccess(result);
            }

            @Override
            public void onFailure(int errno, String strMsg) {
                // The listener receives the message before the code, the reverse of the handler's
                // order.
                listerer.onFailure(strMsg, errno);
            }
        });
    }
    public interface OnListener {
        void onSuccess(CaiJingBean result);
        void onFailure(String _strMsg, int _errorno);
    }

}
