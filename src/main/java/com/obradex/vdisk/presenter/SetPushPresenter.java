/*
 * Sends a setPush request in the base group with a user id, a setting name and its new status,
 * through the push-settings model. The presenter registers itself as the model's listener, so a
 * success passes the full response straight to the view's setPush.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;

import com.obradex.vdisk.bean.SetPushRequestBean;
import com.obradex.vdisk.bean.SetPushResponseBean;
import com.obradex.vdisk.model.PushSetModel;
import com.obradex.vdisk.model.impl.IPushSetModel;
import com.obradex.vdisk.presenter.impl.ISetPushPresenter;
import com.obradex.vdisk.view.impl.IPushSetView;
import com.google.gson.Gson;

public class SetPushPresenter extends BasePresenter implements ISetPushPresenter, PushSetModel.OnPushListener {

    private IPushSetView iPushSetView;
    private IPushSetModel iPushSetModel;
    private Context context;

    public SetPushPresenter(IPushSetView iPushSetView, Context context) {
        this.iPushSetView = iPushSetView;
        this.iPushSetModel = new PushSetModel();
        this.context = context;
    }

    @Override
    public void setPush(String uid, String set_name, String set_status) {

        SetPushRequestBean bean = new SetPushRequestBean();
        bean.setA("setPush");
        bean.setC("base");
        bean.setSign(getSign());
        // As in the other signed requests, the key is the final five characters of the inherited
        // timestamp, which must be at least five long.
        bean.setKey(timestamp.substring(timestamp.length() - 5, timestamp.length()));
        bean.setUid(uid);
        bean.setSetName(set_name);
        bean.setSetStatus(set_status);

        Gson gson = new Gson();
        iPushSetModel.setPush(gson.toJson(bean), context, this);
    }

    @Override
    public void onSuccess(SetPushResponseBean result) {
        // The response is forwarded whole, and the view decides which fields to read.
        iPushSetView.setPush(result);
    }

    @Override
    public void onFailure(int code, String msg) {

    }
}
