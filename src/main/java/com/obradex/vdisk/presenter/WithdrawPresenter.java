/*
 * Turns withdrawal-screen actions into JSON requests for a WithDrawModel and sends the model's
 * callbacks back to an IWithdrawView. Each request method fills a request bean, serializes it with
 * Gson and passes it to the model together with the stored Context and this presenter as listener.
 * Results come back through the onSuccess overloads, onSuccess1 or onFailure. Successes are passed
 * on to the view, while onSuccess1 and onFailure only show a toast using the same Context.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.obradex.vdisk.bean.AddAgentResponseBean;
import com.obradex.vdisk.bean.BalanceResponseBean;
import com.obradex.vdisk.bean.GetCodeRequestBean;
import com.obradex.vdisk.bean.IsAgentRequestBean;
import com.obradex.vdisk.bean.QueryCardBindRequestBean;
import com.obradex.vdisk.bean.QueryCardBindResponseBean;
import com.obradex.vdisk.bean.UserWithdrawRequestBean;
import com.obradex.vdisk.bean.WithdrawRequestBean;
import com.obradex.vdisk.model.WithDrawModel;
import com.obradex.vdisk.model.impl.IWithDrawModel;
import com.obradex.vdisk.presenter.impl.IWithdrawPresenter;
import com.obradex.vdisk.view.impl.IWithdrawView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class WithdrawPresenter extends BasePresenter implements IWithdrawPresenter, WithDrawModel.OnQueryCardBindListener, WithDrawModel.OnGetCodeListener, WithDrawModel.OnWithdrawListener, WithDrawModel.OnBalanceListener {
    private IWithdrawView iWithdrawView;
    private IWithDrawModel iWithdrawModel;
    private Context context;

    public WithdrawPresenter(IWithdrawView iWithdrawView, Context context) {
        this.iWithdrawView = iWithdrawView;
        // The model is always created here, so a caller cannot supply a different IWithDrawModel
        // through the constructor.
        iWithdrawModel = new WithDrawModel();
        this.context = context;
    }

    @Override
    public void loadData(int type) {
        // Builds the integers 0 through 19 and hands this same list to the view after a 3000 ms
        // delay.
        final List ls = new ArrayList();
        for (int i = 0; i < 20; i++) {
            ls.add(i);
        }
        // Only type 0 also hides the progress indicator; any other value only passes the list to
        // the view.
        if (type == 0) {
            // new Handler() binds to the calling thread's Looper, so loadData must be called on a
            // thread that has one, and the runnable later runs on that thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    iWithdrawView.addData(ls);
                    iWithdrawView.hideProgress();
                }
            }, 3000);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    iWithdrawView.addData(ls);
                }
            }, 3000);
        }
    }

    @Override
    public void queryCardBind(String token,String type) {
        QueryCardBindRequestBean requestBean = new QueryCardBindRequestBean();
        requestBean.setToken(token);
        requestBean.setType(type);
        Gson gson = new Gson();
        // Passing this makes the presenter the listener, so the view only learns the outcome
        // through the callback methods below.
        iWithdrawModel.QueryCardBind(gson.toJson(requestBean),context,this);
    }

    @Override
    public void getCode(String me, String mid) {
        GetCodeRequestBean requestBean = new GetCodeRequestBean();
        requestBean.setMe(me);
        requestBean.setMid(mid);
        Gson gson = new Gson();
        iWithdrawModel.getCode(gson.toJson(requestBean),context,this);
    }

    @Override
    public void balance(String token) {
        // Balance is sent as an IsAgentRequestBean that carries only the token.
        IsAgentRequestBean requestBean = new IsAgentRequestBean();
        requestBean.setToken(token);
        Gson gson = new Gson();
        iWithdrawModel.balance(gson.toJson(requestBean),context,this);
    }

    /**
     * All nine arguments go into the bean unchecked; with Gson's default settings, any null field
     * is left out of the JSON rather than sent as null.
     */
    @Override
    public void userWithdrawRequest(String token, String txMoney, String province, String city, String bank, String subBank, String cardNo, String account,String code) {
        WithdrawRequestBean requestBean = new WithdrawRequestBean();
        requestBean.setToken(token);
        requestBean.setTxMoney(txMoney);
        requestBean.setProvince(province);
        requestBean.setCity(city);
        requestBean.setBank(bank);
        requestBean.setSubBank(subBank);
        requestBean.setCardNo(cardNo);
        requestBean.setAccount(account);
        requestBean.setCode(code);
        Gson gson = new Gson();
        iWithdrawModel.withdraw(gson.toJson(requestBean),context,this);
    }

    @Override
    public void addUserWithdraw(String uid, String money, String cardnum) {
        UserWithdrawRequestBean requestBean = new UserWithdrawRequestBean();
        // The A and C fields are fixed strings here; only uid, money and cardnum change from call
        // to call.
        requestBean.setA("addUserWithdraw");
        requestBean.setC("base");
        requestBean.setSign(getSign());
        // The key is the last five characters of the inherited timestamp, read after getSign() has
        // run; for example "0123456789" gives "56789". A timestamp shorter than five characters
        // makes substring throw StringIndexOutOfBoundsException.
        requestBean.setKey(timestamp.substring(timestamp.length()-5,timestamp.length()));
        requestBean.setUid(uid);
        requestBean.setMoney(money);
        requestBean.setCardnum(cardnum);

        Gson gson = new Gson();
        iWithdrawModel.addUserWithdraw(gson.toJson(requestBean),context,this);
    }

    @Override
    public void onSuccess(QueryCardBindResponseBean responseBean) {
        // Only the result part of the response reaches the view.
        iWithdrawView.queryCardBind(responseBean.getResult());
    }

    @Override
    public void onSuccess(AddAgentResponseBean responseBean) {
        // Unlike the other successes, the whole response bean goes to the view, not just its
        // result.
        iWithdrawView.withdraw(responseBean);
    }

    @Override
    public void onSuccess(BalanceResponseBean result) {
        iWithdrawView.balance(result.getResult());
    }

    @Override
    public void onSuccess1(AddAgentResponseBean responseBean) {
        // Shows a fixed short success toast and does not notify the view.
        Toast.makeText(context,"发送成功",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        // Failures show errorMsg as a short toast; errorCode is unused and the view is not told.
        Toast.makeText(context,errorMsg,Toast.LENGTH_SHORT).show();
    }

}
