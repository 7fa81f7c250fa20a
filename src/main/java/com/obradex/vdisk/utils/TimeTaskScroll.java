/*
 * Scrolls a ListView by one pixel each time a timer runs it, after giving the list a
 * RulesListAdapter over the supplied beans. run executes on the timer's thread and only sends a
 * message, so the scroll itself happens on the thread whose Looper the Handler is bound to.
 */
package com.obradex.vdisk.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import com.obradex.vdisk.bean.AgentListResponseBean;
import com.obradex.vdisk.view.adapter.RulesListAdapter;

import java.util.List;
import java.util.TimerTask;

public class TimeTaskScroll extends TimerTask{
    private ListView listView;
    public TimeTaskScroll(Context context, ListView listView, List<AgentListResponseBean.AgentListBean> list) {
        this.listView = listView;
        listView.setAdapter(new RulesListAdapter(context, list));
    }

    @Override
    public void run() {
        Message msg = handler.obtainMessage();
        handler.sendMessage(msg);
    }

    /**
     * Built by the field initialiser with the no-argument constructor, so it binds to the
     * constructing thread's Looper, which must exist.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            listView.smoothScrollBy(1, 0);
        }
    };
}
