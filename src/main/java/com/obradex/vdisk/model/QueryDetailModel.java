/*
 * Posts the caller's string as field "p" to the relative querydetail path, with false as the
 * handler's third argument. It hands the resulting QueryDetailResponseBean, or the failure, to an
 * OnListener. There is no onFinish override, so the handler's inherited behaviour applies.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.QueryDetailResponseBean;
import com.obradex.vdisk.model.impl.IQueryDetailModel;
import com.loopj.android.http.RequestParams;

public class QueryDetailModel implements IQueryDetailModel
{

    @Override
    public void loadData(String param, Context context, final OnListener listerer)
    {

        RequestParams params = new RequestParams();
        params.add("p", param);


        APPRestClient.post(context, "app-api/api/appUser/querydetail.do", params, true,
                new APPResponseHandler<QueryDetailResponseBean>(QueryDetailResponseBean.class, context, false)
                {

                    @Override
                    public void onSuccess(QueryDetailResponseBean bean)
                    {

                        listerer.onSuccess(bean);

                    }

                    @Override
                    public void onFailure(int statusCode, String msg)
                    {
                        // The listener takes (msg, code), the reverse of the handler's order, so
                        // the two values are swapped here.
                        listerer.onFailure(msg, statusCode);
                    }
                });
    }

    public interface OnListener
    {

        public void onSuccess(QueryDetailResponseBean detail);


        public void onFailure(String msg, int code);
    }
}
