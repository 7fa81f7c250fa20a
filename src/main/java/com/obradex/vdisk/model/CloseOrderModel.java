/*
 * Issues two order requests that share only their response type, AddAgentResponseBean. closeOrder
 * posts the caller's string under "p" to a relative path with the client flag true.
 * queryOrderDetail posts it under "param" to the full-URL endpoint with the flag false. Each
 * passes the whole parsed bean, or the failure code and message, to its own listener. No state is
 * kept, and the calls can be made in any order.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.AddAgentResponseBean;
import com.obradex.vdisk.model.impl.ICloseOrderModel;
import com.loopj.android.http.RequestParams;

public class CloseOrderModel implements ICloseOrderModel {
    @Override
    public void closeOrder(String param, Context context, final OnCloseOrderListener listener) {
        RequestParams params = new RequestParams();
        params.add("p",param);
        APPRestClient.post(context, "app-api/api/appUser/closeOrder.do",params,true, new APPResponseHandler<AddAgentResponseBean>(AddAgentResponseBean.class,
                context,false) {
            @Override
            public void onSuccess(AddAgentResponseBean result) {
                listener.onSuccess(result);
            }
            @Override
            public void onFailure(int errorno, String strMsg) {
                listener.onFailure(errorno, strMsg);
            }
            @Override
            public void onFinish() {

            }

        });
    }

    @Override
    public void queryOrderDetail(String param, Context context, final OnQueryOrderOrderListener listener) {
        RequestParams params = new RequestParams();
        params.add("param", param);
        APPRestClient.post(context, "http://app.service.example/api/api/process", params, false, new APPResponseHandler<AddAgentResponseBean>(AddAgentResponseBean.class, context,false) {
            @Override
            public void onSuccess(AddAgentResponseBean result) {
                // Success goes to onSuccess1 rather than onSuccess. Because both listeners carry
                // an AddAgentResponseBean, this lets one class implement both and still tell a
                // close result from a detail result.
                listener.onSuccess1(result);
            }

            @Override
            public void onFailure(int errno, String strMsg) {
                listener.onFailure(errno, strMsg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Both listeners declare the same onFailure(int, String), so one class implementing both would
     * receive either failure through a single method.
     */
    public interface OnCloseOrderListener{
        void onSuccess(AddAgentResponseBean info);
        void onFailure(int _errorno, String _strMsg);
    }

    public interface OnQueryOrderOrderListener {
        void onSuccess1(AddAgentResponseBean orderInfo);
        void onFailure(int errno, String strMsg);
    }
}
