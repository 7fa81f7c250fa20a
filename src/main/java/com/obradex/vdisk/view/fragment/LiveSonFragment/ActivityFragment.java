/*
 * Shows the event list in a live room tab and opens an event's page on tap. initView builds the
 * list, sets the click handler and asks the presenter for the list; the answer arrives in addData.
 * The progress and failure callbacks are left empty, so a failed load leaves the list as it was.
 */
package com.obradex.vdisk.view.fragment.LiveSonFragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.obradex.vdisk.R;
import com.obradex.vdisk.base.BaseFragment;
import com.obradex.vdisk.bean.EventsListResponseBean;
import com.obradex.vdisk.presenter.EventPresenter;
import com.obradex.vdisk.presenter.impl.IEventPresenter;
import com.obradex.vdisk.view.activity.WebActivity;
import com.obradex.vdisk.view.adapter.EventAdapter;
import com.obradex.vdisk.view.impl.IEventView;

import java.util.List;

/**
 * 直播间的活动标签：与EventActivity同一个活动列表，点击打开活动页
 */
public class ActivityFragment extends BaseFragment implements IEventView {

    private EventAdapter adapter;

    public static ActivityFragment newInstance() {
        return new ActivityFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity;
    }

    @Override
    public void initView() {
        View view = getView();
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.activity_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new EventAdapter(context);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new EventAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, EventsListResponseBean.Events data) {
                // Items without a jump address are ignored, so tapping them does nothing.
                if (!TextUtils.isEmpty(data.getJump_url())) {
                    // WebActivity receives the event title and address as the "title" and "url"
                    // extras.
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("title", data.getTitle());
                    intent.putExtra("url", data.getJump_url());
                    startActivity(intent);
                }
            }
        });
        // The presenter is kept only as a local, since the one request below is the only call made
        // on it.
        IEventPresenter mPresenter = new EventPresenter(this, context);
        // Asks for the list with "2"; the list reaches the adapter through addData.
        mPresenter.loadData("2");
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void addData(List<EventsListResponseBean.Events> list) {
        adapter.setData(list);
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showLoadFailMsg(String message) {
    }
}
