/*
 * Runs the registration steps: an encode request built from mid, mobile and type, then sending an
 * SMS code to a phone and checking the code that was entered. sendCode and checkCode fill signed
 * beans with an action in A, the group in C and a key from the inherited timestamp; registEncode
 * sets only its own fields. All three serialize with Gson and call one RegistModel, with this
 * presenter as the listener. Both code steps reply with AddAgentResponseBean, so they land in
 * onSuccess and onSuccess1 and only notify the view.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;
import android.widget.Toast;

import com.obradex.vdisk.bean.AddAgentResponseBean;
import com.obradex.vdisk.bean.CheckCodeRequestBean;
import com.obradex.vdisk.bean.EncodeRequestBean;
import com.obradex.vdisk.bean.EncodeResponseBean;
import com.obradex.vdisk.bean.SendCodeRequestBean;
import com.obradex.vdisk.model.RegistModel;
import com.obradex.vdisk.model.impl.IRegistModel;
import com.obradex.vdisk.presenter.impl.IRegistPresenter;
import com.obradex.vdisk.view.impl.IRegistView;
import com.google.gson.Gson;

public class RegistPresenter extends BasePresenter implements IRegistPresenter,RegistModel.OnRegistListener,RegistModel.OnSendCodeListener
        ,RegistModel.OnCheckCodeListener{
    private IRegistView iRegistView;
    private IRegistModel iRegistModel;
    private Context context;

    public RegistPresenter(IRegistView iRegistView, Context context) {
        this.iRegistView = iRegistView;
        iRegistModel = new RegistModel();
        this.context = context;
    }

    @Override
    public void registEncode(String mid,String mobile, String type) {

        EncodeRequestBean encodeRequestBean = new EncodeRequestBean();

        encodeRequestBean.setMid(mid);
        encodeRequestBean.setMobile(mobile);
        encodeRequestBean.setType(type);

        Gson gson = new Gson();
        String toJson = gson.toJson(encodeRequestBean);
        // Encode replies come back through onSuccess(EncodeResponseBean) or one of the failure
        // handlers.
        iRegistModel.encode(toJson,context,this);
    }

    @Override
    public void sendCode(String phone) {
        SendCodeRequestBean sendCodeRequestBean = new SendCodeRequestBean();

        sendCodeRequestBean.setA("sendCode");
        sendCodeRequestBean.setC("wp");
        sendCodeRequestBean.setSign(getSign());
        // The key is the last five characters of the inherited timestamp; a timestamp shorter than
        // five characters makes substring throw.
        sendCodeRequestBean.setKey(timestamp.substring(timestamp.length()-5,timestamp.length()));

        sendCodeRequestBean.setPhone(phone);

        Gson gson = new Gson();
        String toJson = gson.toJson(sendCodeRequestBean);
        iRegistModel.sendCode(toJson,context,this);
    }

    @Override
    public void checkCode(String phone, String sms) {

        CheckCodeRequestBean checkCodeRequestBean = new CheckCodeRequestBean();

        checkCodeRequestBean.setA("checkCode");
        checkCodeRequestBean.setC("wp");
        checkCodeRequestBean.setSign(getSign());
        checkCodeRequestBean.setKey(timestamp.substring(timestamp.length()-5,timestamp.length()));
        checkCodeRequestBean.setPhone(phone);
        // The sms argument goes into the code field.
        checkCodeRequestBean.setCode(sms);

        Gson gson = new Gson();
        String toJson = gson.toJson(checkCodeRequestBean);
        iRegistModel.checkCode(toJson,context,this);
    }

    @Override
    public void onSuccess(EncodeResponseBean responseBean) {
        // The full response bean reaches the view, which reads the encoded result itself.
        iRegistView.registEncode(responseBean);

    }

    /**
     * Encode failures are shown to the user as a message.
     */
    @Override
    public void onFailure(String msg,Exception e) {
        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(AddAgentResponseBean responseBean) {
        // The reply body is ignored; the view only learns that the code was sent.
        iRegistView.sendCode();

    }

    @Override
    public void onSuccess1(AddAgentResponseBean responseBean) {
        iRegistView.checkCode();
    }

    @Override
    public void onFailure(int code, String errorMsg) {
        Toast.makeText(context,errorMsg,Toast.LENGTH_SHORT).show();
    }


}
