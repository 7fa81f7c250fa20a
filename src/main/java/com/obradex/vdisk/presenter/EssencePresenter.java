/*
 * Builds a signed "chatList" request for one room, serialises it to JSON with Gson and hands it to
 * an EssenceModel, which calls back into this presenter. A success passes the response's data list
 * to the view. A failure only shows the message as a short toast, so the view itself is not told.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;
import android.widget.Toast;

import com.obradex.vdisk.bean.EssenceRequestBean;
import com.obradex.vdisk.bean.EssenceResponseBean;
import com.obradex.vdisk.model.EssenceModel;
import com.obradex.vdisk.model.impl.IEssenceModel;
import com.obradex.vdisk.presenter.impl.IEssencePresenter;
import com.obradex.vdisk.view.impl.IEssenceView;
import com.google.gson.Gson;

public class EssencePresenter extends BasePresenter implements IEssencePresenter,EssenceModel.OnEssenceListener {
    private IEssenceView iEssenceView;
    private IEssenceModel iEssenceModel;
    private Context context;

    public EssencePresenter(IEssenceView iEssenceView, Context context) {
        this.context = context;
        this.iEssenceView = iEssenceView;
        iEssenceModel = new EssenceModel();
    }

    @Override
    public void getEssenceList(String roomid, String isjh) {
        EssenceRequestBean request = new EssenceRequestBean();
        request.setA("chatList");
        request.setC("chat");
        request.setSign(getSign());
        // The key is the last five characters of the inherited timestamp; for example "abcdefg"
        // gives "cdefg". A timestamp shorter than five characters makes substring throw.
        request.setKey(timestamp.substring(timestamp.length() - 5, timestamp.length()));
        request.setRoomid(roomid);
        request.setIsjh(isjh);
        Gson gson = new Gson();
        // Passing this as the listener routes the model's answer into onSuccess or onFailure
        // below.
        iEssenceModel.getEssenceList(gson.toJson(request), context, this);
    }

    @Override
    public void onSuccess(EssenceResponseBean result) {
        iEssenceView.getEssenceList(result.getData());
    }

    @Override
    public void onFailure(int code, String msg) {
        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
    }
}
