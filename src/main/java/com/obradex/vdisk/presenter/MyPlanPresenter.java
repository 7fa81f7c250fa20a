/*
 * Turns the plan screen's actions into JSON requests and sends the replies back to the view. Each
 * public action fills a request bean with an action name in A, a group name in C, a signature from
 * getSign() and a key cut from the inherited timestamp. It then serializes the bean with Gson and
 * hands it to the single MyPlanModel, with this presenter as the listener. The model answers
 * through the listener methods: typed onSuccess overloads for team info and order lists, and
 * onSuccess through onSuccess3 for the four actions that return AddAgentResponseBean. One
 * onFailure takes every failure and only shows a toast.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;
import android.widget.Toast;

import com.obradex.vdisk.bean.AddAgentResponseBean;
import com.obradex.vdisk.bean.JoinTeamRequestBean;
import com.obradex.vdisk.bean.AddTopRequestBean;
import com.obradex.vdisk.bean.MyPlanRequestBean;
import com.obradex.vdisk.bean.MyPlanResponseBean;
import com.obradex.vdisk.bean.OrderListRequestBean;
import com.obradex.vdisk.bean.OrderListResponseBean;
import com.obradex.vdisk.bean.QuestionRequestBean;
import com.obradex.vdisk.model.MyPlanModel;
import com.obradex.vdisk.model.impl.IMyPlanModel;
import com.obradex.vdisk.presenter.impl.IMyPlanPresenter;
import com.obradex.vdisk.view.impl.IMyPlanView;
import com.google.gson.Gson;


public class MyPlanPresenter extends BasePresenter implements IMyPlanPresenter,MyPlanModel.OnMyPlanListener,MyPlanModel.OnOrderistener,
        MyPlanModel.OnToQuestionListener,MyPlanModel.OnAddTopListener,MyPlanModel.OnOutTeamListener,MyPlanModel.OnAddTeamListener{

    private IMyPlanView iMyPlanView;
    private IMyPlanModel iMyPlanModel;
    /**
     * Held for the toasts and passed into every model call.
     */
    private Context context;

    public MyPlanPresenter(IMyPlanView iMyPlanView, Context context) {
        this.iMyPlanView = iMyPlanView;
        // One model instance serves every request this presenter makes.
        iMyPlanModel = new MyPlanModel();
        this.context = context;
    }

    @Override
    public void teaminfo(String uid, String teamid, String myplan) {

        MyPlanRequestBean myPlanRequestBean = new MyPlanRequestBean();
        myPlanRequestBean.setA("teaminfo");
        myPlanRequestBean.setC("dealPlan");
        myPlanRequestBean.setSign(getSign());
        // The key is the last five characters of the inherited timestamp, so a 13-character
        // timestamp gives the characters at indices 8 to 12. A timestamp shorter than five
        // characters would make substring throw StringIndexOutOfBoundsException.
        myPlanRequestBean.setKey(timestamp.substring(timestamp.length()-5,timestamp.length()));
        myPlanRequestBean.setUid(uid);
        myPlanRequestBean.setTeamid(teamid);
        myPlanRequestBean.setMyplan(myplan);

        Gson gson = new Gson();
        String toJson = gson.toJson(myPlanRequestBean);
        // Passing this means the reply comes back to onSuccess(MyPlanResponseBean) or to
        // onFailure.
        iMyPlanModel.teaminfo(toJson,context,this);
    }

    @Override
    public void getOrderList(String uid, String page, String isGd, String isCc) {
        OrderListRequestBean orderListRequestBean = new OrderListRequestBean();
        orderListRequestBean.setA("getOrderList");
        // This is the only request here whose C group differs from the others.
        orderListRequestBean.setC("Wp");
        orderListRequestBean.setSign(getSign());
        orderListRequestBean.setKey(timestamp.substring(timestamp.length()-5,timestamp.length()));
        orderListRequestBean.setUid(uid);
        orderListRequestBean.setPage(page);
        orderListRequestBean.setIsGd(isGd);
        orderListRequestBean.setIsCc(isCc);

        Gson gson = new Gson();
        String toJson = gson.toJson(orderListRequestBean);
        iMyPlanModel.getOrderList(toJson,context,this);
    }

    @Override
    public void toQuestion(String tid, String uid, String wenti) {
        QuestionRequestBean questionRequestBean = new QuestionRequestBean();
        questionRequestBean.setA("toQuestion");
        questionRequestBean.setC("dealPlan");
        questionRequestBean.setSign(getSign());
        questionRequestBean.setKey(timestamp.substring(timestamp.length()-5,timestamp.length()));
        questionRequestBean.setUid(uid);
        questionRequestBean.setTid(tid);
        questionRequestBean.setWenti(wenti);

        Gson gson = new Gson();
        String toJson = gson.toJson(questionRequestBean);
        iMyPlanModel.toQuestion(toJson,context,this);
    }

    @Override
    public void addTop(String tid, String uid, String teamid) {

       AddTopRequestBean addTopRequestBean = new AddTopRequestBean();
        addTopRequestBean.setA("addTop");
        addTopRequestBean.setC("dealPlan");
        addTopRequestBean.setSign(getSign());
        addTopRequestBean.setKey(timestamp.substring(timestamp.length()-5,timestamp.length()));
        addTopRequestBean.setUid(uid);
        addTopRequestBean.setTid(tid);
        addTopRequestBean.setTeamid(teamid);

        Gson gson = new Gson();
        String toJson = gson.toJson(addTopRequestBean);
        iMyPlanModel.addTop(toJson,context,this);
    }

    @Override
    public void outTeam(String teamid, String uid) {

        // Reuses AddTopRequestBean but leaves tid unset, so only uid and teamid travel with the
        // outTeam action.
        AddTopRequestBean addTopRequestBean = new AddTopRequestBean();
        addTopRequestBean.setA("outTeam");
        addTopRequestBean.setC("dealPlan");
        addTopRequestBean.setSign(getSign());
        addTopRequestBean.setKey(timestamp.substring(timestamp.length()-5,timestamp.length()));
        addTopRequestBean.setUid(uid);
        addTopRequestBean.setTeamid(teamid);

        Gson gson = new Gson();
        String toJson = gson.toJson(addTopRequestBean);
        iMyPlanModel.outTeam(toJson,context,this);
    }

    @Override
    public void addTeam(String teamId, String uid, String token) {
        JoinTeamRequestBean addTeamRequestBean = new JoinTeamRequestBean();
        addTeamRequestBean.setA("addTeam");
        addTeamRequestBean.setC("dealPlan");
        addTeamRequestBean.setSign(getSign());
        addTeamRequestBean.setKey(timestamp.substring(timestamp.length()-5,timestamp.length()));
        addTeamRequestBean.setUid(uid);
        addTeamRequestBean.setTeamid(teamId);
        // Of the team actions, only joining carries a token in addition to uid and teamid.
        addTeamRequestBean.setToken(token);


        Gson gson = new Gson();
        String toJson = gson.toJson(addTeamRequestBean);
        iMyPlanModel.addTeam(toJson,context,this);
    }

    @Override
    public void onSuccess(MyPlanResponseBean responseBean) {

        iMyPlanView.teaminfo(responseBean.getData());
    }

    @Override
    public void onSuccess(OrderListResponseBean responseBean) {
        iMyPlanView.getOrderList(responseBean.getData());
    }

    /**
     * The four AddAgentResponseBean replies need distinct names (onSuccess, onSuccess1,
     * onSuccess2, onSuccess3), because Java cannot overload methods with identical parameter
     * types. The body is ignored and the view only gets a notification.
     */
    @Override
    public void onSuccess(AddAgentResponseBean result) {
        iMyPlanView.toQuestion();
    }


    @Override
    public void onSuccess1(AddAgentResponseBean result) {
        iMyPlanView.addTop();
    }

    @Override
    public void onSuccess2(AddAgentResponseBean result) {
        iMyPlanView.outTeam();

    }

    @Override
    public void onSuccess3(AddAgentResponseBean result) {
        iMyPlanView.addTeam();
    }

    @Override
    public void onFailure(int code, String errorMsg) {
        Toast.makeText(context,errorMsg,Toast.LENGTH_SHORT).show();
    }


}
