/*
 * Casts a vote by building a signed dovote request in the dealPlan group with a tid and a
 * fangxiang value. The request is sent as JSON through the vote model, and the view is told once
 * the model reports success. Errors come back as a short toast with the server message.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;
import android.widget.Toast;

import com.obradex.vdisk.bean.AddAgentResponseBean;
import com.obradex.vdisk.bean.VoteRequestBean;
import com.obradex.vdisk.model.VoteModel;
import com.obradex.vdisk.model.impl.IVoteModel;
import com.obradex.vdisk.presenter.impl.IVotePresenter;
import com.obradex.vdisk.view.impl.IVoteView;
import com.google.gson.Gson;

public class VotePresenter extends BasePresenter implements IVotePresenter, VoteModel.OnVoteListener {

    private IVoteView iVoteView;
    private IVoteModel iVoteModel;
    private Context context;

    public VotePresenter(IVoteView iVoteView, Context context) {
        this.iVoteView = iVoteView;
        this.iVoteModel = new VoteModel();
        this.context = context;
    }

    @Override
    public void dovote(String tid, String fangxiang) {

        VoteRequestBean voteRequestBean = new VoteRequestBean();
        voteRequestBean.setA("dovote");
        voteRequestBean.setC("dealPlan");
        voteRequestBean.setSign(getSign());
        // The key is taken from the last five characters of the inherited timestamp.
        voteRequestBean.setKey(timestamp.substring(timestamp.length() - 5, timestamp.length()));
        voteRequestBean.setTid(tid);
        voteRequestBean.setFangxiang(fangxiang);

        Gson gson = new Gson();
        iVoteModel.dovote(gson.toJson(voteRequestBean), context, this);
    }

    @Override
    public void onSuccess(AddAgentResponseBean bean) {

        // The response bean is not read, so success alone triggers the view update.
        iVoteView.dovote();
    }

    @Override
    public void onFailure(int code, String msg) {

        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
