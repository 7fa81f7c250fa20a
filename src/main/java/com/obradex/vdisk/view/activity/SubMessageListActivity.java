/*
 * Lists the messages of one subscribed teacher and opens a message's detail when it is tapped.
 * initView builds the list and requests the data through SubscriPresenter.mySubscribeVane in the
 * same step. The result arrives in mySubscribeVane and goes straight to SubMessageAdapter. The
 * other ISubscriView callbacks do nothing on this screen.
 */
package com.obradex.vdisk.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obradex.vdisk.R;
import com.obradex.vdisk.base.BaseActivity;
import com.obradex.vdisk.bean.ItemBean;
import com.obradex.vdisk.bean.SubscribeVaneResponseBean;
import com.obradex.vdisk.presenter.SubscriPresenter;
import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.view.adapter.SubMessageAdapter;
import com.obradex.vdisk.view.impl.ISubscriView;
import com.obradex.vdisk.widget.TopBackView;

import java.util.List;

/**
 * 订阅的老师的消息列表（extra teacherid），点一条打开它的详情
 */
public class SubMessageListActivity extends BaseActivity implements ISubscriView {
    private SubMessageAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_message_list;
    }

    @Override
    public void initView() {
        ((TopBackView) findViewById(R.id.title)).setTitle("订阅消息");
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.sub_message_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SubMessageAdapter(this);
        mAdapter.setOnItemClickListener(new SubMessageAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, SubscribeVaneResponseBean.SubscribeVane data) {
                // AnalystDetailActivity receives the tapped message's vid, not the teacher id.
                Intent intent = new Intent(SubMessageListActivity.this, AnalystDetailActivity.class);
                intent.putExtra("vid", data.getVid());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(mAdapter);
        String uid = SharedPreferencesHelper.getInstance(this).getStringValue("uid");
        // Requested once in initView rather than in onResume, so the list is not refetched when
        // the user returns. The teacher id comes from the starting Intent, and the third argument
        // "1" is passed as it stands.
        new SubscriPresenter(this, this).mySubscribeVane(uid, getIntent().getStringExtra("teacherid"), "1");
    }

    @Override
    public void mySubscribeVane(List<SubscribeVaneResponseBean.SubscribeVane> list) {
        // The list is handed over unchanged; the adapter decides how to show an empty or null
        // result.
        mAdapter.setData(list);
    }

    @Override
    public void mySubscribe(List<ItemBean> list) {
    }

    @Override
    public void cancleSub() {
    }

    @Override
    public void showLoadFailMsg() {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }
}
