/*
 * Posts a balance query for the start screen. It sends the caller's string as "p" to the same
 * queryBalancesByWid path that UserModel and WithDrawModel use.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.IsAgentResponseBean;
import com.obradex.vdisk.model.impl.IWelcomModel;
import com.loopj.android.http.RequestParams;

/**
 * 开机页
 */
public class WelcomeModel implements IWelcomModel{

    /**
     * Mirrors the handler's outcomes: a parsed bean on success, a state code and message on
     * failure.
     */
    public interface OnBalanceInfoListener{
        void onSuccess(IsAgentResponseBean result);
        void onFailure(int state, String msg);
    }

    /**
     * 获取余额请求
     */
    @Override
    public void balance(String p,Context context, final OnBalanceInfoListener listener) {
        RequestParams params = new RequestParams();
        params.add("p",p);
        // The reply is parsed as IsAgentResponseBean, and true is passed as the handler's final
        // argument.
        APPRestClient.post(context, "app-api/api/appUser/queryBalancesByWid.do",params,true,new APPResponseHandler<IsAgentResponseBean>(IsAgentResponseBean.class,context,true) {

            @Override
            public void onSuccess(IsAgentResponseBean result) {
            }

            @Override
            public void onFailure(int state, String msg) {
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
