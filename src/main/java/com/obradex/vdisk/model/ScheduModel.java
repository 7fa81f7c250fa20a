/*
 * Posts the caller's string as field "param" to the full process URL and forwards the resulting
 * ScheduResponseBean, or the failure in (statusCode, msg) order, to an OnProgramListener. The
 * class keeps no state, and its empty onFinish leaves the end of each request to the two listener
 * callbacks.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.ScheduResponseBean;
import com.obradex.vdisk.model.impl.IScheduModel;
import com.loopj.android.http.RequestParams;

public class ScheduModel implements IScheduModel
{

    @Override
    public void programList(String param, Context context, final OnProgramListener listerer)

    {

        RequestParams params = new RequestParams();
        params.add("param", param);


        // The false flag goes with the full URL, and the handler's third argument is true.
        APPRestClient.post(context, "http://app.service.example/api/api/process", params, false,
                new APPResponseHandler<ScheduResponseBean>(ScheduResponseBean.class, context, true)
                {

                    @Override
                    public void onSuccess(ScheduResponseBean bean)
                    {

                        listerer.onSuccess(bean);

                    }

                    @Override
                    public void onFinish()
                    {
                    }

                    @Override
                    public void onFailure(int statusCode, String msg)
                    {
                        listerer.onFailure(statusCode, msg);
                    }
                });
    }

    public interface OnProgramListener
    {

        public void onSuccess(ScheduResponseBean bean);


        public void onFailure(int statusCode, String msg);
    }
}
