/*
 * Four requests, each posting the caller's string as field "p" to its own relative app-api path
 * and typed with its own response bean. Each forwards success or failure to a matching listener
 * interface declared here. The methods share no state and can run in any order. The log query
 * builds its handler with true as the third argument while the other three pass false. Only
 * balance overrides onFinish, with an empty body.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.BalanceResponseBean;
import com.obradex.vdisk.bean.QueryCardBindResponseBean;
import com.obradex.vdisk.bean.QueryRechargeLogResponseBean;
import com.obradex.vdisk.bean.RechargeResponseBean;
import com.obradex.vdisk.model.impl.IRechargeModel;
import com.loopj.android.http.RequestParams;

/**
 * Stateless; every method builds its own parameters and its own handler.
 */
public class RechargeModel implements IRechargeModel
{

    @Override
    public void QueryCardBind(String param, Context context, final OnQueryCardBindListener listerer)
    {
        RequestParams params = new RequestParams();
        params.add("p", param);


        // Replies are read as QueryCardBindResponseBean, the type that
        // OnQueryCardBindListener.onSuccess receives.
        APPRestClient.post(context, "app-api/api/appCardBind/queryCardBind.do", params, true,
                new APPResponseHandler<QueryCardBindResponseBean>(QueryCardBindResponseBean.class, context, false)
                {

                    @Override
                    public void onSuccess(QueryCardBindResponseBean bean)
                    {
                        listerer.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg)
                    {
                        listerer.onFailure(statusCode, msg);
                    }
                });
    }

    @Override
    public void userRecharge(String param, Context context, final OnUserRechargeListener listerer)

    {
        RequestParams params = new RequestParams();
        params.add("p", param);


        // The failure arrives in (statusCode, msg) order and is passed on without reordering.
        APPRestClient.post(context, "app-api/api/recharge/userRecharge.do", params, true,
                new APPResponseHandler<RechargeResponseBean>(RechargeResponseBean.class, context, false)
                {

                    @Override
                    public void onSuccess(RechargeResponseBean bean)
                    {
                        listerer.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg)
                    {
                        listerer.onFailure(statusCode, msg);
                    }
                });
    }

    @Override
    public void queryRechargeWithdrawalLogList(String param, Context context, final OnRechargeLogListener listerer)
    {
        RequestParams params = new RequestParams();
        params.add("p", param);


        // This is the only call in the file that passes true as the handler's third argument.
        APPRestClient.post(context, "app-api/api/tradingFundsLog/queryRechargeWithdrawalLogList.do", params, true,
                new APPResponseHandler<QueryRechargeLogResponseBean>(QueryRechargeLogResponseBean.class, context, true)
                {

                    @Override
                    public void onSuccess(QueryRechargeLogResponseBean bean)
                    {
                        listerer.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg)
                    {
                        listerer.onFailure(statusCode, msg);
                    }
                });
    }

    @Override
    public void balance(String param, Context context, final OnBalanceListener listener)
    {
        RequestParams params = new RequestParams();
        params.add("p", param);


        // Same path as PositionModel.balance, but built with false as the handler's third argument
        // and reported through OnBalanceListener instead of OnBalanceInfoListener.
        APPRestClient.post(context, "app-api/api/appUser/queryBalancesByWid.do", params, true,
                new APPResponseHandler<BalanceResponseBean>(BalanceResponseBean.class, context, false)
                {

                    @Override
                    public void onSuccess(BalanceResponseBean bean)
                    {
                        listener.onSuccess(bean);
                    }

                    // Left empty, so the listener learns only success or failure.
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

    /**
     * Receives balance results. It has the same shape as PositionModel.OnBalanceInfoListener, but
     * the two are distinct types, so a listener written for one cannot be passed to the other.
     */
    public interface OnBalanceListener
    {

        public void onSuccess(BalanceResponseBean bean);


        public void onFailure(int statusCode, String msg);
    }


    /**
     * Receives the log reply from queryRechargeWithdrawalLogList, or its failure.
     */
    public interface OnRechargeLogListener
    {

        public void onSuccess(QueryRechargeLogResponseBean bean);


        public void onFailure(int statusCode, String msg);
    }

    /**
     * Receives the QueryCardBind reply, or its failure.
     */
    public interface OnQueryCardBindListener
    {

        public void onSuccess(QueryCardBindResponseBean bean);


        public void onFailure(int statusCode, String msg);
    }

    /**
     * Receives the userRecharge reply as a RechargeResponseBean, or its failure.
     */
    public interface OnUserRechargeListener
    {

        public void onSuccess(RechargeResponseBean bean);


        public void onFailure(int statusCode, String msg);
    }

}
