/*
 * Drives a subscription screen with three signed requests in the subscribe group: listing the
 * user's subscriptions, cancelling some of them by sids, and the mySubscribeVane list paged by p.
 * The presenter is the listener for all three, and Java picks the matching onSuccess overload by
 * response type. A single onFailure serves every request. After both list results and after
 * failures, the view's progress indicator is hidden 100 ms later through a Handler.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.obradex.vdisk.bean.AddAgentResponseBean;
import com.obradex.vdisk.bean.CancleSubRequestBean;
import com.obradex.vdisk.bean.GetCardListRequestBean;
import com.obradex.vdisk.bean.SubscriResponseBean;
import com.obradex.vdisk.bean.SubscribeVaneReqeustBean;
import com.obradex.vdisk.bean.SubscribeVaneResponseBean;
import com.obradex.vdisk.model.SubscriModel;
import com.obradex.vdisk.model.impl.ISubscriModel;
import com.obradex.vdisk.presenter.impl.ISubscriPresenter;
import com.obradex.vdisk.view.impl.ISubscriView;
import com.google.gson.Gson;

public class SubscriPresenter extends BasePresenter implements ISubscriPresenter, SubscriModel.OnMySubListener, SubscriModel.OnCancleSubListener, SubscriModel.OnSubscribeVaneListener {

    private ISubscriView iSubscriView;
    private ISubscriModel iSubscriModel;
    private Context context;

    public SubscriPresenter(ISubscriView iSubscriView, Context context) {
        this.iSubscriView = iSubscriView;
        this.context = context;
        this.iSubscriModel = new SubscriModel();
    }

    @Override
    public void loadData(String uid) {

        GetCardListRequestBean getCardListRequestBean = new GetCardListRequestBean();
        getCardListRequestBean.setA("mySubscribe");
        getCardListRequestBean.setC("subscribe");
        getCardListRequestBean.setSign(getSign());
        // The key is the last five characters of the inherited timestamp, which must be at least
        // five long.
        getCardListRequestBean.setKey(timestamp.substring(timestamp.length() - 5, timestamp.length()));
        getCardListRequestBean.setUid(uid);

        Gson gson = new Gson();
        iSubscriModel.mySubscribe(gson.toJson(getCardListRequestBean), context, this);
    }

    @Override
    public void cancleSub(String uid, String sids) {

        CancleSubRequestBean cancleSubRequestBean = new CancleSubRequestBean();
        cancleSubRequestBean.setA("doCancel");
        cancleSubRequestBean.setC("subscribe");
        cancleSubRequestBean.setSign(getSign());
        cancleSubRequestBean.setKey(timestamp.substring(timestamp.length() - 5, timestamp.length()));

        cancleSubRequestBean.setUid(uid);
        // sids is sent as one string, so joining several ids is up to the caller.
        cancleSubRequestBean.setSids(sids);

        Gson gson = new Gson();
        iSubscriModel.cancleSub(gson.toJson(cancleSubRequestBean), context, this);
    }

    @Override
    public void mySubscribeVane(String uid, String tid, String p) {

        SubscribeVaneReqeustBean subscribeVaneReqeustBean = new SubscribeVaneReqeustBean();
        subscribeVaneReqeustBean.setA("mySubscribeVane");
        subscribeVaneReqeustBean.setC("subscribe");
        subscribeVaneReqeustBean.setSign(getSign());
        subscribeVaneReqeustBean.setKey(timestamp.substring(timestamp.length() - 5, timestamp.length()));

        subscribeVaneReqeustBean.setUid(uid);
        subscribeVaneReqeustBean.setTid(tid);
        // tid and p are forwarded untouched as strings.
        subscribeVaneReqeustBean.setP(p);

        Gson gson = new Gson();
        iSubscriModel.mySubscribeVane(gson.toJson(subscribeVaneReqeustBean), context, this);
    }

    @Override
    public void onSuccess(SubscriResponseBean result) {
        // Data goes to the view first, so the list is updated before the delayed hideProgress
        // runs.
        iSubscriView.mySubscribe(result.getData());

        // new Handler() binds to the Looper of the calling thread. This callback must therefore
        // arrive on a thread that has a Looper, such as the main thread, or the constructor
        // throws.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                iSubscriView.hideProgress();
            }
        }, 100);
    }

    @Override
    public void onSuccess(AddAgentResponseBean result) {
        // A successful cancel passes no data to the view and only signals cancleSub.
        iSubscriView.cancleSub();
    }

    @Override
    public void onSuccess(SubscribeVaneResponseBean result) {

        // Follows the same order as the mySubscribe path: deliver the data, then hide progress 100
        // ms later.
        iSubscriView.mySubscribeVane(result.getData());

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                iSubscriView.hideProgress();
            }
        }, 100);
    }

    @Override
    public void onFailure(int code, String msg) {

        // The toast uses the stored context, and progress is then hidden on the same 100 ms delay
        // as on success.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                iSubscriView.hideProgress();
            }
        }, 100);
    }
}
