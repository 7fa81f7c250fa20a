/*
 * Sends a vote through the shared process endpoint. The caller's encoded string goes out as the
 * only field, "param", and the parsed AddAgentResponseBean, or the failure state and message, goes
 * to an OnVoteListener.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.AddAgentResponseBean;
import com.obradex.vdisk.model.impl.IVoteModel;
import com.loopj.android.http.RequestParams;

public class VoteModel implements IVoteModel {

    /**
     * 投票结果通知
     */
    @Override
    public void dovote(String param, Context context, final OnVoteListener listerer){
        RequestParams params = new RequestParams();
        params.add("param",param);
        // onFinish is not overridden here, so the base handler's version runs when the request
        // ends.
        APPRestClient.post(context,"https://app.api-server.example/api/api/process",params,false,new APPResponseHandler<AddAgentResponseBean>(AddAgentResponseBean.class,context,true) {
            @Override
            public void onSuccess(AddAgentResponseBean result) {
                listerer.onSuccess(result);
            }

            @Override
            public void onFailure(int state, String msg) {
                listerer.onFailure(state, msg);
            }

        });
    }

    /**
     * This interface is declared after its use, which Java allows for nested types anywhere in the
     * class.
     */
    public interface OnVoteListener{
        void onSuccess(AddAgentResponseBean bean);
        void onFailure(int stateCode, String msg);
    }
}
