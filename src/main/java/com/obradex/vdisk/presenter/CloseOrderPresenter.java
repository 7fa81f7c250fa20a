/*
 * Handles closing an order and querying its detail. closeOrder sends only orderId and token, while
 * queryOrderDetail builds a signed request under c = "wp". Both go to the model as Gson JSON with
 * this presenter as the listener. A successful close tells the view through closeOrder(), and
 * failures reported through onFailure appear as a toast.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;
import android.widget.Toast;

import com.obradex.vdisk.bean.AddAgentResponseBean;
import com.obradex.vdisk.bean.CloseOrderRequestBean;
import com.obradex.vdisk.bean.QueryDetailRequestBean;
import com.obradex.vdisk.model.CloseOrderModel;
import com.obradex.vdisk.model.impl.ICloseOrderModel;
import com.obradex.vdisk.presenter.impl.ICloseOrderPresenter;
import com.obradex.vdisk.view.impl.ICloseOrderView;
import com.google.gson.Gson;

/**
 * @Description :关闭订单Presenter
 */
public class CloseOrderPresenter extends BasePresenter implements ICloseOrderPresenter,
        CloseOrderModel.OnCloseOrderListener,CloseOrderModel.OnQueryOrderOrderListener{

    private ICloseOrderView view;
    private ICloseOrderModel model;
    private Context context;

    public CloseOrderPresenter(ICloseOrderView view, Context context) {
        this.view = view;
        this.model = new CloseOrderModel();
        this.context = context;
    }

    @Override
    public void closeOrder(String token, String orderId) {
        CloseOrderRequestBean requestBean = new CloseOrderRequestBean();
        // No action, sign or key fields are set here; the request carries just the order id and
        // token.
        requestBean.setOrderId(orderId);
        requestBean.setToken(token);
        Gson gson = new Gson();
        model.closeOrder(gson.toJson(requestBean), context, this);
    }

    @Override
    public void queryOrderDetail(String orderId,String token,String uid,String mobile) {
        QueryDetailRequestBean requestBean = new QueryDetailRequestBean();
        requestBean.setA("queryOrderDetail");
        requestBean.setC("wp");
        // getSign() comes before setKey so the key is taken from the fresh timestamp.
        requestBean.setSign(getSign());
        requestBean.setKey(timestamp.substring(timestamp.length() - 5, timestamp.length()));
        requestBean.setOrderId(orderId);
        requestBean.setToken(token);
        requestBean.setUid(uid);
        requestBean.setMobile(mobile);
        Gson gson = new Gson();
        model.queryOrderDetail(gson.toJson(requestBean), context, this);
    }

    @Override
    public void onSuccess(AddAgentResponseBean responseBean) {
        // The response body is not read; success alone triggers the view.
        view.closeOrder();
    }

    @Override
    public void onFailure(int status, String string) {
        // Shows the server message; the view is not informed.
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess1(AddAgentResponseBean responseBean) {

    }

}
