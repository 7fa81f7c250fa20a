/*
 * Fetches an essence list by posting the caller's string under "param" to the full-URL endpoint.
 * The whole parsed EssenceResponseBean, or the failure code and message, go unchanged to an
 * OnEssenceListener. No state is kept between calls.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.EssenceResponseBean;
import com.obradex.vdisk.model.impl.IEssenceModel;
import com.loopj.android.http.RequestParams;

public class EssenceModel implements IEssenceModel {
    @Override
    public void getEssenceList(String param, Context context, final OnEssenceListener listener) {
        RequestParams params = new RequestParams();
        params.add("param",param);
        APPRestClient.post(context,"http://app.service.example/api/api/process", params,
                false, new APPResponseHandler<EssenceResponseBean>(EssenceResponseBean.class,context,true) {
                    @Override
                    public void onSuccess(EssenceResponseBean result) {
                        // The bean is not unwrapped, so the listener reads the list out of it
                        // itself.
                        listener.onSuccess(result);
                    }

                    @Override
                    public void onFailure(int _errorno, String _strMsg) {
                        listener.onFailure(_errorno,_strMsg);
                    }

                    // Nothing runs on completion; the caller learns the outcome only through
                    // onSuccess or onFailure.
                    @Override
                    public void onFinish() {

                    }
                });
    }

    public interface OnEssenceListener{
        void onSuccess(EssenceResponseBean result );
        void onFailure(int errorno, String strMsg);
    }
}
