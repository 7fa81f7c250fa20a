/*
 * Backs an agent application form. It fetches the user's bound cards, and it submits the
 * application, which carries a cardBindId, the identity fields and a token. Both requests are
 * signed beans serialized with Gson and passed to the model with this presenter as the listener.
 * Card lists go to the view through onSuccess, while a successful submission only calls the view's
 * addAgent with no payload.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;

import com.obradex.vdisk.bean.AddAgentRequestBean;
import com.obradex.vdisk.bean.CardInfo;
import com.obradex.vdisk.bean.GetCardListRequestBean;
import com.obradex.vdisk.model.ApplyAgentModel;
import com.obradex.vdisk.model.impl.IApplyAgentModel;
import com.obradex.vdisk.presenter.impl.IApplyAgentPresenter;
import com.obradex.vdisk.view.impl.IApplyAgentView;
import com.google.gson.Gson;

import java.util.List;

/**
 * 申请代理Presenter
 */
public class ApplyAgentPresenter extends BasePresenter implements IApplyAgentPresenter,
        ApplyAgentModel.OnGetCardListener,ApplyAgentModel.OnAddAgentListener {

    private IApplyAgentView iApplyAgentView;
    private IApplyAgentModel iApplyAgentModel;
    private Context context;

    public ApplyAgentPresenter(IApplyAgentView iApplyAgentView, Context context) {
        super();
        this.iApplyAgentView = iApplyAgentView;
        this.iApplyAgentModel = new ApplyAgentModel();
        this.context = context;
    }

    @Override
    public void getCardList(String uid) {
        GetCardListRequestBean requestBean = new GetCardListRequestBean();
        requestBean.setA("getBindCardList");
        requestBean.setC("base");
        // Sign first, then key: the key is the last five characters of the timestamp that
        // getSign() just stored.
        requestBean.setSign(getSign());
        requestBean.setKey(timestamp.substring(timestamp.length() - 5, timestamp.length()));
        requestBean.setUid(uid);
        Gson gson = new Gson();
        iApplyAgentModel.getCardList(gson.toJson(requestBean), context, this);
    }

    @Override
    public void addAgent(String uid,String realName, String identityZmz, String identityFmz,
                         String orgCode, String identityCard, String cardBindId,
                         String grlwfwxy, String grcns,String token) {
        AddAgentRequestBean requestBean = new AddAgentRequestBean();
        requestBean.setA("appAddAgent");
        // Unlike the card-list request, this action is sent under c = "wp" rather than "base".
        requestBean.setC("wp");
        requestBean.setSign(getSign());
        requestBean.setKey(timestamp.substring(timestamp.length() - 5, timestamp.length()));
        requestBean.setUid(uid);
        requestBean.setRealName(realName);
        // Gson writes fields in the bean's declaration order, so the order of these setters does
        // not affect the JSON.
        requestBean.setIdentityFmz(identityFmz);
        requestBean.setIdentityZmz(identityZmz);
        requestBean.setOrgCode(orgCode);
        requestBean.setIdentityCard(identityCard);
        requestBean.setCardBindId(cardBindId);
        requestBean.setGrlwfwxy(grlwfwxy);
        requestBean.setGrcns(grcns);
        // The token is sent alongside the signature fields, unlike getCardList, which sends only
        // uid.
        requestBean.setToken(token);
        Gson gson = new Gson();
        iApplyAgentModel.addAgent(gson.toJson(requestBean), context, this);
    }

    @Override
    public void onSuccess(List<CardInfo> ls) {
        iApplyAgentView.getCardList(ls);
    }

    @Override
    public void onFailure(String string, Exception e) {

    }

    @Override
    public void onSuccess1() {
        iApplyAgentView.addAgent();
    }
}
