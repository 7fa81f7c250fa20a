/*
 * Builds the requests for a card-binding screen and relays the answers back to it: a three-level
 * area lookup (province, then city by pid, then street by pid and cid) and the final bindCard
 * call. Each request method fills a bean, signs it through getSign(), serializes it with Gson and
 * hands the JSON to the model, passing itself as the callback. The model answers through the
 * numbered onSuccess callbacks, which forward each list or the new card id to the view. Area
 * failures go to the view's matching fail methods.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;
import android.widget.Toast;

import com.obradex.vdisk.bean.BindCardRequestBean;
import com.obradex.vdisk.bean.BindCardResponseBean;
import com.obradex.vdisk.bean.GetAreaRequestBean;
import com.obradex.vdisk.bean.GetAreaResponseBean;
import com.obradex.vdisk.model.AddCardModel;
import com.obradex.vdisk.model.impl.IAddCardModel;
import com.obradex.vdisk.presenter.impl.IAddCardPresenter;
import com.obradex.vdisk.view.impl.IAddCardView;
import com.google.gson.Gson;

import java.util.List;

/**
 * 添加卡Presenter
 */
public class AddCardPresenter extends BasePresenter implements IAddCardPresenter,
        AddCardModel.OnProvinceListener, AddCardModel.OnCityListener, AddCardModel.OnStreetListener,
        AddCardModel.OnBindCardListener {

    private IAddCardView iAddCardView;
    private IAddCardModel iAddCardModel;
    private Context context;

    public AddCardPresenter(IAddCardView iAddCardView, Context context) {
        this.iAddCardView = iAddCardView;
        // The model is created here rather than passed in, so every presenter instance owns its
        // own AddCardModel.
        this.iAddCardModel = new AddCardModel();
        this.context = context;
    }

    @Override
    public void getProvince() {
        GetAreaRequestBean requestBean = new GetAreaRequestBean();
        requestBean.setA("getArea");
        requestBean.setC("base");
        // getSign() must run before the key line because it refreshes the shared static timestamp
        // that the key is cut from, so sign and key describe the same second.
        requestBean.setSign(getSign());
        // The key is the last five characters of the seconds timestamp; for a timestamp of
        // "1234567890" it is "67890".
        requestBean.setKey(timestamp.substring(timestamp.length() - 5, timestamp.length()));
        Gson gson = new Gson();
        iAddCardModel.province(gson.toJson(requestBean), context, this);
    }

    @Override
    public void getCity(String pid) {
        GetAreaRequestBean requestBean = new GetAreaRequestBean();
        requestBean.setA("getArea");
        requestBean.setC("base");
        requestBean.setSign(getSign());
        requestBean.setKey(timestamp.substring(timestamp.length() - 5, timestamp.length()));
        // Adds pid on top of the province request's fields; the answer comes back through
        // onSuccess1.
        requestBean.setPid(pid);
        Gson gson = new Gson();
        iAddCardModel.city(gson.toJson(requestBean), context, this);
    }

    @Override
    public void getStreet(String pid,String cid) {
        GetAreaRequestBean requestBean = new GetAreaRequestBean();
        requestBean.setA("getArea");
        requestBean.setC("base");
        requestBean.setSign(getSign());
        requestBean.setKey(timestamp.substring(timestamp.length() - 5, timestamp.length()));
        requestBean.setPid(pid);
        // The street lookup sends both pid and cid, and its answer arrives in onSuccess2.
        requestBean.setCid(cid);
        Gson gson = new Gson();
        iAddCardModel.street(gson.toJson(requestBean), context, this);
    }

    @Override
    public void bindCard(String uid, String cardName, String cardNum,
                         String province, String city, String bankName, String subBranch, String cardImg) {
        BindCardRequestBean requestBean = new BindCardRequestBean();
        requestBean.setA("bindCard");
        requestBean.setC("base");
        requestBean.setSign(getSign());
        requestBean.setKey(timestamp.substring(timestamp.length() - 5, timestamp.length()));
        requestBean.setUid(uid);
        requestBean.setCardName(cardName);
        requestBean.setCardNum(cardNum);
        requestBean.setProvince(province);
        requestBean.setCity(city);
        requestBean.setBankName(bankName);
        requestBean.setSubBranch(subBranch);
        requestBean.setCardImg(cardImg);
        Gson gson = new Gson();
        iAddCardModel.bindCard(gson.toJson(requestBean), context, this);
    }

    @Override
    public void onSuccess1(List<GetAreaResponseBean.GetArea.City> ls) {
        iAddCardView.getCity(ls);
    }

    @Override
    public void onFailureCity(int code, String string) {
        iAddCardView.getCityFail();
    }

    @Override
    public void onSuccess(List<GetAreaResponseBean.GetArea.Province> ls) {
        iAddCardView.getProvince(ls);
    }

    @Override
    public void onFailurePro(int code, String string) {
        iAddCardView.getProvinceFail();
    }

    @Override
    public void onSuccess2(List<GetAreaResponseBean.GetArea.Street> ls) {
        iAddCardView.getStreet(ls);
    }

    @Override
    public void onFailureStreet(int code, String string) {
        iAddCardView.getStreetFail();
    }

    @Override
    public void onSuccess3(BindCardResponseBean.BindCard bindCard) {
        // Only the cid of the bound card is forwarded to the view; the rest of the response is
        // dropped.
        iAddCardView.bindCard(bindCard.getCid());
    }

    @Override
    public void onFailure(int code, String string) {
        // Unlike the area failures, this callback does not notify the view; it only shows the
        // server's message as a short toast, and the code is ignored.
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }
}
