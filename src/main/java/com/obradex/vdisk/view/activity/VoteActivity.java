/*
 * Sends a bullish or bearish vote for the current user and closes the screen on success. Each tap
 * checks login first: a user who is not logged in is sent to LoginActivity and no vote is sent.
 * Success comes back through dovote, which shows a toast and finishes the activity.
 */
package com.obradex.vdisk.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obradex.vdisk.R;
import com.obradex.vdisk.app.MyApplication;
import com.obradex.vdisk.base.BaseActivity;
import com.obradex.vdisk.presenter.VotePresenter;
import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.view.impl.IVoteView;
import com.obradex.vdisk.widget.TopBackView;

/**
 * 投票：看多（fangxiang "1"）或看空（"2"），投票人为当前用户的uid（dealPlan/voteinfo也按uid统计）
 */
public class VoteActivity extends BaseActivity implements IVoteView, View.OnClickListener {
    private VotePresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vote;
    }

    @Override
    public void initView() {
        ((TopBackView) findViewById(R.id.title)).setTitle("投票");
        findViewById(R.id.vote_duo).setOnClickListener(this);
        findViewById(R.id.vote_kong).setOnClickListener(this);
        mPresenter = new VotePresenter(this, this);
    }

    @Override
    public void onClick(View v) {
        if (!MyApplication.getInstance().isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        String uid = SharedPreferencesHelper.getInstance(this).getStringValue("uid");
        // vote_duo sends "1". Any other clicked view sends "2", and vote_kong is the only other
        // view given this listener.
        mPresenter.dovote(uid, v.getId() == R.id.vote_duo ? "1" : "2");
    }

    @Override
    public void dovote() {
        Toast.makeText(this, "投票成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
