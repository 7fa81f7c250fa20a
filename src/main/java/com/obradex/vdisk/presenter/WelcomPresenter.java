/*
 * Business logic for the welcome screen. balance sends a token-only request, serialized with Gson,
 * to the welcome model and registers this presenter as its listener. The presenter holds no view,
 * and both callbacks have empty bodies.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;

import com.obradex.vdisk.bean.IsAgentRequestBean;
import com.obradex.vdisk.bean.IsAgentResponseBean;
import com.obradex.vdisk.model.WelcomeModel;
import com.obradex.vdisk.model.impl.IWelcomModel;
import com.obradex.vdisk.presenter.impl.IWelcomePresenter;
import com.google.gson.Gson;

/**
 * @描述 欢迎界面的业务逻辑类
 */

public class WelcomPresenter implements IWelcomePresenter ,WelcomeModel.OnBalanceInfoListener{

    private IWelcomModel iWelcomModel;
    private Context context;

    public WelcomPresenter(Context context) {
        this.iWelcomModel = new WelcomeModel();
        this.context = context;
    }

    @Override
    public void balance(String token) {
        IsAgentRequestBean isAgentRequestBean = new IsAgentRequestBean();
        isAgentRequestBean.setToken(token);

        Gson gson = new Gson();
        // The callback for this call receives an IsAgentResponseBean, even though the method is
        // named balance.
        iWelcomModel.balance(gson.toJson(isAgentRequestBean), context, this);

    }

    @Override
    public void onSuccess(IsAgentResponseBean result) {

    }

    @Override
    public void onFailure(int code, String msg) {

    }
}
