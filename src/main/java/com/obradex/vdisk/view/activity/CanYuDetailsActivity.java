/*
 * Shows a trade-plan screen. initView sets the title and asks the presenter for the team list,
 * passing the saved uid when logged in and an empty string otherwise. It also attaches an adapter
 * over an initially empty list. The presenter answers through teamlist, which fills the header
 * views from the first team and hands the whole list to the adapter. Tapping a row or button_CanYu
 * opens TeacherDetailActivity with a team id. tv_MyPlan opens MyPlanActivity, or LoginActivity
 * when the user is logged out.
 */
package com.obradex.vdisk.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obradex.vdisk.R;
import com.obradex.vdisk.app.MyApplication;
import com.obradex.vdisk.base.BaseActivity;
import com.obradex.vdisk.bean.PlanBean;
import com.obradex.vdisk.presenter.TradePlanPresenter;
import com.obradex.vdisk.presenter.impl.ITradePlanPresenter;
import com.obradex.vdisk.utils.ImageLoaderUtils;
import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.view.adapter.CanYuRecyclerAdapter;
import com.obradex.vdisk.view.impl.ITradePlanView;
import com.obradex.vdisk.widget.TopBackView;

import java.util.ArrayList;
import java.util.List;

public class CanYuDetailsActivity extends BaseActivity implements ITradePlanView {
    @BindView(R.id.title)
    TopBackView title;
    @BindView(R.id.recycler_Trade)
    RecyclerView recyclerTrade;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_MingE)
    TextView tvMingE;
    @BindView(R.id.tv_Name)
    TextView tvName;
    @BindView(R.id.tv_TeamName)
    TextView tvTeamName;
    @BindView(R.id.tv_Statistical)
    TextView tvStatistical;
    @BindView(R.id.tv_WinRate)
    TextView tvWinRate;
    @BindView(R.id.tv_TopNum)
    TextView tvTopNum;
    @BindView(R.id.tv_TotalProfit)
    TextView tvTotalProfit;
    /**
     * The adapter is built over this list. teamlist clears and refills it in place rather than
     * swapping in the caller's list.
     */
    private List<PlanBean.TeamListBean.TeamInfo> list = new ArrayList<>();
    /**
     * Holds the first team of the latest non-empty result. It stays null until one arrives, and
     * while it is null button_CanYu does nothing.
     */
    private PlanBean.TeamListBean.TeamInfo dataTeamInfo;
    private CanYuRecyclerAdapter adapter;
    private ITradePlanPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_trade_details;
    }

    @Override
    public void initView() {
        title.setTitle("交易计划");
        mPresenter = new TradePlanPresenter(this, this);
        // Logged-out users still get the list, requested with an empty uid.
        if (MyApplication.getInstance().isLogin())
            mPresenter.teamlist(SharedPreferencesHelper.getInstance(this).getStringValue("uid"));
        else mPresenter.teamlist("");
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        recyclerTrade.setLayoutManager(manager);
        recyclerTrade.setHasFixedSize(true);
        adapter = new CanYuRecyclerAdapter(this, list);
        recyclerTrade.setAdapter(adapter);
        // A row tap passes that row's own TeamInfo, so it opens the tapped team rather than the
        // one shown in the header.
        adapter.setOnItemClickListener(new CanYuRecyclerAdapter.OnJoinItemClickListener() {
            @Override
            public void onItemClick(View v, PlanBean.TeamListBean.TeamInfo data) {
                Intent intent = new Intent();
                intent.setClass(CanYuDetailsActivity.this, TeacherDetailActivity.class);
                intent.putExtra("teamId", data.getId());
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.tv_MyPlan,R.id.button_CanYu})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_MyPlan:
                if (MyApplication.getInstance().isLogin()) {
                    intent.setClass(this, MyPlanActivity.class);
                    startActivity(intent);
                }else {
                    intent.setClass(this, LoginActivity.class);
                    // The extra toPage is set to CanYu so LoginActivity can tell which screen sent
                    // the user.
                    intent.putExtra("toPage", "CanYu");
                    startActivity(intent);
                }
                break;
            case R.id.button_CanYu:
                    // With no team loaded there is no id to pass, so the tap is ignored.
                    if (dataTeamInfo == null) break;
                    intent.setClass(this, TeacherDetailActivity.class);
                    intent.putExtra("teamId", dataTeamInfo.getId());
                    startActivity(intent);
                break;
        }
    }

    @Override
    public void teamlist(List<PlanBean.TeamListBean.TeamInfo> list) {
        // An empty result leaves the header and dataTeamInfo as an earlier call set them, but the
        // steps after this block still empty the list below.
        if (list.size() > 0) {
            PlanBean.TeamListBean.TeamInfo info = list.get(0);
            dataTeamInfo = info;
            ImageLoaderUtils.getInstance().displayCricleImage(this, info.getUserPic(), ivPic);
            // For example, leaveNum 3 shows 仅剩3个名额, meaning only three places are left.
            tvMingE.setText("仅剩" + info.getLeaveNum() + "个名额");
            tvName.setText("首席分析师  " + info.getUsername());
            tvTeamName.setText(info.getTeamname() + " 入金" + info.getMinmoney() + "元");
            // With doListNum 10 and winListNum 7 this reads 上周交易10笔，盈利7笔: ten trades last week,
            // seven of them profitable.
            tvStatistical.setText("上周交易" + info.getDoListNum() + "笔，盈利" + info.getWinListNum() + "笔");
            tvWinRate.setText(info.getWinRate());
            tvTopNum.setText(info.getTopNum());
            tvTotalProfit.setText(info.getTotalProfit());
        }
        this.list.clear();
        this.list.addAll(list);
        // setData gets this.list, the same instance the adapter was created with, after its
        // contents have been replaced.
        adapter.setData(this.list);
    }
}
