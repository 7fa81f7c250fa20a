/*
 * Sends a push-setting request as a single POST of the caller's string, under the field "param",
 * to the full process URL. It relays the resulting SetPushResponseBean, or the failure status and
 * message, to an OnPushListener. The class has one stateless method, so calls need no order.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.SetPushResponseBean;
import com.obradex.vdisk.model.impl.IPushSetModel;
import com.loopj.android.http.RequestParams;

public class PushSetModel implements IPushSetModel
{
    @Override
    public void setPush(String param, Context context, final OnPushListener listener)
    {

        RequestParams params = new RequestParams();
        // The process URL takes its payload under "param", not the "p" used with relative app-api
        // paths.
        params.add("param", param);


        // The false flag goes with the full URL given here.
        APPRestClient.post(context, "http://app.service.example/api/api/process", params, false,
                new APPResponseHandler<SetPushResponseBean>(SetPushResponseBean.class, context, false)
                {

                    @Override
                    public void onSuccess(SetPushResponseBean bean)
                    {

                        listener.onSuccess(bean);

                    }

                    @Override
                    public void onFinish()
                    {
                    }

                    // Failure is forwarded to OnPushListener.onFailure.
                    @Override
                    public void onFailure(int statusCode, String msg)
                    {
                        listener.onFailure(statusCode, msg);
                    }
                });
    }

    public interface OnPushListener
    {

        public void onSuccess(SetPushResponseBean bean);


        public void onFailure(int statusCode, String msg);
    }
}
