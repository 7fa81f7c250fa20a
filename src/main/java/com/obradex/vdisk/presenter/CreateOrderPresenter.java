/*
 * Drives order placement. It creates orders along two paths, the second adding mobile, juanno and
 * couponId, and it also queries an order's detail, loads the product list and fetches the balance.
 * Each request serializes a bean with Gson and passes it to the model with this presenter as the
 * listener, and replies arrive through overloaded onSuccess methods chosen by response type. Both
 * create paths share one success handler, which passes the new order id to the view. Order
 * failures become a toast with a coupon term rewritten, while balance failures have their own
 * callback that tells the view.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.obradex.vdisk.bean.AddAgentResponseBean;
import com.obradex.vdisk.bean.CreateOrderRequestBean;
import com.obradex.vdisk.bean.CreateOrderResponseBean;
import com.obradex.vdisk.bean.IsAgentRequestBean;
import com.obradex.vdisk.bean.IsAgentResponseBean;
import com.obradex.vdisk.bean.ProductListResponseBean;
import com.obradex.vdisk.bean.QueryDetailRequestBean;
import com.obradex.vdisk.model.CreateOrderModel;
import com.obradex.vdisk.model.impl.ICreateOrderModel;
import com.obradex.vdisk.presenter.impl.ICreateOrderPresenter;
import com.obradex.vdisk.view.impl.ICreateOrderView;
import com.google.gson.Gson;

public class CreateOrderPresenter extends BasePresenter implements ICreateOrderPresenter,
        CreateOrderModel.OnCreateOrderListener, CreateOrderModel.OnQueryOrderOrderListener,
        CreateOrderModel.OnProductListener,CreateOrderModel.OnBalanceInfoListener {

    private ICreateOrderView iCreateOrderView;
    private ICreateOrderModel iCreateOrderModel;
    private Context context;

    public CreateOrderPresenter(ICreateOrderView iCreateOrderView, Context context) {
        this.iCreateOrderView = iCreateOrderView;
        this.iCreateOrderModel = new CreateOrderModel();
        this.context = context;
    }

    /** 创建订单 */
    @Override
    public void createOrder(String pid, String type, String sl,
                            String isJuan, String token,String toplimit,String bottomlimit) {
        CreateOrderRequestBean orderRequestBean = new CreateOrderRequestBean();
        orderRequestBean.setProductId(pid);
        orderRequestBean.setType(type);
        orderRequestBean.setSl(sl);
        orderRequestBean.setIsJuan(isJuan);
        orderRequestBean.setToken(token);
        // TextUtils.isEmpty is true for both null and "", so a limit is set only when one was
        // given. Otherwise the field keeps the bean's default.
        if (!TextUtils.isEmpty(toplimit)) {
            orderRequestBean.setToplimit(toplimit);
        }
        if (!TextUtils.isEmpty(bottomlimit)) {
            orderRequestBean.setBottomlimit(bottomlimit);
        }
        Gson gson = new Gson();
        // Unlike queryOrderDetail, the create request sets no action, sign or key fields.
        iCreateOrderModel.createOrder(gson.toJson(orderRequestBean),context, this);
    }

    @Override
    public void isUsecreateOrder(String mobile,String pid, String type, String sl, String isJuan,
                                 String juanno, String couponId, String token,String toplimit,String bottomlimit) {
        CreateOrderRequestBean orderRequestBean = new CreateOrderRequestBean();
        // Same request as createOrder plus mobile, juanno and couponId. It goes to the same model
        // method and ends in the same onSuccess.
        orderRequestBean.setMobile(mobile);
        orderRequestBean.setProductId(pid);
        orderRequestBean.setType(type);
        orderRequestBean.setSl(sl);
        orderRequestBean.setIsJuan(isJuan);
        orderRequestBean.setJuanno(juanno);
        orderRequestBean.setCouponId(couponId);
        orderRequestBean.setToken(token);
        orderRequestBean.setToken(token);
        if (!TextUtils.isEmpty(toplimit)) {
            orderRequestBean.setToplimit(toplimit);
        }
        if (!TextUtils.isEmpty(bottomlimit)) {
            orderRequestBean.setBottomlimit(bottomlimit);
        }
        Gson gson = new Gson();
        iCreateOrderModel.createOrder(gson.toJson(orderRequestBean),context, this);
    }

    @Override
    public void onSuccess(CreateOrderResponseBean responseBean) {
        // Only the order id from the response's result reaches the view.
        iCreateOrderView.onCreateOrder(responseBean.getResult().getOrderId());
    }

    @Override
    public void onFailure(int status, String string) {
        // Both spellings, 赢家劵 and 赢家券, are replaced by 体验券 wherever they occur in the server
        // message before it is shown as a short toast.
        String message = string.replace("赢家劵", "体验券").replace("赢家券", "体验券");
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** 查询订单详情 */
    @Override
    public void queryOrderDetail(String orderId, String token, String uid, String mobile) {
        QueryDetailRequestBean requestBean = new QueryDetailRequestBean();
        requestBean.setA("queryOrderDetail");
        requestBean.setC("wp");
        // getSign() comes before setKey so both are derived from the same timestamp.
        requestBean.setSign(getSign());
        requestBean.setKey(timestamp.substring(timestamp.length() - 5, timestamp.length()));
        requestBean.setOrderId(orderId);
        requestBean.setToken(token);
        requestBean.setUid(uid);
        requestBean.setMobile(mobile);
        Gson gson = new Gson();
        iCreateOrderModel.queryOrderDetail(gson.toJson(requestBean),context, this);
    }

    @Override
    public void onSuccess(AddAgentResponseBean responseBean) {
        // The detail response is not read; success only calls the view's queryOrderDetail without
        // data.
        iCreateOrderView.queryOrderDetail();
    }

    @Override
    public void getProductLsit() {
        // The product-list request body is an empty string; no bean or signature is built.
        iCreateOrderModel.getProductLsit("",context,this);
    }

    @Override
    public void onSuccess(ProductListResponseBean bean) {
        iCreateOrderView.getProductLsit(bean.getResult());
    }

    @Override
    public void balance(String token) {
        // The balance request reuses IsAgentRequestBean and carries only the token.
        IsAgentRequestBean responseBean = new IsAgentRequestBean();
        responseBean.setToken(token);
        Gson gson = new Gson();
        iCreateOrderModel.balance(gson.toJson(responseBean),context,this);
    }

    @Override
    public void onSuccess(IsAgentResponseBean result) {
        iCreateOrderView.balance(result.getResult());
    }

    @Override
    public void onBalanceFailure(int count, String info) {
        // Balance failures bypass the toast in onFailure and only notify the view, dropping count
        // and info.
        iCreateOrderView.balanceFailure();
    }
}
