/*
 * Wraps four agent-related server calls. Each posts one caller-supplied string and passes the
 * parsed response bean unchanged to a matching listener. myCustomer and qyAgent send the string
 * under the key "p" to relative paths with the client flag true. getBanner and agentList send it
 * under "param" to the full-URL endpoint with the flag false. No state is kept between calls, so
 * they may run in any order, and callers learn the outcome only through the listener interfaces at
 * the end of the class.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.AgentListResponseBean;
import com.obradex.vdisk.bean.BannerResponseBean;
import com.obradex.vdisk.bean.MyCustomerResponseBean;
import com.obradex.vdisk.bean.QyAgentResponseBean;
import com.obradex.vdisk.model.impl.IAgentModel;
import com.loopj.android.http.RequestParams;

public class AgentModel implements IAgentModel {
    @Override
    public void myCustomer(String param, Context context, final OnMyCustomerListener listener) {
        RequestParams params = new RequestParams();
        params.add("p",param);
        // The whole MyCustomerResponseBean goes to the listener without being unwrapped, so the
        // listener has to read the data out of it itself.
        APPRestClient.post(context, "app-api/api/appAgent/myCustomer.do",params,true, new APPResponseHandler<MyCustomerResponseBean>(MyCustomerResponseBean.class, context,true) {
            @Override
            public void onSuccess(MyCustomerResponseBean result) {
                listener.onSuccess(result);
            }

            @Override
            public void onFailure(int errno, String monery) {
                listener.onFailure(errno,monery);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void qyAgent(String param, Context context, final OnQyAgentListener listener) {
        RequestParams params = new RequestParams();
        params.add("p",param);
        // Same request form as myCustomer, on its own path. Only the response type and the
        // handler's third argument differ.
        APPRestClient.post(context, "app-api/api/appAgent/qyAgent.do",params,true, new APPResponseHandler<QyAgentResponseBean>(QyAgentResponseBean.class, context,false) {
            @Override
            public void onSuccess(QyAgentResponseBean result) {
                listener.onSuccess(result);
            }

            @Override
            public void onFailure(int errno, String monery) {
                listener.onFailure(errno,monery);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void getBanner(String param, Context context, final OnBannerListener listerer) {
        RequestParams params = new RequestParams();
        params.add("param", param);
        // onFinish is not overridden here, so the implementation inherited from APPResponseHandler
        // applies. An anonymous subclass could not compile otherwise if onFinish were abstract.
        APPRestClient.post(context, "http://app.service.example/api/api/process", params, false, new APPResponseHandler<BannerResponseBean>(BannerResponseBean.class, context,true) {
            @Override
            public void onSuccess(BannerResponseBean result) {
                listerer.onSuccess(result);
            }

            @Override
            public void onFailure(int errno, String strMsg) {
                listerer.onFailure(errno, strMsg);
            }
        });
    }

    @Override
    public void agentList(String param, Context context, final OnAgentListListener listerer) {
        RequestParams params = new RequestParams();
        params.add("param", param);
        APPRestClient.post(context, "http://app.service.example/api/api/process", params, false, new APPResponseHandler<AgentListResponseBean>(AgentListResponseBean.class, context,true) {
            @Override
            public void onSuccess(AgentListResponseBean result) {
                listerer.onSuccess(result);
            }

            @Override
            public void onFailure(int errno, String strMsg) {
                listerer.onFailure(errno, strMsg);
            }
        });
    }

    /**
     * The two listeners for the relative-path calls name their message parameter monery. It
     * receives the handler's failure message as is.
     */
    public interface OnMyCustomerListener{
        void onSuccess(MyCustomerResponseBean result);
        void onFailure(int errno, String monery);
    }

    public interface OnQyAgentListener{
        void onSuccess(QyAgentResponseBean result);
        void onFailure(int errno, String monery);
    }

    /**
     * OnBannerListener and OnAgentListListener have identical failure signatures. One object
     * implementing both would receive failures from either call through the same onFailure.
     */
    public interface OnBannerListener {
        void onSuccess(BannerResponseBean result);
        void onFailure(int errorno, String strMsg);
    }

    public interface OnAgentListListener{
        void onSuccess(AgentListResponseBean result);
        void onFailure(int errorno, String strMsg);
    }
}
