/*
 * Loads one FengXBBean by posting the caller's string under "param" to the full-URL endpoint. The
 * parsed bean, or the failure, is passed to a listener. No state is kept between calls.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.FengXBBean;
import com.obradex.vdisk.model.impl.IFengXBModel;
import com.obradex.vdisk.presenter.BasePresenter;
import com.loopj.android.http.RequestParams;

public class FengXBModel extends BasePresenter implements IFengXBModel {
    @Override
    public void loadData(String param, Context context, final OnListener listerer) {
        RequestParams params = new RequestParams();
        params.add("param", param);
        // No onFinish override is given, so APPResponseHandler's own one applies.
        APPRestClient.post(context, "http://app.service.example/api/api/process", params, false, new APPResponseHandler<FengXBBean>(FengXBBean.class, context,false) {
            @Override
            public void onSuccess(FengXBBean result) {
                listerer.onSuccess(result);
            }

            @Override
            public void onFailure(int errno, String strMsg) {
                // The listener takes the message before the code, so the handler's arguments are
                // swapped here.
                listerer.onFailure(strMsg, errno);
            }

        });

    }
    public interface OnListener {
        void onSuccess(FengXBBean result);
        void onFailure(String _strMsg, int _errorno);
    }
}
