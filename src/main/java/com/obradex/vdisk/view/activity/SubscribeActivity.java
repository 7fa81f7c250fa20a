/*
 * Manages the user's subscriptions. It loads them on every resume, shows them in SubscribeAdapter,
 * and cancels them either one at a time from a swipe menu or several at once in edit mode. mData
 * is the one list shared with the adapter, and mySubscribe refills it in place. Both cancel paths
 * call SubscriPresenter.cancleSub. Its success callback leaves edit mode and reloads, so the list
 * is fetched again after every successful cancel.
 */
package com.obradex.vdisk.view.activity;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.alrovo.library.SwipeMenuBuilder;
import com.alrovo.library.view.SwipeMenuView;
import com.obradex.vdisk.R;
import com.obradex.vdisk.base.BaseActivity;
import com.obradex.vdisk.bean.ItemBean;
import com.obradex.vdisk.bean.SubscribeVaneResponseBean;
import com.obradex.vdisk.presenter.SubscriPresenter;
import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.view.adapter.SubscribeAdapter;
import com.obradex.vdisk.view.impl.ISubscriView;
import com.obradex.vdisk.widget.TopBackView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订阅：关注的老师列表；左滑删除一个，或编辑后勾选多个取消订阅；点一行进入该老师的消息
 */
public class SubscribeActivity extends BaseActivity implements ISubscriView, SwipeMenuBuilder, View.OnClickListener {
    private SubscriPresenter mPresenter;
    private SubscribeAdapter mAdapter;
    /**
     * The adapter holds this same instance, so it is cleared and refilled, never replaced.
     */
    private final List<ItemBean> mData = new ArrayList<>();
    private String uid;
    /**
     * True while the bottom bar with select-all and batch cancel is visible.
     */
    private boolean editing;
    private TextView editText;
    private CheckBox allCheck;

    @Override
    public int getLayoutId() {
        return R.layout.activity_subscribe;
    }

    @Override
    public void initView() {
        ((TopBackView) findViewById(R.id.title)).setTitle("我的订阅");
        editText = (TextView) findViewById(R.id.subscribe_edit);
        editText.setOnClickListener(this);
        allCheck = (CheckBox) findViewById(R.id.subscribe_all);
        allCheck.setOnClickListener(this);
        findViewById(R.id.subscribe_cancel).setOnClickListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.subscribe_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SubscribeAdapter(this);
        mAdapter.setData(mData);
        recyclerView.setAdapter(mAdapter);
        uid = SharedPreferencesHelper.getInstance(this).getStringValue("uid");
        mPresenter = new SubscriPresenter(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is fetched again when the user comes back to this
        // screen.
        mPresenter.loadData(uid);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.subscribe_edit:
                setEditing(!editing);
                break;
            case R.id.subscribe_all:
                // Passes the select-all checkbox state to the adapter and redraws the rows.
                mAdapter.setChecked(allCheck.isChecked());
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.subscribe_cancel:
                // Builds a comma list of checked ids; checked ids 3 and 7 give "3,7". A comma goes
                // in only before the second and later ids.
                StringBuilder sids = new StringBuilder();
                for (ItemBean bean : mData) {
                    if (bean.isChecked()) {
                        sids.append(sids.length() == 0 ? "" : ",").append(bean.getId());
                    }
                }
                // When nothing is checked, no request is sent and a prompt is shown instead.
                if (sids.length() == 0) {
                    Toast.makeText(this, "请选择要取消的订阅", Toast.LENGTH_SHORT).show();
                } else {
                    mPresenter.cancleSub(uid, sids.toString());
                }
                break;
        }
    }

    /**
     * Every switch clears the select-all box and the adapter's checks, so old checks never carry
     * into or out of edit mode.
     */
    private void setEditing(boolean editing) {
        this.editing = editing;
        editText.setText(editing ? "完成" : "编辑");
        findViewById(R.id.subscribe_bar).setVisibility(editing ? View.VISIBLE : View.GONE);
        allCheck.setChecked(false);
        mAdapter.setChecked(false);
        if (editing) {
            mAdapter.openItemAnimation();
        } else {
            mAdapter.closeItemAnimation();
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 每行的左滑菜单：一个删除按钮，取消这一行的订阅（行的tag是它的ItemBean）
     */
    @Override
    public SwipeMenuView create() {
        SwipeMenuView menuView = new SwipeMenuView(this);
        Button delete = new Button(this);
        delete.setText("删除");
        delete.setTextColor(Color.WHITE);
        delete.setBackgroundColor(ContextCompat.getColor(this, R.color.color_price));
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Climbs two parents from the button to reach the row view and reads its tag as
                // the ItemBean. This depends on the menu sitting two levels inside the row and on
                // the row's tag being set.
                ItemBean bean = (ItemBean) ((View) v.getParent().getParent()).getTag();
                mPresenter.cancleSub(uid, bean.getId());
            }
        });
        // The width is 80dp in pixels, so a density of 3.0 gives 240px. The height fills the row.
        menuView.addView(delete, new ViewGroup.LayoutParams((int) (80 * getResources().getDisplayMetrics().density),
                ViewGroup.LayoutParams.MATCH_PARENT));
        return menuView;
    }

    @Override
    public void mySubscribe(List<ItemBean> list) {
        // Refills in place; a null result leaves the list empty.
        mData.clear();
        if (list != null) {
            mData.addAll(list);
        }
        mAdapter.setData(mData);
    }

    @Override
    public void cancleSub() {
        Toast.makeText(this, "已取消订阅", Toast.LENGTH_SHORT).show();
        // Leaving edit mode here also clears every check before the reload.
        if (editing) {
            setEditing(false);
        }
        mPresenter.loadData(uid);
    }

    @Override
    public void mySubscribeVane(List<SubscribeVaneResponseBean.SubscribeVane> list) {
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
