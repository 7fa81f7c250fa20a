/*
 * Groups four purchase-related requests: creating an order, listing products, looking up an order
 * detail and querying a balance. Three of them post to relative paths with the client flag true,
 * sending the caller's string under "p" where they send it at all. queryOrderDetail instead uses
 * "param" and the full-URL endpoint with the flag false. Every handler passes the whole parsed
 * bean, or the failure code and message, to a listener. The class keeps no state and imposes no
 * call order.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.AddAgentResponseBean;
import com.obradex.vdisk.bean.CreateOrderResponseBean;
import com.obradex.vdisk.bean.IsAgentResponseBean;
import com.obradex.vdisk.bean.ProductListResponseBean;
import com.obradex.vdisk.model.impl.ICreateOrderModel;
import com.loopj.android.http.RequestParams;

public class CreateOrderModel implements ICreateOrderModel {

    @Override
    public void createOrder(String param, Context context, final OnCreateOrderListener listener) {
        RequestParams params = new RequestParams();
        params.add("p",param);
        APPRestClient.post(context, "app-api/api/appBuy/createOrder.do",params,true, new APPResponseHandler<CreateOrderResponseBean>(CreateOrderResponseBean.class,
                context,true) {
            @Override
            public void onSuccess(CreateOrderResponseBean result) {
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
    public void getProductLsit(String param, Context context, final OnProductListener listerer) {
        RequestParams params = new RequestParams();
        // The param argument is not used: the request is sent with empty RequestParams.
        APPRestClient.post(context, "app-api/api/appProduct/getProductLsit.do", params, true, new APPResponseHandler<ProductListResponseBean>(ProductListResponseBean.class, context,true) {
            @Override
            public void onSuccess(ProductListResponseBean result) {
                listerer.onSuccess(result);
            }

            @Override
            public void onFailure(int errno, String strMsg) {
                listerer.onFailure(errno, strMsg);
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
        // The response is parsed as AddAgentResponseBean, the same type CloseOrderModel uses for
        // its detail lookup.
        APPRestClient.post(context, "http://app.service.example/api/api/process", params, false, new APPResponseHandler<AddAgentResponseBean>(AddAgentResponseBean.class, context,false) {
            @Override
            public void onSuccess(AddAgentResponseBean result) {
                listener.onSuccess(result);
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

    @Override
    public void balance(String param, Context context, final OnBalanceInfoListener listener) {
        RequestParams params = new RequestParams();
        params.add("p",param);
        // Balance lookups parse into IsAgentResponseBean, and their failures are routed to
        // onBalanceFailure.
        APPRestClient.post(context, "app-api/api/appUser/queryBalancesByWid.do",params, true,new APPResponseHandler<IsAgentResponseBean>(IsAgentResponseBean.class, context,true) {
            @Override
            public void onSuccess(IsAgentResponseBean result) {
                listener.onSuccess(result);
            }

            @Override
            public void onFailure(int errno, String monery) {
                listener.onBalanceFailure(errno,monery);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public interface OnCreateOrderListener {
        void onSuccess(CreateOrderResponseBean result);

        void onFailure(int _errorno, String _strMsg);
    }

    public interface OnProductListener {
        void onSuccess(ProductListResponseBean result);

        void onFailure(int _errorno, String _strMsg);
    }

    /**
     * This nested OnQueryOrderOrderListener is a separate type from the one in CloseOrderModel,
     * and it reports success through onSuccess, not onSuccess1.
     */
    public interface OnQueryOrderOrderListener {
        void onSuccess(AddAgentResponseBean orderInfo);
        void onFailure(int errno, String strMsg);
    }

    /**
     * The distinct onBalanceFailure name lets one class implement this listener together with the
     * others and still tell balance failures apart. The other three listeners share onFailure(int,
     * String), so a single implementer would receive all their failures through one method.
     */
    public interface OnBalanceInfoListener{
        void onSuccess(IsAgentResponseBean result);
        void onBalanceFailure(int errno, String monery);
    }
}
