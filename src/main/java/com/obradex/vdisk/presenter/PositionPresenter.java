/*
 * Serves a position screen: balance, the user's bought list, the product list, one order's detail,
 * and updating an order's top and bottom limits. Each request method wraps its arguments in a
 * bean, serializes it with Gson and calls the matching method on one PositionModel, with this
 * presenter as the listener. Replies arrive in onSuccess overloads chosen by response type. Four
 * forward getResult() to the view, the one taking JoinTeamResponseBean only shows a toast, and
 * every failure goes to one toast-only onFailure.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;
import android.widget.Toast;

import com.obradex.vdisk.bean.BalanceResponseBean;
import com.obradex.vdisk.bean.IsAgentRequestBean;
import com.obradex.vdisk.bean.JoinTeamResponseBean;
import com.obradex.vdisk.bean.ProductListResponseBean;
import com.obradex.vdisk.bean.QueryByListResponseBean;
import com.obradex.vdisk.bean.QueryOrderDetailRequest;
import com.obradex.vdisk.bean.QueryOrderDetailResponse;
import com.obradex.vdisk.bean.UpdateOrderRequestBean;
import com.obradex.vdisk.model.PositionModel;
import com.obradex.vdisk.model.impl.IPositionModel;
import com.obradex.vdisk.presenter.impl.IPositionPresenter;
import com.obradex.vdisk.view.impl.IPositionView;
import com.google.gson.Gson;

public class PositionPresenter implements IPositionPresenter,PositionModel.OnBalanceInfoListener,PositionModel.OnQueryMyBuyListener,PositionModel.OnProductListener
        ,PositionModel.OnQueryOrderDetailListener,PositionModel.OnUpdateOrderDetailListener{

    private IPositionView iPositionView;
    private IPositionModel iPositionModel;
    private Context context;

    public PositionPresenter(IPositionView iPositionView, Context context) {
        this.iPositionView = iPositionView;
        iPositionModel = new PositionModel();
        this.context = context;
    }

    @Override
    public void balance(String token) {
        IsAgentRequestBean isAgentRequestBean = new IsAgentRequestBean();
        // balance and queryMyBuyList send the same token-only body; only the model method they
        // call differs.
        isAgentRequestBean.setToken(token);

        Gson gson = new Gson();
        String toJson = gson.toJson(isAgentRequestBean);
        iPositionModel.balance(toJson,context,this);
    }

    @Override
    public void queryMyBuyList(String token) {
        IsAgentRequestBean isAgentRequestBean = new IsAgentRequestBean();
        isAgentRequestBean.setToken(token);

        Gson gson = new Gson();
        String toJson = gson.toJson(isAgentRequestBean);
        iPositionModel.queryMyBuyList(toJson,context,this);
    }

    @Override
    public void getProductLsit() {

        // Unlike the other calls, this one builds no request bean.
        iPositionModel.getProductLsit("",context,this);
    }

    @Override
    public void queryOrderDetail(String orderId,String token) {
        QueryOrderDetailRequest queryOrderDetailRequest = new QueryOrderDetailRequest();
        queryOrderDetailRequest.setOrderId(orderId);
        queryOrderDetailRequest.setToken(token);

        Gson gson = new Gson();
        String toJson = gson.toJson(queryOrderDetailRequest);
        iPositionModel.queryOrderDetail(toJson,context,this);
    }

    @Override
    public void updateOrder(String orderId, String toplimit, String bottomlimit,String token) {
        // The limits are forwarded as the strings given, with no parsing or range check here.
        UpdateOrderRequestBean updateOrderRequestBean = new UpdateOrderRequestBean();
        updateOrderRequestBean.setOrderId(orderId);
        updateOrderRequestBean.setToplimit(toplimit);
        updateOrderRequestBean.setBottomlimit(bottomlimit);
        updateOrderRequestBean.setToken(token);

        Gson gson = new Gson();
        String toJson = gson.toJson(updateOrderRequestBean);
        iPositionModel.updateOrder(toJson,context,this);
    }

    @Override
    public void onSuccess(BalanceResponseBean result) {
        iPositionView.balance(result.getResult());
    }

    @Override
    public void onSuccess(QueryByListResponseBean result) {
        iPositionView.queryMyBuyList(result.getResult());
    }

    @Override
    public void onSuccess(ProductListResponseBean bean) {
        iPositionView.getProductLsit(bean.getResult());
    }

    @Override
    public void onSuccess(QueryOrderDetailResponse bean) {

        iPositionView.queryOrderDetail(bean.getResult());
    }

    @Override
    public void onSuccess(JoinTeamResponseBean bean) {
        // Shows a fixed message, ignores the bean and calls no view method.
        Toast.makeText(context,"设置成功",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(int code, String msg) {
        // All five listener interfaces share this handler, and it only shows the message.
        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
    }
}
