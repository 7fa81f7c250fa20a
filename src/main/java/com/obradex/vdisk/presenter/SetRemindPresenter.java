/*
 * Posts a setRemind request in the base group for a user and a pid, then routes the model's reply
 * back to the notification-settings view. The fangxiang, status and price fields are added only
 * when they are given. A success delivers only the response's data part, and a failure shows the
 * server message as a toast.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.obradex.vdisk.bean.SetRemindRequestBean;
import com.obradex.vdisk.bean.SetRemindResponseBean;
import com.obradex.vdisk.model.SetRemindModel;
import com.obradex.vdisk.model.impl.ISetRemindModel;
import com.obradex.vdisk.presenter.impl.ISetRemindPresenter;
import com.obradex.vdisk.view.impl.INotifySetView;
import com.google.gson.Gson;

public class SetRemindPresenter extends BasePresenter implements ISetRemindPresenter, SetRemindModel.OnSetRemindListener {

    private INotifySetView iNotifySetView;
    private ISetRemindModel iSetRemindModel;
    private Context context;

    public SetRemindPresenter(INotifySetView iNotifySetView, Context context) {
        this.iNotifySetView = iNotifySetView;
        this.context = context;
        this.iSetRemindModel = new SetRemindModel();
    }

    @Override
    public void setRemind(String uid, String pid, String fangxiang, String status, String price, String phone) {

        SetRemindRequestBean setRemindRequestBean = new SetRemindRequestBean();
        setRemindRequestBean.setA("setRemind");
        setRemindRequestBean.setC("base");
        setRemindRequestBean.setSign(getSign());
        // The key is the last five characters of the inherited timestamp, so "0123456789" yields
        // "56789".
        setRemindRequestBean.setKey(timestamp.substring(timestamp.length() - 5, timestamp.length()));
        setRemindRequestBean.setUid(uid);
        setRemindRequestBean.setPid(pid);

        // TextUtils.isEmpty is true for both null and "", so either value skips the setter. The
        // field then keeps the bean's default, which Gson leaves out of the JSON if it is null.
        if (!TextUtils.isEmpty(fangxiang)) {
            setRemindRequestBean.setFangxiang(fangxiang);
        }

        if (!TextUtils.isEmpty(status)) {
            setRemindRequestBean.setStatus(status);
        }

        if (!TextUtils.isEmpty(price)) {
            setRemindRequestBean.setPrice(price);
        }

        // Phone is set unconditionally, so an empty or null phone still reaches the bean.
        setRemindRequestBean.setPhone(phone);

        Gson gson = new Gson();
        iSetRemindModel.setRemind(gson.toJson(setRemindRequestBean), context, this);

    }

    @Override
    public void onSuccess(SetRemindResponseBean result) {

        // Only getData() reaches the view, so a response with null data passes null on.
        iNotifySetView.setRemind(result.getData());
    }

    @Override
    public void onFailure(int code, String msg) {

        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
