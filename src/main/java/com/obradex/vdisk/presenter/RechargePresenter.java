/*
 * Handles recharge: checking which cards are bound, submitting a recharge, paging the recharge and
 * withdrawal log, and reading the balance. Each request method fills a token-based bean,
 * serializes it with Gson and hands it to one RechargeModel, with this presenter as the listener.
 * Replies are routed by response type through onSuccess overloads, and every failure shows a
 * toast. It extends BasePresenter but sets no sign or key fields.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;
import android.widget.Toast;

import com.obradex.vdisk.bean.BalanceResponseBean;
import com.obradex.vdisk.bean.IsAgentRequestBean;
import com.obradex.vdisk.bean.OrderLogRequestBean;
import com.obradex.vdisk.bean.QueryCardBindRequestBean;
import com.obradex.vdisk.bean.QueryCardBindResponseBean;
import com.obradex.vdisk.bean.QueryRechargeLogResponseBean;
import com.obradex.vdisk.bean.RechargeRequestBean;
import com.obradex.vdisk.bean.RechargeResponseBean;
import com.obradex.vdisk.model.RechargeModel;
import com.obradex.vdisk.model.impl.IRechargeModel;
import com.obradex.vdisk.presenter.impl.IRechargePresenter;
import com.obradex.vdisk.view.impl.IRechargeView;
import com.google.gson.Gson;

public class RechargePresenter extends BasePresenter implements IRechargePresenter,RechargeModel.OnQueryCardBindListener,RechargeModel.OnUserRechargeListener,
        RechargeModel.OnRechargeLogListener,RechargeModel.OnBalanceListener{
    private IRechargeView iRechargeView;
    private IRechargeModel iRechargeModel;
    private Context context;

    public RechargePresenter(IRechargeView iRechargeView, Context context) {
        this.iRechargeView = iRechargeView;
        iRechargeModel = new RechargeModel();
        this.context = context;
    }

    @Override
    public void queryCardBind(String token,String type) {

        QueryCardBindRequestBean queryCardBindRequestBean = new QueryCardBindRequestBean();
        queryCardBindRequestBean.setToken(token);
        // The type argument travels with the token to choose what the card-binding query returns.
        queryCardBindRequestBean.setType(type);

        Gson gson = new Gson();
        String toJson = gson.toJson(queryCardBindRequestBean);
        iRechargeModel.QueryCardBind(toJson,context,this);
    }

    @Override
    public void userRecharge(String token,String ck,String cardNo,String money) {
        RechargeRequestBean rechargeRequestBean = new RechargeRequestBean();
        rechargeRequestBean.setToken(token);
        rechargeRequestBean.setCk(ck);
        rechargeRequestBean.setCardNo(cardNo);
        // ck, cardNo and money are forwarded as the strings given, with no checks here.
        rechargeRequestBean.setMoney(money);
        Gson gson = new Gson();
        String toJson = gson.toJson(rechargeRequestBean);
        iRechargeModel.userRecharge(toJson,context,this);
    }

    @Override
    public void queryRechargeWithdrawalLogList(String token,String type,int pageno,int pagesize) {
        // Reuses OrderLogRequestBean for the log request and leaves st and et at the bean's
        // defaults.
        OrderLogRequestBean orderLogRequestBean = new OrderLogRequestBean();

        orderLogRequestBean.setToken(token);
        orderLogRequestBean.setType(type);
        orderLogRequestBean.setPageNo(pageno);
        orderLogRequestBean.setPageSize(pagesize);

        Gson gson = new Gson();
        String toJson = gson.toJson(orderLogRequestBean);
        iRechargeModel.queryRechargeWithdrawalLogList(toJson,context,this);
    }

    @Override
    public void balance(String token) {
        IsAgentRequestBean isAgentRequestBean = new IsAgentRequestBean();
        isAgentRequestBean.setToken(token);

        Gson gson = new Gson();
        String toJson = gson.toJson(isAgentRequestBean);
        iRechargeModel.balance(toJson,context,this);
    }

    @Override
    public void onSuccess(QueryCardBindResponseBean responseBean) {
        iRechargeView.queryCardBind(responseBean.getResult());
    }

    @Override
    public void onSuccess(RechargeResponseBean responseBean) {
        // The whole recharge response goes to the view, while the other replies pass only
        // getResult().
        iRechargeView.userRecharge(responseBean);
    }
    @Override
    public void onSuccess(QueryRechargeLogResponseBean responseBean) {

        iRechargeView.queryRechargeWithdrawalLogList(responseBean.getResult());
    }

    @Override
    public void onSuccess(BalanceResponseBean result) {
        iRechargeView.balance(result.getResult());

    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        // All four listener interfaces share this handler; it only shows a toast and runs no view
        // method.
        Toast.makeText(context,errorMsg,Toast.LENGTH_SHORT).show();
    }



}
