/*
 * Serves a home screen with six signed requests: banner, notice count, vote info, team list,
 * question submission and app-version check. Each request is built as a bean, serialised with Gson
 * and sent through one HomeModel, with this presenter as the listener. The model's answers come
 * back through onSuccess overloads chosen by response type, and each one passes the relevant
 * payload to the matching view method. All six requests share one onFailure, which only shows a
 * toast.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;
import android.widget.Toast;

import com.obradex.vdisk.bean.AddAgentResponseBean;
import com.obradex.vdisk.bean.BannerRequestBean;
import com.obradex.vdisk.bean.BannerResponseBean;
import com.obradex.vdisk.bean.GetBanbenInfoRequest;
import com.obradex.vdisk.bean.GetBanbenInfoResponse;
import com.obradex.vdisk.bean.GetCardListRequestBean;
import com.obradex.vdisk.bean.NoticeNumResponseBean;
import com.obradex.vdisk.bean.PlanBean;
import com.obradex.vdisk.bean.QuestionRequestBean;
import com.obradex.vdisk.bean.VoteInfoResponseBean;
import com.obradex.vdisk.model.HomeModel;
import com.obradex.vdisk.model.impl.IHomeModel;
import com.obradex.vdisk.presenter.impl.IHomePresenter;
import com.obradex.vdisk.view.impl.IHomeView;
import com.google.gson.Gson;

public class HomePresenter extends BasePresenter implements IHomePresenter, HomeModel.OnTeamListener ,HomeModel.OnBannerListener,HomeModel.OnNoticeListener,HomeModel.OnvoteInfoListener,HomeModel.OnToQuestionListener,HomeModel.OnAppUpdateListener{
    private IHomeView iHomeView;
        private IHomeModel model;
    private Context context;

    public HomePresenter(IHomeView view ,Context context){
        this.iHomeView = view;
        this.model = new HomeModel();
        this.context = context ;
    }

    @Override
    public void getBanner(String classId, String num) {
        BannerRequestBean bean = new BannerRequestBean();
        bean.setA("ad");
        bean.setC("base");
        bean.setSign(getSign());
        // The key is the last five characters of the inherited timestamp; a timestamp shorter than
        // five characters makes substring throw here and in every request below.
        bean.setKey(timestamp.substring(timestamp.length() - 5, timestamp.length()));
        bean.setClassId(classId);
        bean.setNum(num);
        Gson gson = new Gson();
        model.getBanner(gson.toJson(bean), context, this);
    }

    @Override
    public void noticeList(String uid) {
        // noticeList reuses GetCardListRequestBean, which carries just the uid, and asks for the
        // "noticeNum" action rather than for a list.
        GetCardListRequestBean bean = new GetCardListRequestBean();
        bean.setA("noticeNum");
        bean.setC("base");
        bean.setSign(getSign());
        bean.setKey(timestamp.substring(timestamp.length() - 5, timestamp.length()));
        bean.setUid(uid);
        Gson gson = new Gson();
        model.noticeNum(gson.toJson(bean), context, this);
    }

    @Override
    public void voteinfo(String uid) {
        // voteinfo and teamlist differ only in the action name; both set C to "dealPlan" and send
        // the uid.
        GetCardListRequestBean bean = new GetCardListRequestBean();
        bean.setA("voteinfo");
            bean.setC("dealPlan");
        bean.setSign(getSign());
        bean.setKey(timestamp.substring(timestamp.length() - 5, timestamp.length()));
        bean.setUid(uid);
        Gson gson = new Gson();
        model.voteInfo(gson.toJson(bean), context, this);
    }

    @Override
    public void teamlist(String uid) {
        GetCardListRequestBean bean = new GetCardListRequestBean();
        bean.setA("teamlist");
        bean.setC("dealPlan");
        bean.setSign(getSign());
        bean.setKey(timestamp.substring(timestamp.length() - 5, timestamp.length()));
        bean.setUid(uid);
        Gson gson = new Gson();
        model.teamlist(gson.toJson(bean), context, this);
    }

    @Override
    public void toQuestion(String tid,String uid,String wenti) {
        // The question bean adds tid and the question text wenti on top of the uid.
        QuestionRequestBean bean = new QuestionRequestBean();
        bean.setA("toQuestion");
        bean.setC("dealPlan");
        bean.setSign(getSign());
        bean.setKey(timestamp.substring(timestamp.length() - 5, timestamp.length()));
        bean.setUid(uid);
        bean.setTid(tid);
        bean.setWenti(wenti);
        Gson gson = new Gson();
        model.toQuestion(gson.toJson(bean), context, this);
    }

    @Override
    public void apkUpdate(String banbenhao,String type) {
        // banbenhao and type are passed through unchanged, and the response's data later goes to
        // iHomeView.appUpdate.
        GetBanbenInfoRequest bean = new GetBanbenInfoRequest();
        bean.setA("getBanbenInfo");
        bean.setC("base");
        bean.setSign(getSign());
        bean.setKey(timestamp.substring(timestamp.length() - 5, timestamp.length()));
        bean.setBanbenhao(banbenhao);
        bean.setType(type);
        Gson gson = new Gson();
        model.apkUpdate(gson.toJson(bean), context, this);
    }

    @Override
    public void onSuccess(BannerResponseBean bean) {
        iHomeView.getBanner(bean.getData());
    }

    @Override
    public void onSuccess(NoticeNumResponseBean.NoticeNum result) {
        iHomeView.noticeList(result);
    }

    @Override
    public void onSuccess(VoteInfoResponseBean result) {
        iHomeView.voteInfo(result.getData());
    }

    @Override
    public void onSuccess(PlanBean result) {
        // Only the team list inside the plan data reaches the view; if getData() returns null,
        // this line throws a NullPointerException.
        iHomeView.teamlist(result.getData().getTeam_list());
    }

    @Override
    public void onSuccess(AddAgentResponseBean result) {
        // The question submission has no view callback. Its only visible effect is a fixed
        // confirmation toast, and the response content is never read.
        Toast.makeText(context,"提交成功",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(GetBanbenInfoResponse result) {
        iHomeView.appUpdate(result.getData());
    }

    @Override
    public void onFailure(int code, String msg) {
        // The code is ignored and no view method runs, so the view receives no failure signal from
        // any of the six requests.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

}
