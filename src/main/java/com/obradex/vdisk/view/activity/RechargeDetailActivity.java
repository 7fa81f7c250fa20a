/*
 * Paged history list for recharges or withdrawals, chosen by the "type" extra. onRefresh clears
 * the list and asks the presenter for the first page. Scrolling to the last row asks for the next
 * one. queryRechargeWithdrawalLogList appends each response and decides from its size whether more
 * pages can follow. onScroll blocks a second page request until the current one answers.
 */
package com.obradex.vdisk.view.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obradex.vdisk.R;
import com.obradex.vdisk.base.BaseActivity;
import com.obradex.vdisk.bean.QueryCardBindResponseBean;
import com.obradex.vdisk.bean.QueryRechargeLogResponseBean;
import com.obradex.vdisk.bean.RechargeResponseBean;
import com.obradex.vdisk.decoration.RecycleViewDivider;
import com.obradex.vdisk.presenter.RechargePresenter;
import com.obradex.vdisk.presenter.impl.IRechargePresenter;
import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.view.adapter.RechargeAdapter;
import com.obradex.vdisk.view.impl.IRechargeView;
import com.obradex.vdisk.widget.TopBackView;

import java.util.ArrayList;
import java.util.List;

public class RechargeDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, IRechargeView {
    @BindView(R.id.title)
    TopBackView title;
    @BindView(R.id.recharge_detial_swipe)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recharge_detial_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.recharge_time_text)
    TextView timeText;
    @BindView(R.id.recharge_type_text)
    TextView typeText;

    private RechargeAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    private IRechargePresenter mPresenter;
    private String token, type;
    private int pageNo = 0;//开始页码
    private int pageSize = 20;//显示数量
    private List<QueryRechargeLogResponseBean.RechargeLog> totalList = new ArrayList<>();
    private int refresh = 0;
    private boolean onScroll = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_detail;
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
        }

        // Any type other than "re" falls to the withdrawal labels and a "wt" adapter.
        if (type.equals("re")) {
            title.setTitle("充值明细");
            timeText.setText("充值时间");
            typeText.setText("充值方式");
            adapter = new RechargeAdapter(this, "re");
        } else {
            title.setTitle("提现明细");
            timeText.setText("提现时间");
            typeText.setText("提现状态");
            adapter = new RechargeAdapter(this, "wt");
        }
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, R.color.primary);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, 0, false));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(mOnScrollListener);

        mPresenter = new RechargePresenter(this, this);
        token = SharedPreferencesHelper.getInstance(this).getStringValue("token");
        // Loads the first page; it needs the presenter and token set just above.
        onRefresh();
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes touches while a refresh runs, so the list cannot be
                // scrolled during a reload.
                return mSwipeRefreshLayout.isRefreshing();
            }
        });
    }

    @Override
    public void onRefresh() {
        refresh = 0;
        // Blocks scroll-triggered loads until this reload's response arrives and sets it back to
        // true.
        onScroll = false;
        pageNo = 0;
        pageSize = 20;
        if (totalList != null) {
            totalList.clear();
        }
        mPresenter.queryRechargeWithdrawalLogList(token, type, pageNo, pageSize);
    }

    @Override
    public void queryCardBind(QueryCardBindResponseBean.CardBindInfo info) {

    }

    @Override
    public void userRecharge(RechargeResponseBean bean) {

    }

    @Override
    public void queryRechargeWithdrawalLogList(List<QueryRechargeLogResponseBean.RechargeLog> ls) {
        // Stops the spinner and re-enables paging before the rows are added.
        mSwipeRefreshLayout.setRefreshing(false);
        onScroll = true;
        adapter.isShowFooter(true);
        // Rows are appended to the shared list, so a page adds to what earlier pages loaded;
        // onRefresh is what empties it.
        totalList.addAll(ls);
        adapter.setData(totalList);

        // A page with fewer than 20 rows is taken as the last one. Hiding the footer stops further
        // loads, e.g. 13 rows hides it while exactly 20 keeps it.
        if (ls.size() < 20) {
            adapter.isShowFooter(false);
        }
    }

    @Override
    public void balance(String balance) {

    }

    /**
     * Tracks the last visible position during scrolling and, once scrolling stops on the final
     * adapter item, requests the next page.
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {

        private int lastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Compares against getItemCount, which may include the footer row when shown.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                if (adapter.isShowFooter() && onScroll) {
                    refresh = 1;
                    onScroll = false;
                    // Both values grow by 20 per load: the first request sends 0 and 20, the next
                    // 20 and 40, then 40 and 60.
                    pageNo = pageNo + 20;
                    pageSize = pageSize + 20;
                    mPresenter.queryRechargeWithdrawalLogList(token, type, pageNo, pageSize);
                }
            }
        }
    };
}
