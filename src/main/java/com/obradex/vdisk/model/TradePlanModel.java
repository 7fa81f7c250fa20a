/*
 * Posts the caller's string as field "param" to the full process URL, with false as both the flag
 * and the handler's third argument. It passes the resulting PlanBean, or the (statusCode, msg)
 * failure, to an OnTeamListener. No state is kept, and onFinish is empty.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.PlanBean;
import com.obradex.vdisk.model.impl.ITradePlanModel;
import com.loopj.android.http.RequestParams;

public class TradePlanModel implements ITradePlanModel
{

    @Override
    public void teamlist(String param, Context context, final OnTeamListener listener)
    {

        RequestParams params = new RequestParams();
        params.add("param", param);


        APPRestClient.post(context, "http://app.service.example/api/api/process", params, false,
                new APPResponseHandler<PlanBean>(PlanBean.class, context, false)
                {

                    @Override
                    public void onSuccess(PlanBean bean)
                    {

                        listener.onSuccess(bean);

                    }

                    @Override
                    public void onFinish()
                    {
                    }

                    @Override
                    public void onFailure(int statusCode, String msg)
                    {
                        listener.onFailure(statusCode, msg);
                    }
                });
    }

    public interface OnTeamListener
    {

        /**
         * The success payload is the whole PlanBean reply, handed over unchanged.
         */
        public void onSuccess(PlanBean detail);


        public void onFailure(int statusCode, String msg);
    }
}
