/*
 * Loads notice lists and notice counts for the notification screen. noticeList and noticeNum each
 * build a signed request bean, serialize it with Gson and hand it to one NotifyModel, with this
 * presenter as the listener. Replies go to the view, and both the list reply and any failure hide
 * the view's progress indicator after a short delay.
 */
package com.obradex.vdisk.presenter;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.obradex.vdisk.bean.GetCardListRequestBean;
import com.obradex.vdisk.bean.NoticeListRequestBean;
import com.obradex.vdisk.bean.NoticeListResponseBean;
import com.obradex.vdisk.bean.NoticeNumResponseBean;
import com.obradex.vdisk.model.NotifyModel;
import com.obradex.vdisk.model.impl.INotifyModel;
import com.obradex.vdisk.presenter.impl.INotifyPresenter;
import com.obradex.vdisk.view.impl.INotifyView;
import com.google.gson.Gson;

public class NotifyPresenter extends BasePresenter implements INotifyPresenter,NotifyModel.OnNotifyListener,NotifyModel.OnNotifyNumListener{

    private INotifyView iNotifyView;
    private INotifyModel iNotifyModel;
    private Context context;

    public NotifyPresenter(INotifyView iNotifyView, Context context) {
        this.context = context;
        this.iNotifyView = iNotifyView;
        iNotifyModel = new NotifyModel();

    }

    @Override
    public void noticeList(String uid,String noticeType) {

        NoticeListRequestBean noticeListRequestBean = new NoticeListRequestBean();
        noticeListRequestBean.setA("noticeList");
        noticeListRequestBean.setC("base");
        noticeListRequestBean.setSign(getSign());
        // The key is the last five characters of the inherited timestamp; a timestamp shorter than
        // five characters makes substring throw.
        noticeListRequestBean.setKey(timestamp.substring(timestamp.length()-5,timestamp.length()));
        noticeListRequestBean.setUid(uid);
        noticeListRequestBean.setNoticeType(noticeType);
        noticeListRequestBean.setP("");

        Gson gson = new Gson();
        String toJson = gson.toJson(noticeListRequestBean);
        iNotifyModel.notifyList(toJson,context,this);

    }

    @Override
    public void noticeNum(String uid) {
        // The count request reuses GetCardListRequestBean and carries only the common fields and
        // uid.
        GetCardListRequestBean getCardListRequestBean = new GetCardListRequestBean();
        getCardListRequestBean.setA("noticeNum");
        getCardListRequestBean.setC("base");
        getCardListRequestBean.setSign(getSign());
        getCardListRequestBean.setKey(timestamp.substring(timestamp.length()-5,timestamp.length()));
        getCardListRequestBean.setUid(uid);

        Gson gson = new Gson();
        String toJson = gson.toJson(getCardListRequestBean);
        iNotifyModel.notifyNum(toJson,context,this);
    }

    @Override
    public void onSuccess(NoticeListResponseBean responseBean) {
        iNotifyView.noticeList(responseBean.getData());

        // The progress indicator is hidden 100 ms after the list reaches the view. The Runnable
        // runs on the Looper of the thread that called this method, and new Handler() throws if
        // that thread has no Looper.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                iNotifyView.hideProgress();
            }
        }, 100);

    }

    @Override
    public void onSuccess1(NoticeNumResponseBean.NoticeNum responseBean) {
        // A count reply passes its inner NoticeNum object straight through and leaves the progress
        // indicator alone.
        iNotifyView.noticeNum(responseBean);
    }

    @Override
    public void onFailure(int code, String errorMsg) {
        // This handler runs for failures of either request, so a failed count request also hides
        // the progress indicator.
        Toast.makeText(context,errorMsg,Toast.LENGTH_SHORT).show();

        new Handler().postDelayed(new Runnable() {
            public void run() {
                iNotifyView.hideProgress();}
        }, 100);
    }

}
