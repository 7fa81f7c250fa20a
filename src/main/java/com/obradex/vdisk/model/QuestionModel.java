/*
 * Posts the caller's string as field "param" to the full process URL and delivers the
 * QuestionResponseBean, or the failure, to an OnListener, with the failure arguments reordered to
 * (msg, statusCode). With no onFinish override, the handler's own end-of-request behaviour is
 * kept.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.QuestionResponseBean;
import com.obradex.vdisk.model.impl.IQuestionModel;
import com.loopj.android.http.RequestParams;

public class QuestionModel implements IQuestionModel
{

    @Override
    public void loadData(String param, Context context, final OnListener listerer)
    {

        RequestParams params = new RequestParams();
        params.add("param", param);


        // The false flag accompanies the full URL, and the handler's third argument is true here.
        APPRestClient.post(context, "http://app.service.example/api/api/process", params, false,
                new APPResponseHandler<QuestionResponseBean>(QuestionResponseBean.class, context, true)
                {

                    @Override
                    public void onSuccess(QuestionResponseBean bean)
                    {

                        listerer.onSuccess(bean);

                    }

                    @Override
                    public void onFailure(int statusCode, String msg)
                    {
                        listerer.onFailure(msg, statusCode);
                    }
                });
    }

    public interface OnListener
    {

        public void onSuccess(QuestionResponseBean bean);


        public void onFailure(String msg, int statusCode);
    }

}
