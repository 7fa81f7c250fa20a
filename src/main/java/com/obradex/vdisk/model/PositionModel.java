/*
 * Five account and order queries, each sent as one POST through APPRestClient to a relative
 * app-api path, with the caller's string placed under the form field "p" (the product list sends
 * no fields). Each call builds its own RequestParams and an anonymous APPResponseHandler typed
 * with the response bean class. That handler's onSuccess and onFailure forward straight to the
 * caller's listener, and its onFinish does nothing. No state is kept between calls, so the methods
 * may be called in any order, and results come back only through the listener callbacks.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.BalanceResponseBean;
import com.obradex.vdisk.bean.JoinTeamResponseBean;
import com.obradex.vdisk.bean.ProductListResponseBean;
import com.obradex.vdisk.bean.QueryByListResponseBean;
import com.obradex.vdisk.bean.QueryOrderDetailResponse;
import com.obradex.vdisk.model.impl.IPositionModel;
import com.loopj.android.http.RequestParams;

/**
 * Holds no fields, so one instance can be shared and reused for any number of requests.
 */
public class PositionModel implements IPositionModel
{

    @Override
    public void balance(String param, Context context, final OnBalanceInfoListener listener)
    {
        // A fresh parameter set for each call keeps one request's fields out of another's.
        RequestParams params = new RequestParams();
        // The whole payload is the caller's pre-built string in the single field "p"; this method
        // neither inspects nor encodes it.
        params.add("p", param);


        // The true flag goes with the relative path used here, and the handler is given
        // BalanceResponseBean.class, the same type its onSuccess receives.
        APPRestClient.post(context, "app-api/api/appUser/queryBalancesByWid.do", params, true,
                new APPResponseHandler<BalanceResponseBean>(BalanceResponseBean.class, context, true)
                {

                    @Override
                    public void onSuccess(BalanceResponseBean bean)
                    {
                        // The bean is handed to the listener as received, with no checks on its
                        // content.
                        listener.onSuccess(bean);
                    }

                    // Left empty because the listener has no end-of-request callback and learns
                    // the outcome only through onSuccess or onFailure.
                    @Override
                    public void onFinish()
                    {

                    }

                    @Override
                    public void onFailure(int statusCode, String msg)
                    {
                        // Status code and message are passed on in the (statusCode, msg) order
                        // that the listener declares.
                        listener.onFailure(statusCode, msg);
                    }
                });
    }

    @Override
    public void queryMyBuyList(String param, Context context, final OnQueryMyBuyListener listener)

    {
        RequestParams params = new RequestParams();
        params.add("p", param);


        // Same relative path as QueryByListModel.loadData, but this version reports failures in
        // (statusCode, msg) order.
        APPRestClient.post(context, "app-api/api/appUser/queryMyBuyList.do", params, true,
                new APPResponseHandler<QueryByListResponseBean>(QueryByListResponseBean.class, context, true)
                {

                    @Override
                    public void onSuccess(QueryByListResponseBean bean)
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

    @Override
    public void getProductLsit(String param, Context context, final OnProductListener listerer)

    {
        // No field is added, so the product list is requested with an empty parameter set.
        RequestParams params = new RequestParams();


        APPRestClient.post(context, "app-api/api/appProduct/getProductLsit.do", params, true,
                new APPResponseHandler<ProductListResponseBean>(ProductListResponseBean.class, context, true)
                {

                    @Override
                    public void onSuccess(ProductListResponseBean bean)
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

    @Override
    public void queryOrderDetail(String param, Context context, final OnQueryOrderDetailListener listerer)
    {
        RequestParams params = new RequestParams();
        params.add("p", param);


        // Unlike the three queries above, this handler is built with false as its third argument.
        APPRestClient.post(context, "app-api/api/appBuy/queryOrderDetail.do", params, true,
                new APPResponseHandler<QueryOrderDetailResponse>(QueryOrderDetailResponse.class, context, false)
                {

                    @Override
                    public void onSuccess(QueryOrderDetailResponse bean)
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

    @Override
    public void updateOrder(String param, Context context, final OnUpdateOrderDetailListener listerer)
    {
        RequestParams params = new RequestParams();
        params.add("p", param);


        // The reply is read as JoinTeamResponseBean, the type that
        // OnUpdateOrderDetailListener.onSuccess receives.
        APPRestClient.post(context, "app-api/api/appBuy/updateOrder.do", params, true,
                new APPResponseHandler<JoinTeamResponseBean>(JoinTeamResponseBean.class, context, false)
                {

                    @Override
                    public void onSuccess(JoinTeamResponseBean bean)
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


    /**
     * Receives the result of updateOrder. Each interface here pairs one success payload with a
     * (statusCode, msg) failure, and a caller implements the one that matches the method it calls.
     */
    public interface OnUpdateOrderDetailListener
    {

        public void onSuccess(JoinTeamResponseBean bean);


        public void onFailure(int statusCode, String msg);
    }


    /**
     * Receives the QueryOrderDetailResponse from queryOrderDetail, or its failure.
     */
    public interface OnQueryOrderDetailListener
    {

        public void onSuccess(QueryOrderDetailResponse bean);


        public void onFailure(int statusCode, String msg);
    }


    /**
     * Receives the product list reply from getProductLsit, or its failure.
     */
    public interface OnProductListener
    {

        public void onSuccess(ProductListResponseBean bean);


        public void onFailure(int statusCode, String msg);
    }


    /**
     * Receives the QueryByListResponseBean from queryMyBuyList, or its failure.
     */
    public interface OnQueryMyBuyListener
    {

        public void onSuccess(QueryByListResponseBean bean);


        public void onFailure(int statusCode, String msg);
    }


    /**
     * Receives the BalanceResponseBean from balance, or its failure.
     */
    public interface OnBalanceInfoListener
    {

        public void onSuccess(BalanceResponseBean bean);


        public void onFailure(int statusCode, String msg);
    }


}
