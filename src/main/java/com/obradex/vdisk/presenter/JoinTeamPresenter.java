/*
 * Sends a signed "addTeam" request with the team id, user id and token through a JoinTeamModel.
 * The outcome goes back to the view either as onJoinSuccess with the whole response bean or as
 * onJoinFailure with the error text.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;

import com.obradex.vdisk.bean.JoinTeamRequestBean;
import com.obradex.vdisk.bean.JoinTeamResponseBean;
import com.obradex.vdisk.model.JoinTeamModel;
import com.obradex.vdisk.model.impl.IJoinTeamModel;
import com.obradex.vdisk.presenter.impl.IJoinTeamPresenter;
import com.obradex.vdisk.view.impl.IJoinTeamView;
import com.google.gson.Gson;

public class JoinTeamPresenter extends BasePresenter implements IJoinTeamPresenter,JoinTeamModel.OnListener{
    private IJoinTeamView view;
    private IJoinTeamModel model;
    private Context context;

    public JoinTeamPresenter(IJoinTeamView view , Context context){
        this.view = view;
        this.model = new JoinTeamModel();
        this.context = context;
    }

    @Override
    public void loadData(String teamid, String uid , String token) {
        // The arguments are positional, so their order here must match the JoinTeamRequestBean
        // constructor; the key is the last five characters of the inherited timestamp.
        JoinTeamRequestBean bean = new JoinTeamRequestBean("dealPlan", "addTeam", getSign(), timestamp.substring(timestamp.length() - 5, timestamp.length()), teamid, uid , token);
        Gson gson = new Gson();
        model.loadData(gson.toJson(bean), context, this);
    }

    @Override
    public void onSuccess(JoinTeamResponseBean bean) {
        view.onJoinSuccess(bean);
    }

    @Override
    public void onFailure(String e, int code) {
        // The code argument is dropped; the view receives only the text.
        view.onJoinFailure(e);
    }
}
