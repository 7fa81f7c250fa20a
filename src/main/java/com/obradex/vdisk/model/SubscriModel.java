/*
 * Three requests to the same full process URL, each posting the caller's string under "param" with
 * the false flag and with true as the handler's third argument. Only the response bean type and
 * the listener differ: mySubscribe reads SubscriResponseBean, cancleSub reads AddAgentResponseBean
 * and mySubscribeVane reads SubscribeVaneResponseBean. Because the URL and field are identical,
 * the caller's string is all that separates the three requests. Each call's handler holds only its
 * own listener, so overlapping calls do not mix callbacks.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.AddAgentResponseBean;
import com.obradex.vdisk.bean.SubscriResponseBean;
import com.obradex.vdisk.bean.SubscribeVaneResponseBean;
import com.obradex.vdisk.model.impl.ISubscriModel;
import com.loopj.android.http.RequestParams;

/**
 * No fields; each listener lives only in the anonymous handler of its own call.
 */
public class SubscriModel implements ISubscriModel
{

    @Override
    public void mySubscribe(String param, Context context, final OnMySubListener listener)
    {

        RequestParams params = new RequestParams();
        // The payload key is "param", as in every process-URL request in these models.
        params.add("param", param);


        APPRestClient.post(context, "http://app.service.example/api/api/process", params, false,
                new APPResponseHandler<SubscriResponseBean>(SubscriResponseBean.class, context, true)
                {

                    @Override
                    public void onSuccess(SubscriResponseBean bean)
                    {

                        listener.onSuccess(bean);

                    }

                    @Override
                    public void onFinish()
                    {
                    }

                    // Failure is forwarded to OnMySubListener.onFailure.
                    @Override
                    public void onFailure(int statusCode, String msg)
                    {
                        listener.onFailure(statusCode, msg);
                    }
                });
    }

    @Override
    public void cancleSub(String param, Context context, final OnCancleSubListener listener)

    {

        RequestParams params = new RequestParams();
        params.add("param", param);


        // cancleSub reads its reply as AddAgentResponseBean, the same type RegistModel's sendCode
        // and checkCode read.
        APPRestClient.post(context, "http://app.service.example/api/api/process", params, false,
                new APPResponseHandler<AddAgentResponseBean>(AddAgentResponseBean.class, context, true)
                {

                    @Override
                    public void onSuccess(AddAgentResponseBean bean)
                    {

                        listener.onSuccess(bean);

                    }

                    @Override
                    public void onFinish()
                    {
                    }

                    // Failure is forwarded to OnCancleSubListener.onFailure.
                    @Override
                    public void onFailure(int statusCode, String msg)
                    {
                        listener.onFailure(statusCode, msg);
                    }
                });
    }

    @Override
    public void mySubscribeVane(String param, Context context, final OnSubscribeVaneListener listener)

    {

        RequestParams params = new RequestParams();
        params.add("param", param);


        // mySubscribeVane differs from mySubscribe only in the bean class the reply is read into.
        APPRestClient.post(context, "http://app.service.example/api/api/process", params, false,
                new APPResponseHandler<SubscribeVaneResponseBean>(SubscribeVaneResponseBean.class, context, true)
                {

                    @Override
                    public void onSuccess(SubscribeVaneResponseBean bean)
                    {

                        listener.onSuccess(bean);

                    }

                    @Override
                    public void onFinish()
                    {
                    }

                    // Failure is forwarded to OnSubscribeVaneListener.onFailure.
                    @Override
                    public void onFailure(int statusCode, String msg)
                    {
                        listener.onFailure(statusCode, msg);
                    }
                });
    }

    /**
     * Receives the mySubscribe reply as a SubscriResponseBean, or its failure.
     */
    public interface OnMySubListener
    {

        public void onSuccess(SubscriResponseBean bean);


        public void onFailure(int statusCode, String msg);
    }

    /**
     * Receives the cancleSub reply; its success payload is AddAgentResponseBean.
     */
    public interface OnCancleSubListener
    {

        public void onSuccess(AddAgentResponseBean bean);


        public void onFailure(int statusCode, String msg);
    }

    /**
     * Receives the mySubscribeVane reply as a SubscribeVaneResponseBean, or its failure.
     */
    public interface OnSubscribeVaneListener
    {

        public void onSuccess(SubscribeVaneResponseBean bean);


        public void onFailure(int statusCode, String msg);
    }

}
