/*
 * Runs two login steps through a LoginModel. The first is an encode request built from mid, mobile
 * and type; the second is a signed "getUserInfo" request that fetches a token for a mobile number.
 * Each success hands the whole response bean to the view, through encodeNext or getToken, and the
 * view decides what to do next. Both steps share onFailure.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;

import com.obradex.vdisk.bean.EncodeRequestBean;
import com.obradex.vdisk.bean.EncodeResponseBean;
import com.obradex.vdisk.bean.GetTokenRequest;
import com.obradex.vdisk.bean.GetTokenResponse;
import com.obradex.vdisk.model.LoginModel;
import com.obradex.vdisk.model.impl.ILoginModel;
import com.obradex.vdisk.presenter.impl.ILoginPresenter;
import com.obradex.vdisk.view.impl.ILoginView;
import com.google.gson.Gson;

public class LoginPresenter extends BasePresenter implements ILoginPresenter, LoginModel.OnLoginListener,LoginModel.OnGetTokenListener {

    private ILoginView iLoginView;
    private ILoginModel iLoginModel;
    private Context context;

    public LoginPresenter(ILoginView iLoginView, Context context) {
        this.iLoginView = iLoginView;
        iLoginModel = new LoginModel();
        this.context = context;
    }


    @Override
    public void onSuccess(EncodeResponseBean responseBean) {
        iLoginView.encodeNext(responseBean);
    }

    @Override
    public void loginEncode(String mid, String mobile, String type) {
        // The encode request is unsigned: no action, controller, sign or key is set, only mid,
        // mobile and type.
        EncodeRequestBean request = new EncodeRequestBean();
        request.setMid(mid);
        request.setMobile(mobile);
        request.setType(type);
        Gson gson = new Gson();
        iLoginModel.encode(gson.toJson(request), context, this);
    }


    @Override
    public void getToken(String mobile){
        GetTokenRequest request = new GetTokenRequest();
        request.setA("getUserInfo");
        request.setC("Wp");
        request.setSign(getSign());
        // The key is the last five characters of the inherited timestamp, so that timestamp must
        // hold at least five characters, or substring throws.
        request.setKey(timestamp.substring(timestamp.length() - 5, timestamp.length()));
        request.setMobile(mobile);
        Gson gson = new Gson();
        iLoginModel.getToken(gson.toJson(request) ,context ,this);
    }

    @Override
    public void onSuccess(GetTokenResponse responseBean) {
        iLoginView.getToken(responseBean);
    }

    /**
     * A failed encode or token request ends the wait and tells the user.
     */
    @Override
    public void onFailure(String msg, Exception e) {
        // Neither msg nor e reaches the view, because showLoadFailMsg takes no arguments, so both
        // steps show the same failure notice.
        iLoginView.hideProgress();
        iLoginView.showLoadFailMsg();
    }


}
