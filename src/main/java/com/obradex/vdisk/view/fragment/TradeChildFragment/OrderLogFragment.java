/*
 * Shows the user's trade history as a paged list, with the account balance and the order, profit
 * and hands totals above it. A refresh is triggered by a pull-down, by onResume and by the tab
 * becoming visible, but only while logged in. Each refresh resets paging and asks the presenter
 * for both the balance and the first page. Stopping the scroll on the footer asks for the next
 * page. Responses come back through the IOrderLogView callbacks, where pageNo decides whether the
 * new rows replace or extend totalList.
 */
package com.obradex.vdisk.view.fragment.TradeChildFragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obradex.vdisk.R;
import com.obradex.vdisk.app.MyApplication;
import com.obradex.vdisk.base.BaseFragment;
import com.obradex.vdisk.bean.OrderLogResponseBean;
import com.obradex.vdisk.decoration.RecycleViewDivider;
import com.obradex.vdisk.presenter.OrderLogPresenter;
import com.obradex.vdisk.presenter.impl.IOrderLogPresenter;
import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.view.adapter.ChengJiaoAdapter;
import com.obradex.vdisk.view.impl.IOrderLogView;

import java.util.ArrayList;
import java.util.List;

/**
 * desc 成交记录：下拉刷新，滑到底部加载下一页，顶部显示余额和成交汇总
 */
public class OrderLogFragment extends BaseFragment implements IOrderLogView, SwipeRefreshLayout.OnRefreshListener {
    private static final int PAGE = 20;//每页条数
    /**
     * Passed as the type argument of every list query; no other value is sent from here.
     */
    private static final String TYPE = "all";
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView balanceText, sumOrderText, sumProfitText, sumHandsText;
    private ChengJiaoAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    private IOrderLogPresenter mPresenter;
    /**
     * Reread on each onRefresh and reused by the scroll listener, so next-page queries carry the
     * token of the last refresh.
     */
    private String token;
    /**
     * 与充值明细相同的分页：pageNo是起始条数，pageSize是截止条数，每页各加20
     */
    private int pageNo = 0;
    private int pageSize = PAGE;
    /**
     * Holds every row loaded since the last refresh; the adapter is handed this whole list after
     * each response.
     */
    private List<OrderLogResponseBean.OrderLog> totalList = new ArrayList<>();

    public static OrderLogFragment newInstance() {
        return new OrderLogFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_log;
    }

    @Override
    public void initView() {
        View view = getView();
        balanceText = (TextView) view.findViewById(R.id.order_log_balance);
        sumOrderText = (TextView) view.findViewById(R.id.order_log_sum_order);
        sumProfitText = (TextView) view.findViewById(R.id.order_log_sum_profit);
        sumHandsText = (TextView) view.findViewById(R.id.order_log_sum_hands);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.order_log_swipe);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.primary);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.order_log_recycler);
        mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(context, 0, false));
        adapter = new ChengJiaoAdapter(context);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(mOnScrollListener);
        // The presenter is subclassed so the three summary fields are filled in before the base
        // onSuccess handling runs.
        mPresenter = new OrderLogPresenter(this, context) {
            @Override
            public void onSuccess(OrderLogResponseBean result) {
                // 汇总在响应顶层，列表之外
                sumOrderText.setText(result.getSumOrder());
                sumProfitText.setText(result.getSumProfit());
                sumHandsText.setText(result.getSumHands());
                super.onSuccess(result);
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // 平仓后回到这里时成交记录和汇总已变
        if (MyApplication.getInstance().isLogin()) {
            onRefresh();
        }
    }

    //切到成交页时重新加载，别的页平仓后汇总已变
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // ViewPager may report visibility before initView has built the presenter, so the null
        // check keeps onRefresh from running without one.
        if (isVisibleToUser && mPresenter != null && MyApplication.getInstance().isLogin()) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // Each refresh rereads the token and moves the window back to the first page (0 to 20)
        // before both requests go out.
        token = SharedPreferencesHelper.getInstance(context).getStringValue("token");
        pageNo = 0;
        pageSize = PAGE;
        mPresenter.balance(token);
        mPresenter.queryOrderLogList(token, TYPE, pageNo, pageSize, "", "");
    }

    @Override
    public void queryOrderLogList(List<OrderLogResponseBean.OrderLog> ls) {
        // The spinner is stopped for first-page and next-page responses alike.
        mSwipeRefreshLayout.setRefreshing(false);
        // A pageNo of 0 means this response answers a refresh, so it replaces the list; any other
        // value means a next page, which is appended.
        if (pageNo == 0) {
            totalList.clear();
        }
        if (ls != null) {
            totalList.addAll(ls);
        }
        // 不足一页即已到最后一页，不再显示加载更多
        adapter.isShowFooter(ls != null && ls.size() >= PAGE);
        // The full accumulated list is handed over, not only the new page.
        adapter.setData(totalList);
    }

    @Override
    public void balance(String balance) {
        balanceText.setText(balance);
    }

    @Override
    public void hideProgress() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {

        // Written by onScrolled and read by onScrollStateChanged when scrolling stops.
        private int lastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 停在最后一项（加载更多的脚）时取下一页
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()
                    && adapter.isShowFooter()) {
                // Both ends move by one page. After the first load, 0/20 becomes 20/40 and then
                // 40/60. Since pageNo is then no longer 0, the response is appended to the list.
                pageNo = pageNo + PAGE;
                pageSize = pageSize + PAGE;
                // Uses the token stored by the last onRefresh.
                mPresenter.queryOrderLogList(token, TYPE, pageNo, pageSize, "", "");
            }
        }
    };
}
