/*
 * Builds a signed programList request in the rooms group for one room id, serializes it with Gson,
 * and hands it to the schedule model. The model reports back through this presenter's listener
 * callbacks. A success passes the full response to the view, and a failure shows the server
 * message as a short toast.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;
import android.widget.Toast;

import com.obradex.vdisk.bean.LiveRoomRequestBean;
import com.obradex.vdisk.bean.ScheduResponseBean;
import com.obradex.vdisk.model.ScheduModel;
import com.obradex.vdisk.model.impl.IScheduModel;
import com.obradex.vdisk.presenter.impl.IScheduPresenter;
import com.obradex.vdisk.view.impl.IScheduView;
import com.google.gson.Gson;

public class ScheduPresenter extends BasePresenter implements IScheduPresenter, ScheduModel.OnProgramListener {


    private IScheduModel iScheduModel;
    private IScheduView iScheduView;
    private Context context;

    public ScheduPresenter(IScheduView iScheduView, Context context) {
        this.iScheduView = iScheduView;
        this.iScheduModel = new ScheduModel();
        this.context = context;
    }

    @Override
    public void schedu(String roomid) {

        LiveRoomRequestBean liveRoomRequestBean = new LiveRoomRequestBean();
        liveRoomRequestBean.setA("programList");
        liveRoomRequestBean.setC("rooms");
        liveRoomRequestBean.setSign(getSign());
        // The key is the last five characters of the inherited timestamp, read after getSign().
        // For example, "0123456789" gives "56789", and a timestamp shorter than five characters
        // would make substring throw.
        liveRoomRequestBean.setKey(timestamp.substring(timestamp.length() - 5, timestamp.length()));
        liveRoomRequestBean.setRoomid(roomid);

        Gson gson = new Gson();
        iScheduModel.programList(gson.toJson(liveRoomRequestBean), context, this);
    }

    @Override
    public void onSuccess(ScheduResponseBean result) {

        // The whole response bean reaches the view, not just its data part.
        iScheduView.programList(result);
    }

    @Override
    public void onFailure(int code, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
