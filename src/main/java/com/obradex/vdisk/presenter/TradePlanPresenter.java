/*
 * Requests the team list for a user with a signed teamlist call in the dealPlan group. It passes
 * only the team_list from the reply to the trade-plan view. The model calls back into this
 * presenter, which unwraps two levels of the PlanBean before handing the list on.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;

import com.obradex.vdisk.bean.GetCardListRequestBean;
import com.obradex.vdisk.bean.PlanBean;
import com.obradex.vdisk.model.TradePlanModel;
import com.obradex.vdisk.model.impl.ITradePlanModel;
import com.obradex.vdisk.presenter.impl.ITradePlanPresenter;
import com.obradex.vdisk.view.impl.ITradePlanView;
import com.google.gson.Gson;

public class TradePlanPresenter extends BasePresenter implements ITradePlanPresenter, TradePlanModel.OnTeamListener {

    private ITradePlanView iTradePlanView;
    private ITradePlanModel iTradePlanModel;
    private Context context;

    public TradePlanPresenter(ITradePlanView iTradePlanView, Context context) {
        this.iTradePlanView = iTradePlanView;
        this.iTradePlanModel = new TradePlanModel();
        this.context = context;
    }

    @Override
    public void teamlist(String uid) {

        GetCardListRequestBean getCardListRequestBean = new GetCardListRequestBean();
        getCardListRequestBean.setA("teamlist");
        getCardListRequestBean.setC("dealPlan");
        getCardListRequestBean.setSign(getSign());
        // The last five characters of the inherited timestamp become the key.
        getCardListRequestBean.setKey(timestamp.substring(timestamp.length() - 5, timestamp.length()));
        getCardListRequestBean.setUid(uid);

        Gson gson = new Gson();
        iTradePlanModel.teamlist(gson.toJson(getCardListRequestBean), context, this);
    }

    @Override
    public void onSuccess(PlanBean result) {

        // getData() must be non-null here, or the chained getTeam_list() call throws a
        // NullPointerException.
        iTradePlanView.teamlist(result.getData().getTeam_list());
    }

    @Override
    public void onFailure(int code, String msg) {

    }
}
