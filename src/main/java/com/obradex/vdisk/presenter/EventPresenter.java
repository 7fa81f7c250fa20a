/*
 * Sends a signed "eventsList" request, filtered by type, through an EventModel and routes the
 * answer to the view. Both outcomes end by hiding the progress indicator 100 ms later through a
 * Handler. A failure also reports the message to the view and shows it as a toast.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.obradex.vdisk.bean.EventsListRequestBean;
import com.obradex.vdisk.bean.EventsListResponseBean;
import com.obradex.vdisk.model.EventModel;
import com.obradex.vdisk.model.impl.IEventModel;
import com.obradex.vdisk.presenter.impl.IEventPresenter;
import com.obradex.vdisk.view.impl.IEventView;
import com.google.gson.Gson;

import java.util.List;

public class EventPresenter extends BasePresenter implements IEventPresenter,EventModel.OneventstListener {
    private IEventView iEventView;
    private IEventModel iEventModel;
    private Context context;

    public EventPresenter(IEventView iEventView, Context context) {
        this.context = context;
        this.iEventView = iEventView;
        iEventModel = new EventModel();
    }

    @Override
    public void loadData(String type){
        EventsListRequestBean request = new EventsListRequestBean();
        request.setA("eventsList");
        request.setC("events");
        request.setSign(getSign());
        // As in the other presenters, the key is the tail of the inherited timestamp, so that
        // timestamp must hold at least five characters.
        request.setKey(timestamp.substring(timestamp.length()-5,timestamp.length()));
        request.setType(type);
        Gson gson = new Gson();
        iEventModel.eventsList(gson.toJson(request),context,this);
    }

    @Override
    public void onSuccess(List<EventsListResponseBean.Events> result) {
        iEventView.addData(result);
        // hide the progress indicator shortly after the data is shown
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                iEventView.hideProgress();
            }
        }, 100);
    }

    @Override
    public void onFailure(int code, String msg) {
        iEventView.showLoadFailMsg(msg);
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        // The hide uses the same 100 ms delay as onSuccess, and it is queued only after the view
        // and the toast have received the message.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                iEventView.hideProgress();
            }
        }, 100);
    }
}
