/*
 * Posts the caller's string as field "p" to the relative queryMyBuyList path and passes the
 * QueryByListResponseBean, or the failure, to an OnListener. It requests the same path as
 * PositionModel.queryMyBuyList but does not override onFinish, so APPResponseHandler's own
 * onFinish runs.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.QueryByListResponseBean;
import com.obradex.vdisk.model.impl.IQueryByListModel;
import com.loopj.android.http.RequestParams;

public class QueryByListModel implements IQueryByListModel
{

    @Override
    public void loadData(String param, Context context, final OnListener listerer)
    {

        RequestParams params = new RequestParams();
        params.add("p", param);


        APPRestClient.post(context, "app-api/api/appUser/queryMyBuyList.do", params, true,
                new APPResponseHandler<QueryByListResponseBean>(QueryByListResponseBean.class, context, true)
                {

                    @Override
                    public void onSuccess(QueryByListResponseBean bean)
                    {

                        listerer.onSuccess(bean);

                    }

                    @Override
                    public void onFailure(int statusCode, String msg)
                    {
                        // Arguments are swapped to (msg, statusCode) to match OnListener, and the
                        // differing types make a mix-up fail to compile.
                        listerer.onFailure(msg, statusCode);
                    }
                });
    }

    public interface OnListener
    {

        public void onSuccess(QueryByListResponseBean detail);


        public void onFailure(String msg, int code);
    }
}
