/*
 * Shows the user's plan: a list header with team info, a list of orders with a footer, and a
 * button to leave the team. initView reads uid from shared preferences, builds the list with its
 * header and footer, and asks a MyPlanPresenter for team info and orders. The presenter answers
 * through the IMyPlanView callbacks teaminfo, getOrderList, addTop, toQuestion and outTeam.
 * teamInfo, stored by teaminfo and cleared by outTeam, is the shared state that onClick reads for
 * the ids sent when raising, leaving or asking a question.
 */
package com.obradex.vdisk.view.activity;

import android.content.DialogInterface;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.obradex.vdisk.R;
import com.obradex.vdisk.base.BaseActivity;
import com.obradex.vdisk.bean.MyPlanResponseBean;
import com.obradex.vdisk.bean.OrderListResponseBean;
import com.obradex.vdisk.presenter.MyPlanPresenter;
import com.obradex.vdisk.presenter.impl.IMyPlanPresenter;
import com.obradex.vdisk.utils.ImageLoaderUtils;
import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.view.adapter.MyPlanAdapter;
import com.obradex.vdisk.view.impl.IMyPlanView;
import com.obradex.vdisk.widget.ReqeustDialog;
import com.obradex.vdisk.widget.TopBackView;

import java.util.ArrayList;
import java.util.List;

public class MyPlanActivity extends BaseActivity implements IMyPlanView, View.OnClickListener {

    @BindView(R.id.title)
    TopBackView title;
    @BindView(R.id.my_plan_recylcer)
    RecyclerView mRecyclerView;
    @BindView(R.id.my_plan_out_btn)
    Button quitBtn;
    @BindView(R.id.my_plan_no_data_lin)
    LinearLayout noDataLin;
    private IMyPlanPresenter mPresenter;

    private LinearLayoutManager mLayoutManager;
    private MyPlanAdapter mAdapter;
    private String uid;
    private List<OrderListResponseBean.OrderInfo> totalList = new ArrayList<>();
    private ImageView raiseImg;
    private ImageView headImg;
    private TextView nameText;
    private Button requestBtn;
    private TextView syText;
    private TextView ylText;
    private MyPlanResponseBean.TeamInfo teamInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_plan;
    }

    @Override
    public void initView() {
        title.setTitle("我的计划");
        // uid is read once here and passed with every presenter call this screen makes.
        uid = SharedPreferencesHelper.getInstance(this).getStringValue("uid");
        mPresenter = new MyPlanPresenter(this, this);
        mPresenter.teaminfo(uid, "", "1");
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets totalList at construction; the header and footer are attached after the
        // adapter is set on the list.
        mAdapter = new MyPlanAdapter(this, totalList);
        mRecyclerView.setAdapter(mAdapter);
        setHeader(mRecyclerView);
        setFooter(mRecyclerView);
        mPresenter.getOrderList(uid, "0", "1", "");
        quitBtn.setOnClickListener(this);
    }

    private void setHeader(RecyclerView view) {
        // Inflated against the list as parent but with attachToRoot false, so it gets list layout
        // params while the adapter decides where it is shown.
        View header = LayoutInflater.from(this).inflate(R.layout.item_recycle_my_plan_header, view, false);
        raiseImg = (ImageView) header.findViewById(R.id.my_plan_raise_img);
        headImg = (ImageView) header.findViewById(R.id.my_plan_head_img);
        nameText = (TextView) header.findViewById(R.id.my_plan_name_text);
        requestBtn = (Button) header.findViewById(R.id.my_plan_quest_btn);
        // The request button and the raise image both route to this activity's onClick, which
        // switches on the view id.
        requestBtn.setOnClickListener(this);
        syText = (TextView) header.findViewById(R.id.my_plan_shou_yi_text);
        ylText = (TextView) header.findViewById(R.id.my_plan_ying_li_text);
        mAdapter.setHeaderView(header);
    }

    private void setFooter(RecyclerView view) {
        View footer = LayoutInflater.from(this).inflate(R.layout.my_plan_recycle_foot_view, view, false);
        mAdapter.setFooterView(footer);
    }

    @Override
    public void teaminfo(MyPlanResponseBean.TeamInfo info) {
        // A null info means the user has no team: the list and the leave button hide and the
        // no-data layout shows.
        if (info != null) {
            teamInfo = info;
            // An is_top of "0" shows the not-raised image and makes it clickable; any other value
            // shows the raised image and attaches no listener.
            if (info.getIs_top().equals("0")) {
                raiseImg.setImageResource(R.mipmap.my_plan_raise_no);
                raiseImg.setOnClickListener(this);
            } else {
                raiseImg.setImageResource(R.mipmap.my_plan_raise_yes);
            }
            nameText.setText(info.getUsername());
            ImageLoaderUtils.getInstance().displayCricleImage(this, info.getUserPic(), headImg);
            syText.setText(info.getUserWinRate());
            ylText.setText(info.getUserWinNum());
            mRecyclerView.setVisibility(View.VISIBLE);
            quitBtn.setVisibility(View.VISIBLE);
            noDataLin.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            quitBtn.setVisibility(View.GONE);
            noDataLin.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getOrderList(List<OrderListResponseBean.OrderInfo> ls) {
        // A non-empty result replaces the adapter's rows; an empty one only removes the footer and
        // leaves the list as it was.
        if (ls.size() > 0) {
            totalList.clear();
            mAdapter.setDatas(ls);
        } else {
            mAdapter.setFooterView(null);
        }
    }

    @Override
    public void toQuestion() {
        Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addTop() {
        // Only the image changes; any click listener set in teaminfo stays in place.
        raiseImg.setImageResource(R.mipmap.my_plan_raise_yes);
    }

    @Override
    public void outTeam() {
        Toast.makeText(this, "退出战队成功", Toast.LENGTH_SHORT).show();
        // After leaving, teamInfo is null, so the header and the leave button, whose clicks read
        // it, go.
        mAdapter.setHeaderView(null );
        teamInfo=null;
        quitBtn.setVisibility(View.GONE);
        // The no-data layout replaces the list only when totalList holds no orders.
        if (totalList.size()==0){
            mRecyclerView.setVisibility(View.GONE);
            noDataLin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addTeam() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_plan_out_btn:
                mPresenter.outTeam(teamInfo.getId(), uid);
                break;
            case R.id.my_plan_raise_img:
                mPresenter.addTop(teamInfo.getUserid(), uid, teamInfo.getId());
                break;
            case R.id.my_plan_quest_btn:
                // The dialog title and the question both need team data, so nothing opens before
                // team info has arrived or after the user has left the team.
                if (teamInfo == null) {
                    break;
                }
                // builder is final so the positive-button listener can read the typed question
                // from it when the button is pressed.
                final ReqeustDialog.Builder builder = new ReqeustDialog.Builder(this);
                builder.setTitle("咨询"+teamInfo.getUsername()+"老师");
                builder.setNegativeButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sends the question with the team user's id and uid; success comes back
                        // through toQuestion, which shows a toast.
                        mPresenter.toQuestion(teamInfo.getUserid(),uid,builder.getQuestion());
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
            default:
                break;
        }
    }
}
