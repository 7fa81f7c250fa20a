/*
 * Fetches the account balance and a paged order log. It sends Gson-serialized, token-based request
 * beans to one OrderLogModel and passes the result payloads to the view. It does not extend
 * BasePresenter and sets no sign or key fields.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.obradex.vdisk.bean.BalanceResponseBean;
import com.obradex.vdisk.bean.IsAgentRequestBean;
import com.obradex.vdisk.bean.OrderLogRequestBean;
import com.obradex.vdisk.bean.OrderLogResponseBean;
import com.obradex.vdisk.model.OrderLogModel;
import com.obradex.vdisk.model.impl.IOrderLogModel;
import com.obradex.vdisk.presenter.impl.IOrderLogPresenter;
import com.obradex.vdisk.view.impl.IOrderLogView;
import com.google.gson.Gson;

public class OrderLogPresenter implements IOrderLogPresenter,OrderLogModel.OnBalanceInfoListener,OrderLogModel.OnOrderLogListener{

    private IOrderLogView iOrderLogView;
    private IOrderLogModel iOrderLogModel;
    private Context context;

    public OrderLogPresenter(IOrderLogView iOrderLogView, Context context) {
        this.iOrderLogView = iOrderLogView;
        iOrderLogModel = new OrderLogModel();
        this.context = context;
    }

    @Override
    public void balance(String markno) {
        IsAgentRequestBean isAgentRequestBean = new IsAgentRequestBean();
        // The markno argument is sent in the token field.
        isAgentRequestBean.setToken(markno);

        Gson gson = new Gson();
        String toJson = gson.toJson(isAgentRequestBean);
        iOrderLogModel.balance(toJson,context,this);
    }

    @Override
    public void queryOrderLogList(String token,String type,int pageno,int pagesize,String st,String et) {
        OrderLogRequestBean orderLogRequestBean = new OrderLogRequestBean();
        // TextUtils.isEmpty treats null and "" alike. With both times null or empty, st and et
        // keep the bean's defaults; if only one is given, both are set, the other exactly as
        // passed.
        if (TextUtils.isEmpty(st) && TextUtils.isEmpty(et)){
            orderLogRequestBean.setToken(token);
            orderLogRequestBean.setType(type);
            orderLogRequestBean.setPageNo(pageno);
            orderLogRequestBean.setPageSize(pagesize);
        }else {
            orderLogRequestBean.setToken(token);
            orderLogRequestBean.setType(type);
            orderLogRequestBean.setPageNo(pageno);
            orderLogRequestBean.setPageSize(pagesize);
            orderLogRequestBean.setSt(st);
            orderLogRequestBean.setEt(et);
        }

        Gson gson = new Gson();
        String toJson = gson.toJson(orderLogRequestBean);
        iOrderLogModel.queryOrderLogList(toJson,context,this);
    }

    @Override
    public void onSuccess(BalanceResponseBean result) {
        iOrderLogView.balance(result.getResult());
    }

    @Override
    public void onSuccess(OrderLogResponseBean result) {
        iOrderLogView.queryOrderLogList(result.getResult());
    }

    @Override
    public void onFailure1(int code, String msg) {
        // This failure handler also hides the progress indicator, while onFailure below only shows
        // the message.
        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
        iOrderLogView.hideProgress();
    }

    @Override
    public void onFailure(int code, String msg) {
        Toast.makeText(context,msg, Toast.LENGTH_SHORT).show();

    }


}
