/*
 * Serves two independent requests for applying as an agent, both posting a caller-built string
 * under "param" to the full-URL endpoint. getCardList returns the card list to a listener, and
 * addAgent submits the application. The two calls share no state and need no order. Card-list
 * errors go to the listener, while add-agent errors are shown to the user as a toast.
 */
package com.obradex.vdisk.model;

import android.content.Context;
import android.widget.Toast;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.AddAgentResponseBean;
import com.obradex.vdisk.bean.CardInfo;
import com.obradex.vdisk.bean.GetCardListResponseBean;
import com.obradex.vdisk.model.impl.IApplyAgentModel;
import com.loopj.android.http.RequestParams;

import java.util.List;

public class ApplyAgentModel implements IApplyAgentModel {

    @Override
    public void getCardList(String param,Context context, final OnGetCardListener listener) {
        RequestParams params = new RequestParams();
        params.add("param",param);
        APPRestClient.post(context,"http://app.service.example/api/api/process", params,
                false, new APPResponseHandler<GetCardListResponseBean>(GetCardListResponseBean.class,context,true) {
                    @Override
                    public void onSuccess(GetCardListResponseBean result) {
                        // Only the data list is passed on, so the listener gets List<CardInfo>
                        // directly. A null data value reaches the listener as null.
                        listener.onSuccess(result.getData());
                    }

                    @Override
                    public void onFailure(int _errorno, String _strMsg) {
                        // Only the message is passed on: the error code is dropped and the
                        // exception argument is null, so listener code must not dereference it.
                        listener.onFailure(_strMsg, null);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @Override
    public void addAgent(String param,final Context context, final OnAddAgentListener listener) {
        RequestParams params = new RequestParams();
        params.add("param",param);
        APPRestClient.post(context,"http://app.service.example/api/api/process" ,
                params, false, new APPResponseHandler<AddAgentResponseBean>(AddAgentResponseBean.class, context,true) {
                    @Override
                    public void onSuccess(AddAgentResponseBean result) {
                        // The response body is not passed on, and onSuccess1 only signals that the
                        // call succeeded.
                        listener.onSuccess1();
                    }
                    @Override
                    public void onFailure(int _errorno, String _strMsg) {
                        // The listener is not notified here. The message is shown briefly using
                        // the context, which is final so the anonymous handler can capture it.
                        Toast.makeText(context,_strMsg,Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onFinish() {
                    }
                });
    }

    public interface OnAddAgentListener {
        void onSuccess1();
        void onFailure(String errorMsg, Exception e);
    }

    public interface OnGetCardListener{
        void onSuccess(List<CardInfo> cardInfoList);
        void onFailure(String errorMsg,Exception e);
    }

}
