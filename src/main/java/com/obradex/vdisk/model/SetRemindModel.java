/*
 * Posts the caller's string as field "param" to the full process URL and passes the resulting
 * SetRemindResponseBean, or the failure in (statusCode, msg) order, to an OnSetRemindListener. The
 * class keeps no state, and its onFinish is empty, so only the two listener callbacks report the
 * outcome.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.SetRemindResponseBean;
import com.obradex.vdisk.model.impl.ISetRemindModel;
import com.loopj.android.http.RequestParams;

public class SetRemindModel implements ISetRemindModel
{

    @Override
    public void setRemind(String param, Context context, final OnSetRemindListener listerer)
    {

        RequestParams params = new RequestParams();
        params.add("param", param);


        // The false flag goes with the full URL, and the handler's third argument is also false
        // here.
        APPRestClient.post(context, "http://app.service.example/api/api/process", params, false,
                new APPResponseHandler<SetRemindResponseBean>(SetRemindResponseBean.class, context, false)
                {

                    @Override
                    public void onSuccess(SetRemindResponseBean bean)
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

    public interface OnSetRemindListener
    {

        public void onSuccess(SetRemindResponseBean bean);


        public void onFailure(int statusCode, String msg);
    }
}
