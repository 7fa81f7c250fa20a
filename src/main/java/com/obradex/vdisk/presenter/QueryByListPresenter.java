/*
 * Loads the user's bought-order list for a list screen. loadData sends a token-only JSON body
 * through QueryByListModel, and the reply comes back to the view either as a copied list or as a
 * failure message.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;

import com.obradex.vdisk.bean.IsAgentRequestBean;
import com.obradex.vdisk.bean.QueryByListResponseBean;
import com.obradex.vdisk.model.QueryByListModel;
import com.obradex.vdisk.model.impl.IQueryByListModel;
import com.obradex.vdisk.presenter.impl.IQueryByListPresenter;
import com.obradex.vdisk.view.impl.IQueryByListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class QueryByListPresenter implements IQueryByListPresenter,QueryByListModel.OnListener{

    private IQueryByListView view; //p-view
    private IQueryByListModel model; //p-m
    private Context context;

    public QueryByListPresenter(IQueryByListView view, Context context) {
        this.view = view;
        this.model = new QueryByListModel();
        this.context = context;
    }

    /**
     * Sends the token-only request, as PositionPresenter.queryMyBuyList does; the reply arrives in
     * onSuccess or onFailure below.
     */
    @Override
    public void loadData(String token) {
        IsAgentRequestBean requestBean = new IsAgentRequestBean();
        requestBean.setToken(token);
        model.loadData(new Gson().toJson(requestBean), context, this);
    }

    @Override
    public void onSuccess(QueryByListResponseBean responseBean) {
        // The result is copied into a new ArrayList, so the list the view gets is separate from
        // the one inside the response. A null getResult() makes addAll throw NullPointerException.
        List<QueryByListResponseBean.QueryByListBean> dataList = new ArrayList<>();
        dataList.addAll(responseBean.getResult());
        view.onQuerySuccess(dataList);
    }

    @Override
    public void onFailure(String msg, int code) {
        // Only the message reaches the view; the code is dropped.
        view.onQueryFailure(msg);
    }
}
