/*
 * Drives an agent screen through four requests: customer, agent status, banner and agent list.
 * Each request goes out as Gson JSON through the model, and the replies come back through
 * overloaded onSuccess methods picked by response type. The customer and agent-status requests
 * carry only a token. The banner and agent-list requests are signed with getSign() and the key cut
 * from its timestamp. Failures reported through onFailure end in a toast.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;
import android.widget.Toast;

import com.obradex.vdisk.bean.AgentListResponseBean;
import com.obradex.vdisk.bean.BannerRequestBean;
import com.obradex.vdisk.bean.BannerResponseBean;
import com.obradex.vdisk.bean.BaseBeanRequest;
import com.obradex.vdisk.bean.IsAgentRequestBean;
import com.obradex.vdisk.bean.MyCustomerRequestBean;
import com.obradex.vdisk.bean.MyCustomerResponseBean;
import com.obradex.vdisk.bean.QyAgentResponseBean;
import com.obradex.vdisk.model.AgentModel;
import com.obradex.vdisk.model.impl.IAgentModel;
import com.obradex.vdisk.presenter.impl.IAgentPresenter;
import com.obradex.vdisk.view.impl.IAgentView;
import com.google.gson.Gson;

/**
 * 代理Presenter
 */
public class AgentPresenter extends BasePresenter implements IAgentPresenter, AgentModel.OnMyCustomerListener,
        AgentModel.OnQyAgentListener,AgentModel.OnBannerListener,AgentModel.OnAgentListListener {
    /**
     * 代理视图
     */
    private IAgentView iAgentView;
    /**
     * 代理模型
     */
    private IAgentModel iAgentModel;
    /**
     * 上下文
     */
    private Context context;

    public AgentPresenter(IAgentView iMainView, Context context) {
        this.iAgentView = iMainView;
        this.iAgentModel = new AgentModel();
        this.context = context;
    }

    @Override
    public void myCustomer(String token) {
        MyCustomerRequestBean requestBean = new MyCustomerRequestBean();
        requestBean.setToken(token);
        // Fixed to page 0 and page size 1. Unlike getBanner, no action, sign or key fields are set
        // here, only the token.
        requestBean.setPageNo(0);
        requestBean.setPageSize(1);
        Gson gson = new Gson();
        iAgentModel.myCustomer(gson.toJson(requestBean), context, this);
    }

    @Override
    public void qyAgent(String token) {
        IsAgentRequestBean requestBean = new IsAgentRequestBean();
        requestBean.setToken(token);
        Gson gson = new Gson();
        iAgentModel.qyAgent(gson.toJson(requestBean), context, this);
    }

    @Override
    public void getBanner(String classId,String num) {
        BannerRequestBean requestBean = new BannerRequestBean();
        requestBean.setA("ad");
        requestBean.setC("base");
        // getSign() comes before setKey so the key is taken from the timestamp just generated.
        requestBean.setSign(getSign());
        requestBean.setKey(timestamp.substring(timestamp.length() - 5, timestamp.length()));
        requestBean.setClassId(classId);
        requestBean.setNum(num);
        Gson responseGson = new Gson();
        iAgentModel.getBanner(responseGson.toJson(requestBean), context, this);
    }

    @Override
    public void agentList() {
        BaseBeanRequest requestBean = new BaseBeanRequest();
        // Carries no parameters beyond the action and signature fields, so the plain
        // BaseBeanRequest is enough.
        requestBean.setA("agentList");
        requestBean.setC("base");
        requestBean.setSign(getSign());
        requestBean.setKey(timestamp.substring(timestamp.length() - 5, timestamp.length()));
        Gson gson = new Gson();
        iAgentModel.agentList(gson.toJson(requestBean), context, this);
    }


    @Override
    public void onSuccess(MyCustomerResponseBean result) {
        iAgentView.myCustomer(result);
    }

    @Override
    public void onSuccess(QyAgentResponseBean result) {
        // Only the result part of the agent-status reply is passed on to the view.
        iAgentView.qyAgent(result.getResult());
    }

    /**
     * Banner and agent-list replies are both unwrapped to their data field before reaching the
     * view.
     */
    @Override
    public void onSuccess(BannerResponseBean bean) {
        iAgentView.getBanner(bean.getData());
    }

    @Override
    public void onSuccess(AgentListResponseBean bean) {
        iAgentView.getAgentList(bean.getData());
    }

    @Override
    public void onFailure(int code, String string) {
        // Shows the server message as a short toast. The view is not told, and the status code is
        // unused.
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }
}
