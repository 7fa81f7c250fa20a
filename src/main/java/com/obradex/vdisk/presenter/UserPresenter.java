/*
 * Backs the user screen with five requests to one user model. Agent status, balance and voucher
 * count are keyed by a token alone, while the notice count and the nickname update use the signed
 * a/c/sign/key scheme from BasePresenter. The presenter is the listener for all five, and the
 * model reports each result through a differently named onSuccess method, so each lands on its own
 * view call. Voucher counts are summed here before display, and every failure shares one toast
 * handler.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;
import android.widget.Toast;

import com.obradex.vdisk.bean.AddAgentResponseBean;
import com.obradex.vdisk.bean.BalanceResponseBean;
import com.obradex.vdisk.bean.GetCardListRequestBean;
import com.obradex.vdisk.bean.IsAgentRequestBean;
import com.obradex.vdisk.bean.IsAgentResponseBean;
import com.obradex.vdisk.bean.NoticeNumResponseBean;
import com.obradex.vdisk.bean.UpdateNameRequestBean;
import com.obradex.vdisk.bean.VoucherNumResponseBean;
import com.obradex.vdisk.model.UserModel;
import com.obradex.vdisk.model.impl.IUserModel;
import com.obradex.vdisk.presenter.impl.IUserPresenter;
import com.obradex.vdisk.view.impl.IUserView;
import com.google.gson.Gson;

import java.util.List;

public class UserPresenter extends BasePresenter implements IUserPresenter, UserModel.OnAgentListener, UserModel.OnBalanceListener, UserModel.OnVoucherNumListener, UserModel.OnNoticeNumListener, UserModel.UpdateNameListener {

    private IUserView iUserView;
    private IUserModel iUserModel;
    private Context context;

    public UserPresenter(IUserView iUserView, Context context) {
        this.iUserView = iUserView;
        this.iUserModel = new UserModel();
        this.context = context;
    }

    @Override
    public void isAgent(String token) {

        IsAgentRequestBean isAgentRequestBean = new IsAgentRequestBean();
        // IsAgentRequestBean carries only the token, and balance and voucherNum reuse the same
        // bean shape.
        isAgentRequestBean.setToken(token);

        Gson gson = new Gson();
        iUserModel.isAgent(gson.toJson(isAgentRequestBean), context, this);
    }

    @Override
    public void balance(String token) {

        IsAgentRequestBean isAgentRequestBean = new IsAgentRequestBean();
        isAgentRequestBean.setToken(token);

        Gson gson = new Gson();
        iUserModel.balance(gson.toJson(isAgentRequestBean), context, this);
    }

    @Override
    public void voucherNum(String token) {

        IsAgentRequestBean isAgentRequestBean = new IsAgentRequestBean();
        isAgentRequestBean.setToken(token);

        Gson gson = new Gson();
        iUserModel.voucherNum(gson.toJson(isAgentRequestBean), context, this);
    }

    @Override
    public void noticeList(String uid) {

        GetCardListRequestBean getCardListRequestBean = new GetCardListRequestBean();
        getCardListRequestBean.setA("noticeNum");
        getCardListRequestBean.setC("base");
        getCardListRequestBean.setSign(getSign());
        // The key is the last five characters of the inherited timestamp, so "0123456789" gives
        // "56789".
        getCardListRequestBean.setKey(timestamp.substring(timestamp.length() - 5, timestamp.length()));
        getCardListRequestBean.setUid(uid);

        Gson gson = new Gson();
        iUserModel.noticeNum(gson.toJson(getCardListRequestBean), context, this);
    }

    @Override
    public void updateNiceName(String phone, String nickname) {

        UpdateNameRequestBean updateNameRequestBean = new UpdateNameRequestBean();
        // The action name is sent exactly as spelled here.
        updateNameRequestBean.setA("updataUserInfo");
        updateNameRequestBean.setC("base");
        updateNameRequestBean.setSign(getSign());
        updateNameRequestBean.setKey(timestamp.substring(timestamp.length() - 5, timestamp.length()));
        updateNameRequestBean.setPhone(phone);
        // The nickname argument goes into the bean's nicename field.
        updateNameRequestBean.setNicename(nickname);

        Gson gson = new Gson();
        iUserModel.updataUserInfo(gson.toJson(updateNameRequestBean), context, this);
    }

    @Override
    public void onSuccess(IsAgentResponseBean result) {

        // The whole agent response goes to the view.
        iUserView.isAgent(result);
    }

    @Override
    public void onSuccess1(BalanceResponseBean result) {
        // Only getResult() of the balance response reaches the view.
        iUserView.balance(result.getResult());
    }

    @Override
    public void onSuccess2(VoucherNumResponseBean result) {

        // ls must be non-null, and an empty list leads to "0".
        List<VoucherNumResponseBean.VoucherNum> ls = result.getResult();

        int num = 0;

        if (ls.size() > 0) {
            for (VoucherNumResponseBean.VoucherNum nums : ls) {
                // Each entry's NUM string is parsed and added, so entries "2" and "3" give 5 and
                // the view receives "5". A non-numeric NUM makes Integer.valueOf throw
                // NumberFormatException, and a sum past Integer.MAX_VALUE wraps around.
                num = num + Integer.valueOf(nums.getNUM()).intValue();
            }

            iUserView.voucherNum(String.valueOf(num));
        } else {
            // With no entries the view receives the literal "0", the same text a zero sum would
            // produce.
            iUserView.voucherNum("0");
        }
    }

    @Override
    public void onSuccess3(NoticeNumResponseBean.NoticeNum result) {
        // The model has already unwrapped the notice count, so this callback receives a NoticeNum
        // and not the full response.
        iUserView.noticeList(result);
    }

    @Override
    public void onSuccess4(AddAgentResponseBean result) {
        // A successful nickname update only signals the view, and the response body is not read.
        iUserView.updateNick();
    }

    @Override
    public void onFailure(int code, String msg) {
        // This handler is shared by all five requests, so the toast does not say which one failed.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
