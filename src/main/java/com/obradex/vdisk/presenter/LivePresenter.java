/*
 * Drives a live-room screen with three signed requests under "rooms": the details of one room, the
 * room list for a type, and a room password check. Each bean is serialised with Gson and sent
 * through one LiveModel, with this presenter as the listener. Results come back through onSuccess
 * for room info and through two onSuccess1 overloads, chosen by response type, for the list and
 * the password check. All three requests share one onFailure that only shows a toast.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;
import android.widget.Toast;

import com.obradex.vdisk.bean.AddAgentResponseBean;
import com.obradex.vdisk.bean.LivePwdRequestBean;
import com.obradex.vdisk.bean.LiveRoomListReqeustBean;
import com.obradex.vdisk.bean.LiveRoomListResponseBean;
import com.obradex.vdisk.bean.LiveRoomRequestBean;
import com.obradex.vdisk.bean.LiveRoomResponseBean;
import com.obradex.vdisk.model.LiveModel;
import com.obradex.vdisk.model.impl.ILiveModel;
import com.obradex.vdisk.presenter.impl.ILivePresenter;
import com.obradex.vdisk.view.impl.ILiveView;
import com.google.gson.Gson;

public class LivePresenter extends BasePresenter implements ILivePresenter ,LiveModel.OnRoomInfoListener,LiveModel.OnRoomListListener,LiveModel.OnLivePwdListener{
    private ILiveView liveView;
    private ILiveModel liveModel;
    private Context mContext;

    public LivePresenter(ILiveView liveView,Context context){
        this.liveView = liveView;
        liveModel = new LiveModel();
        this.mContext = context;
    }

    @Override
    public void getRoom(String roomid,String userid,String userType) {
        LiveRoomRequestBean bean = new LiveRoomRequestBean();
        bean.setA("roomInfo");
        bean.setC("rooms");
        bean.setSign(getSign());
        // The key is the last five characters of the inherited timestamp; for example "abcdefg"
        // gives "cdefg".
        bean.setKey(timestamp.substring(timestamp.length() - 5, timestamp.length()));
        bean.setRoomid(roomid);
        bean.setUserid(userid);
        bean.setUserType(userType);

        Gson gson = new Gson();
        liveModel.getRoomInfo(gson.toJson(bean), mContext, this);
    }

    @Override
    public void getRoomList(String type) {
        LiveRoomListReqeustBean bean = new LiveRoomListReqeustBean();
        // The room list uses the action name "index" and filters only by type.
        bean.setA("index");
        bean.setC("rooms");
        bean.setSign(getSign());
        bean.setKey(timestamp.substring(timestamp.length() - 5, timestamp.length()));
        bean.setType(type);
        Gson gson = new Gson();
        liveModel.getRoomList(gson.toJson(bean), mContext, this);
    }

    @Override
    public void testPwd(String roomId, String roompwd) {
        LivePwdRequestBean bean = new LivePwdRequestBean();
        bean.setA("testPwd");
        bean.setC("rooms");
        bean.setSign(getSign());
        bean.setKey(timestamp.substring(timestamp.length() - 5, timestamp.length()));
        bean.setRoomid(roomId);
        bean.setRoompwd(roompwd);
        Gson gson = new Gson();
        liveModel.testPwd(gson.toJson(bean), mContext, this);
    }

    @Override
    public void onSuccess(LiveRoomResponseBean responseBean) {
        liveView.getLiveRoomInfo(responseBean);
    }

    @Override
    public void onSuccess1(LiveRoomListResponseBean responseBean) {
        liveView.getLiveRoomList(responseBean.getData());
    }

    /**
     * A successful password check sends no data to the view: the response bean is ignored, and the
     * view's testPwd is called with no arguments.
     */
    @Override
    public void onSuccess1(AddAgentResponseBean responseBean) {
        liveView.testPwd();
    }

    @Override
    public void onFailure(int code, String errorMsg) {
        // No view method runs on failure, so a failed password check leaves testPwd uncalled.
        Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
    }

}
