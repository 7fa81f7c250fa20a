/*
 * Three requests. encode posts field "p" to a relative path with the true flag, while sendCode and
 * checkCode post field "param" to the full process URL with the false flag, and both of those read
 * an AddAgentResponseBean. Each forwards its result to its own listener. encode reports failure as
 * (msg, null), dropping the status code, and checkCode reports success through onSuccess1. No
 * state is shared, so the calls can be made in any order.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.AddAgentResponseBean;
import com.obradex.vdisk.bean.EncodeResponseBean;
import com.obradex.vdisk.model.impl.IRegistModel;
import com.loopj.android.http.RequestParams;

public class RegistModel implements IRegistModel
{

    @Override
    public void encode(String param, Context context, final OnRegistListener listerer)
    {

        RequestParams params = new RequestParams();
        params.add("p", param);


        // This relative path has no app-api prefix, unlike the other relative paths in these
        // models.
        APPRestClient.post(context, "api/customer/encode.do", params, true,
                new APPResponseHandler<EncodeResponseBean>(EncodeResponseBean.class, context, false)
                {

                    @Override
                    public void onSuccess(EncodeResponseBean bean)
                    {

                        listerer.onSuccess(bean);

                    }

                    @Override
                    public void onFinish()
                    {
                    }

                    // Failure is passed on to OnRegistListener.onFailure; no exception is
                    // available here.
                    @Override
                    public void onFailure(int statusCode, String msg)
                    {
                        // statusCode is not passed on, so the listener gets only the message text.
                        listerer.onFailure(msg, null);
                    }
                });
    }


    @Override
    public void sendCode(String param, Context context, final OnSendCodeListener listere)
    {

        RequestParams params = new RequestParams();
        params.add("param", param);


        // sendCode and checkCode use the same URL and field name, so the caller's string is the
        // only thing that differs between the two requests.
        APPRestClient.post(context, "http://app.service.example/api/api/process", params, false,
                new APPResponseHandler<AddAgentResponseBean>(AddAgentResponseBean.class, context, true)
                {

                    @Override
                    public void onSuccess(AddAgentResponseBean bean)
                    {

                        listere.onSuccess(bean);

                    }

                    @Override
                    public void onFinish()
                    {
                    }

                    @Override
                    public void onFailure(int statusCode, String msg)
                    {
                        listere.onFailure(statusCode, msg);
                    }
                });
    }

    /**
     * Receives encode results; its failure callback takes a message and an Exception, and encode
     * always passes null for the Exception.
     */
    public interface OnRegistListener
    {

        public void onSuccess(EncodeResponseBean bean);


        public void onFailure(String msg, Exception e);
    }

    /**
     * Its success method is named onSuccess1, so one object can implement both this and
     * OnSendCodeListener, whose success methods both take AddAgentResponseBean, and still tell the
     * checkCode reply from the sendCode reply.
     */
    public interface OnCheckCodeListener
    {

        public void onSuccess1(AddAgentResponseBean bean);


        public void onFailure(int statusCode, String msg);
    }


    public interface OnSendCodeListener
    {

        public void onSuccess(AddAgentResponseBean bean);


        public void onFailure(int statusCode, String msg);
    }

    @Override
    public void checkCode(String param, Context context, final OnCheckCodeListener listere)
    {

        RequestParams params = new RequestParams();
        params.add("param", param);


        APPRestClient.post(context, "http://app.service.example/api/api/process", params, false,
                new APPResponseHandler<AddAgentResponseBean>(AddAgentResponseBean.class, context, true)
                {

                    @Override
                    public void onSuccess(AddAgentResponseBean bean)
                    {

                        // Success goes to onSuccess1, not onSuccess, as OnCheckCodeListener
                        // declares.
                        listere.onSuccess1(bean);

                    }

                    @Override
                    public void onFinish()
                    {
                    }

                    @Override
                    public void onFailure(int statusCode, String msg)
                    {
                        listere.onFailure(statusCode, msg);
                    }
                });
    }
}
