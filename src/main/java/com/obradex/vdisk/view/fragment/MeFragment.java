/*
 * Shows the user's account page and routes taps on its rows to other screens. onResume and showing
 * the fragment again both call refresh. refresh toggles between the user block and the login
 * button, and when logged in it fires four presenter requests whose answers fill their own text
 * views. onClick sends each tap to a target activity, falling back to LoginActivity for rows that
 * need a login. The nickname dialog stores the new name in newNick until updateNick confirms the
 * change.
 */
package com.obradex.vdisk.view.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.obradex.vdisk.R;
import com.obradex.vdisk.app.MyApplication;
import com.obradex.vdisk.base.BaseFragment;
import com.obradex.vdisk.bean.IsAgentResponseBean;
import com.obradex.vdisk.bean.NoticeNumResponseBean;
import com.obradex.vdisk.presenter.UserPresenter;
import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.view.activity.ApplyAgentActivity;
import com.obradex.vdisk.view.activity.CaiJingActivity;
import com.obradex.vdisk.view.activity.CanYuDetailsActivity;
import com.obradex.vdisk.view.activity.CustomerServiceActivity;
import com.obradex.vdisk.view.activity.EventActivity;
import com.obradex.vdisk.view.activity.LoginActivity;
import com.obradex.vdisk.view.activity.NotifyActivity;
import com.obradex.vdisk.view.activity.PushSetActivity;
import com.obradex.vdisk.view.activity.RechargeActivity;
import com.obradex.vdisk.view.activity.RulesActivity;
import com.obradex.vdisk.view.activity.SetTradePwdActivity;
import com.obradex.vdisk.view.activity.SubscribeActivity;
import com.obradex.vdisk.view.activity.VoucherActivity;
import com.obradex.vdisk.view.activity.WithdrawActivity;
import com.obradex.vdisk.view.impl.IUserView;

/**
 * 我的：昵称、余额、体验券、未读消息、代理状态，和通往各功能的入口；未登录时只显示登录
 */
public class MeFragment extends BaseFragment implements IUserView, View.OnClickListener {
    /**
     * ROW_IDS, ROW_TARGETS and ROW_OPEN are parallel arrays of 11 entries matched by index: index
     * 3 is me_plan, opening CanYuDetailsActivity even when logged out. Adding a row needs an entry
     * in all three at the same index.
     */
    private static final int[] ROW_IDS = {R.id.me_recharge, R.id.me_withdraw, R.id.me_voucher_row, R.id.me_plan,
            R.id.me_subscribe, R.id.me_caijing, R.id.me_event, R.id.me_notify, R.id.me_push, R.id.me_service,
            R.id.me_trade_pwd};
    private static final Class<?>[] ROW_TARGETS = {RechargeActivity.class, WithdrawActivity.class, VoucherActivity.class,
            CanYuDetailsActivity.class, SubscribeActivity.class, CaiJingActivity.class, EventActivity.class,
            NotifyActivity.class, PushSetActivity.class, CustomerServiceActivity.class, SetTradePwdActivity.class};
    /**
     * 不用登录也能打开的：计划（它自己处理登录）、财经日历、活动、客服
     */
    private static final boolean[] ROW_OPEN = {false, false, false, true, false, true, true, false, false, true, false};

    private UserPresenter mPresenter;
    private View userLayout;
    private View loginButton;
    private TextView nickText;
    private TextView balanceText;
    private TextView voucherText;
    private TextView noticeText;
    private TextView agentText;
    /**
     * Set by the isAgent answer and reset on a logged-out refresh; it decides where the agent row
     * leads.
     */
    private boolean isAgent;
    /**
     * Holds the name between the dialog's OK and the presenter's success callback, which saves and
     * shows it.
     */
    private String newNick;

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void initView() {
        mPresenter = new UserPresenter(this, context);
        View view = getView();
        userLayout = view.findViewById(R.id.me_user_layout);
        loginButton = view.findViewById(R.id.me_login);
        nickText = (TextView) view.findViewById(R.id.me_nick);
        balanceText = (TextView) view.findViewById(R.id.me_balance);
        voucherText = (TextView) view.findViewById(R.id.me_voucher);
        noticeText = (TextView) view.findViewById(R.id.me_notice);
        agentText = (TextView) view.findViewById(R.id.me_agent);
        loginButton.setOnClickListener(this);
        nickText.setOnClickListener(this);
        view.findViewById(R.id.me_agent_row).setOnClickListener(this);
        // Every row shares this fragment as listener; onClick tells them apart by view id.
        for (int id : ROW_IDS) {
            view.findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume covers returning from another activity, and onHiddenChanged covers show/hide
        // switches, which do not call onResume.
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    private void refresh() {
        // onHiddenChanged can run when no view exists, and the fields below would then be unset.
        if (getView() == null) {
            return;
        }
        boolean login = MyApplication.getInstance().isLogin();
        userLayout.setVisibility(login ? View.VISIBLE : View.GONE);
        loginButton.setVisibility(login ? View.GONE : View.VISIBLE);
        if (!login) {
            // Cleared so a later login does not send the agent row to RulesActivity from the
            // previous user's status before the new answer arrives.
            isAgent = false;
            return;
        }
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(context);
        String token = prefs.getStringValue("token");
        nickText.setText(prefs.getStringValue("nicename"));
        // Four separate requests; each answer sets only its own text, and they may arrive in any
        // order.
        mPresenter.balance(token);
        mPresenter.voucherNum(token);
        mPresenter.noticeList(prefs.getStringValue("uid"));
        mPresenter.isAgent(token);
    }

    @Override
    public void onClick(View v) {
        boolean login = MyApplication.getInstance().isLogin();
        // Any tap that no branch below redirects opens login, which also makes the me_login button
        // work.
        Class<?> target = LoginActivity.class;
        if (v.getId() == R.id.me_nick) {
            changeNick();
            return;
        } else if (v.getId() == R.id.me_agent_row) {
            if (login) {
                // Logged out, the agent row keeps the login target; logged in, an agent sees the
                // rules and anyone else the application page.
                target = isAgent ? RulesActivity.class : ApplyAgentActivity.class;
            }
        } else {
            for (int i = 0; i < ROW_IDS.length; i++) {
                // Logged out, a row whose ROW_OPEN entry is false keeps the login target:
                // me_recharge at index 0 opens LoginActivity, while me_caijing at index 5 opens
                // CaiJingActivity.
                if (ROW_IDS[i] == v.getId() && (login || ROW_OPEN[i])) {
                    target = ROW_TARGETS[i];
                }
            }
        }
        Intent intent = new Intent(context, target);
        if (target == RulesActivity.class) {
            // 代码里没有给这个页面的图片地址
            intent.putExtra("imgurl", "");
        }
        startActivity(intent);
    }

    private void changeNick() {
        final EditText editText = new EditText(context);
        editText.setText(nickText.getText());
        new AlertDialog.Builder(context)
                .setTitle("修改昵称")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Trimmed so a name of only spaces counts as empty; the dialog still
                        // closes after the warning.
                        newNick = editText.getText().toString().trim();
                        if (TextUtils.isEmpty(newNick)) {
                            Toast.makeText(context, "昵称不能为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String mobile = SharedPreferencesHelper.getInstance(context).getStringValue("mobile");
                        // The server answer arrives in updateNick; newNick must not change before
                        // then.
                        mPresenter.updateNiceName(mobile, newNick);
                    }
                })
                .show();
    }

    @Override
    public void updateNick() {
        // Saved to preferences as well, since refresh reads the nickname from there on the next
        // visit.
        SharedPreferencesHelper.getInstance(context).putStringValue("nicename", newNick);
        nickText.setText(newNick);
        Toast.makeText(context, "修改成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isAgent(IsAgentResponseBean agent) {
        // result 1：已是代理
        isAgent = agent.getResult() == 1;
        // Any result other than 1 shows as not applied.
        agentText.setText(isAgent ? "代理：已是代理" : "代理：未申请");
    }

    @Override
    public void voucherNum(String voucherNum) {
        voucherText.setText("体验券：" + voucherNum + "张");
    }

    @Override
    public void balance(String balance) {
        balanceText.setText("余额：" + balance);
    }

    @Override
    public void noticeList(NoticeNumResponseBean.NoticeNum noticeNum) {
        // A missing answer or count is shown as 0.
        noticeText.setText("未读消息：" + (noticeNum == null || noticeNum.getCount() == null ? "0" : noticeNum.getCount()));
    }
}
