/*
 * Lists activities in a pull-to-refresh vertical list and opens an item's link in WebActivity when
 * it has one. An EventPresenter loads the data and reports back through the IEventView methods.
 * showProgress and hideProgress drive the refresh spinner, addData hands rows to the adapter, and
 * showLoadFailMsg can swap in the empty-state layout. onRefresh runs once from initView for the
 * first load and again on each swipe.
 */
package com.obradex.vdisk.view.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;

import com.obradex.vdisk.R;
import com.obradex.vdisk.base.BaseActivity;
import com.obradex.vdisk.bean.EventsListResponseBean;
import com.obradex.vdisk.decoration.SpacesItemDecoration;
import com.obradex.vdisk.presenter.EventPresenter;
import com.obradex.vdisk.presenter.impl.IEventPresenter;
import com.obradex.vdisk.view.adapter.EventAdapter;
import com.obradex.vdisk.view.impl.IEventView;
import com.obradex.vdisk.widget.TopBackView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class EventActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        IEventView {

    @BindView(R.id.title)
    TopBackView title;
    @BindView(R.id.event_detial_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.event_detial_swipe)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.null_layout)
    AutoLinearLayout nullLayout;

    private LinearLayoutManager mLayoutManager;
    private IEventPresenter mPresenter;
    private EventAdapter adapter;
    private List<EventsListResponseBean.Events> totalList=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_event;
    }

    @Override
    public void initView() {
        title.setTitle("活动");
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, R.color.primary);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mPresenter = new EventPresenter(this,this);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Item spacing is 11 dp, turned into pixels for the current screen density by dp2px.
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(dp2px(11)));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new EventAdapter(EventActivity.this);
        mRecyclerView.setAdapter(adapter);
        // Starts the first load without waiting for a swipe; the refresh listener set above routes
        // later swipes to this same method.
        onRefresh();
        // Returning true while a refresh runs consumes every touch, so the list cannot be scrolled
        // or tapped until loading ends.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mSwipeRefreshLayout.isRefreshing();
            }
        });
        adapter.setOnItemClickListener(new EventAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, EventsListResponseBean.Events data) {
                // Items with an empty or null jump URL ignore the click.
                if (!TextUtils.isEmpty(data.getJump_url())){
                    Intent intent=new Intent(EventActivity.this,WebActivity.class);
                    intent.putExtra("title",data.getTitle());
                    intent.putExtra("url",data.getJump_url());
                    startActivity(intent);
                }
            }
        });

    }
    /**
     * applyDimension returns a float and the cast truncates it: 11 dp at density 2.0 gives 22, and
     * at density 1.5 gives 16.5, which becomes 16.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }

    @Override
    public void showProgress() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void addData(List<EventsListResponseBean.Events> ls) {
            totalList.addAll(ls);
            adapter.setData(ls);
    }

    @Override
    public void hideProgress() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoadFailMsg(String msg) {
        // Only this exact message hides the list and shows the empty layout; any other message
        // changes nothing on screen.
        if (msg.equals("暂无活动")){
            nullLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // totalList is emptied before each reload so rows from the previous load are not kept;
        // loadData always gets the same fixed argument.
        if (totalList!=null){
            totalList.clear();
        }
        mPresenter.loadData("2");
    }
}
