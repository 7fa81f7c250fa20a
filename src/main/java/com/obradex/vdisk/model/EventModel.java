/*
 * Fetches a list of events by posting the caller's string under "param" to the full-URL endpoint.
 * It delivers the response's data list, or the failure code and message, to a OneventstListener.
 * Nothing is cached between calls.
 */
package com.obradex.vdisk.model;

import android.content.Context;

import com.obradex.vdisk.api.APPResponseHandler;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.bean.EventsListResponseBean;
import com.obradex.vdisk.model.impl.IEventModel;
import com.loopj.android.http.RequestParams;

import java.util.List;

public class EventModel implements IEventModel {

    @Override
    public void eventsList(String param,Context context, final OneventstListener listener) {
        RequestParams params = new RequestParams();
        params.add("param",param);
        APPRestClient.post(context,"http://app.service.example/api/api/process", params,
                false, new APPResponseHandler<EventsListResponseBean>(EventsListResponseBean.class,context,true) {
                    @Override
                    public void onSuccess(EventsListResponseBean result) {
                        // Only the data list is passed on, typed as
                        // List<EventsListResponseBean.Events>. A null data value reaches the
                        // listener as null.
                        listener.onSuccess(result.getData());
                    }

                    @Override
                    public void onFailure(int _errorno, String _strMsg) {
                        listener.onFailure(_errorno, _strMsg);
                    }

                    // Empty completion hook: the listener's callbacks are the only signal that the
                    // request ended.
                    @Override
                    public void onFinish() {

                    }
                });
    }

    public interface OneventstListener{
        void onSuccess(List<EventsListResponseBean.Events> events);
        void onFailure(int _errorno, String _strMsg);
    }

}
