/*
 * Shows one team's trading-plan details and lets the user join the team, open their own plan or
 * send the teacher a question. initView reads teamId from the intent. Each onResume refreshes uid
 * when logged in and asks MyPlanPresenter for team info. The teaminfo callback fills the views and
 * caches the result, which the consult dialog needs. The join and my-plan actions send logged-out
 * users to LoginActivity. Success callbacks for questions and joins show toasts, and the other
 * IMyPlanView callbacks are left empty.
 */
package com.obradex.vdisk.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obradex.vdisk.R;
import com.obradex.vdisk.app.MyApplication;
import com.obradex.vdisk.base.BaseActivity;
import com.obradex.vdisk.bean.MyPlanResponseBean;
import com.obradex.vdisk.bean.OrderListResponseBean;
import com.obradex.vdisk.presenter.MyPlanPresenter;
import com.obradex.vdisk.presenter.impl.IMyPlanPresenter;
import com.obradex.vdisk.utils.ImageLoaderUtils;
import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.view.impl.IMyPlanView;
import com.obradex.vdisk.widget.ReqeustDialog;
import com.obradex.vdisk.widget.TopBackView;

import java.util.List;

public class TeacherDetailActivity extends BaseActivity implements IMyPlanView {

    /**
     * These fields are filled by TeacherDetailActivity$$ViewBinder through direct assignment, so
     * they must not be private.
     */
    @BindView(R.id.title)
    TopBackView title;
    @BindView(R.id.team_detail_my_plan_head)
    ImageView headImg;
    @BindView(R.id.team_detail_my_plan_name)
    TextView nameText;
    @BindView(R.id.team_detail_my_plan_win_rate)
    TextView winRateText;
    @BindView(R.id.team_detail_my_plan_top_num)
    TextView topNumText;
    @BindView(R.id.team_detail_my_plan_total)
    TextView totalText;
    @BindView(R.id.team_detail_my_plan_team_name)
    TextView teamNameText;
    @BindView(R.id.team_detail_my_plan_min_money)
    TextView minMoneyText;
    @BindView(R.id.team_detail_my_plan_team_info)
    TextView teamInfoText;
    @BindView(R.id.team_detail_my_plan_join)
    FrameLayout jionFrameLayout;
    @BindView(R.id.team_detail_my_plan_leave)
    TextView leaveText;
    @BindView(R.id.team_detail_my_plan_view)
    View addView;

    /**
     * Only uid gets an initial value: it stays "" for a logged-out user, while teamId is null
     * until initView reads the extra.
     */
    private String teamId,uid = "";

    /**
     * Latest team info from the presenter; null until the first teaminfo callback.
     */
    private MyPlanResponseBean.TeamInfo teamInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_detail;
    }

    private IMyPlanPresenter mPresenter;

    @Override
    public void initView() {
        title.setTitle("交易计划");
        // teamId stays null if the intent has no "teamId" extra.
        if (getIntent() != null)
            teamId = getIntent().getStringExtra("teamId");
        mPresenter = new MyPlanPresenter(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // uid is reread on every resume, so returning from LoginActivity picks up the new id
        // before the team info is fetched again.
        if (MyApplication.getInstance().isLogin()) {
            uid = SharedPreferencesHelper.getInstance(mContext).getStringValue("uid");
        }
        // Team info is fetched on every resume; a logged-out user sends the empty uid.
        mPresenter.teaminfo(uid, teamId, "0");
    }

    @OnClick({R.id.team_detail_my_plan, R.id.team_detail_my_plan_quest, R.id.team_detail_my_plan_join})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.team_detail_my_plan:// 我的计划
                intent = new Intent();
                if (MyApplication.getInstance().isLogin()) {
                    intent.setClass(this, MyPlanActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(this, LoginActivity.class);
                    // The login screen gets the extra "toPage" set to "Teacher".
                    intent.putExtra("toPage", "Teacher");
                    startActivity(intent);
                }
                break;
            case R.id.team_detail_my_plan_quest://咨询
                // teamInfo is null until the first teaminfo callback arrives, so tapping consult
                // before then does nothing.
                if (teamInfo == null) {
                    break;
                }
                ReqeustDialog.Builder builder = new ReqeustDialog.Builder(this);
                builder.setTitle("咨询" + teamInfo.getUsername() + "老师");
                builder.setNegativeButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The positive listener reads the teamInfo field and the dialog's question
                        // text when the button is tapped, not when the dialog is built. It sends
                        // the teacher's user id and the current uid.
                        mPresenter.toQuestion(teamInfo.getUserid(), uid, builder.getQuestion());
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
            case R.id.team_detail_my_plan_join://加入计划
                intent = new Intent();
                if (MyApplication.getInstance().isLogin()) {
                    // Joining needs the "token" saved in preferences as well as teamId and uid.
                    String token = SharedPreferencesHelper.getInstance(mContext).getStringValue("token");
                    mPresenter.addTeam(teamId, uid, token);
                } else {
                    intent.setClass(this, LoginActivity.class);
                    intent.putExtra("toPage", "Teacher");
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void teaminfo(MyPlanResponseBean.TeamInfo teamInfo) {
        // A null result is ignored, so the screen keeps showing the previous data.
        if (teamInfo != null) {
            this.teamInfo = teamInfo;
            nameText.setText(teamInfo.getUsername());
            ImageLoaderUtils.getInstance().displayCricleImage(this, teamInfo.getUserPic(), headImg);
            winRateText.setText(teamInfo.getWinRate());
            topNumText.setText(teamInfo.getTopNum());
            totalText.setText(teamInfo.getTotalProfit());
            teamNameText.setText(teamInfo.getTeamname());
            // For example, a getMinmoney() of "500" is shown as "入金500元".
            minMoneyText.setText("入金" + teamInfo.getMinmoney() + "元");
            teamInfoText.setText(teamInfo.getTeaminfo());
            leaveText.setText("剩余" + teamInfo.getLeaveNum() + "个名额");
            // Only the exact string "0" shows the join button and addView; any other value hides
            // both.
            if (teamInfo.getIs_teamid().equals("0")) {
                jionFrameLayout.setVisibility(View.VISIBLE);
                addView.setVisibility(View.VISIBLE);
            } else {
                jionFrameLayout.setVisibility(View.GONE);
                addView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * This screen shows no order list, so the callback does nothing.
     */
    @Override
    public void getOrderList(List<OrderListResponseBean.OrderInfo> ls) {

    }

    @Override
    public void toQuestion() {
        Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addTop() {

    }

    @Override
    public void outTeam() {

    }

    @Override
    public void addTeam() {
        // The join controls are hidden locally; the next resume fetches team info again and sets
        // their visibility from the server's getIs_teamid().
        Toast.makeText(this, "加入战队成功", Toast.LENGTH_SHORT).show();
        jionFrameLayout.setVisibility(View.GONE);
        addView.setVisibility(View.GONE);
    }

}
