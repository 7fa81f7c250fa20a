/*
 * Shows a pull-to-refresh list of FengXBBean entries under a ViewPager banner. The presenter loads
 * data and calls back onSuccess, onFailure, showProgress and hideProgress. The refresh field says
 * whether the last request was a reload (0) or a load at the end of the list (1), and is sent as
 * the request argument. One list object is shared by HeaderAdapter and handed to FengXBAdapter, so
 * clearing or filling it changes what both show. initView uses every bound view field, so those
 * fields must be set before it runs.
 */
package com.obradex.vdisk.view.fragment.HomeChildFragment;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;

import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;
import com.obradex.vdisk.R;
import com.obradex.vdisk.base.BaseFragment;
import com.obradex.vdisk.bean.FengXBBean;
import com.obradex.vdisk.decoration.DividerItemDecoration;
import com.obradex.vdisk.presenter.FengXBPresenter;
import com.obradex.vdisk.presenter.impl.IFengXBPresenter;
import com.obradex.vdisk.utils.LogUtil;
import com.obradex.vdisk.view.adapter.FengXBAdapter;
import com.obradex.vdisk.view.adapter.HeaderAdapter;
import com.obradex.vdisk.view.impl.IFengXBView;

import java.util.ArrayList;
import java.util.List;

public class FengXBFrgm extends BaseFragment implements IFengXBView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_FengXB)
    RecyclerView recyclerFengXB;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.viewpager_Header)
    ViewPager viewpagerHeader;
    @BindView(R.id.header)
    RecyclerViewHeader header;

    private IFengXBPresenter presenter;
    private FengXBAdapter adapter;
    private HeaderAdapter headerAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * 0 means the next result replaces the list, and 1 means it is added to it; onRefresh and the
     * scroll listener set this before each request.
     */
    private int refresh = 0;
    /**
     * Given to HeaderAdapter in initView and to the list adapter through setData, so both read
     * this same object.
     */
    private List<FengXBBean> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feng_xb;
    }

    @Override
    public void initView() {
        // 设计加载进度条颜色
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, R.color.primary);
        //设置刷新触发器
        mSwipeRefreshLayout.setOnRefreshListener(this);
        //实例化---presenter
        presenter = new FengXBPresenter(this,context);
        //固定大小
        recyclerFengXB.setHasFixedSize(true);
        //创建线性布局
        mLayoutManager = new LinearLayoutManager(context);
        //给Recycler设置布局管理器
        recyclerFengXB.setLayoutManager(mLayoutManager);
        recyclerFengXB.setAdapter(adapter = new FengXBAdapter(context));
        //给RecyclerView添加木身定义的item分隔线
        recyclerFengXB.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        //实例化headerAdapter
        headerAdapter = new HeaderAdapter(getContext(), list);
        //把headerAdapter和viewpager给绑定在一块
        viewpagerHeader.setAdapter(headerAdapter);
        //滑动监听
        recyclerFengXB.addOnScrollListener(mOnScrollListener);
        //把recyclerViewHeader和recyclerView绑定在一块
        header.attachTo(recyclerFengXB, true);
        //手动刷新数据
        onRefresh();

        //开始刷新，设置当前为刷新状态
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                // Runs later on the UI thread through post, after initView has returned.
                mSwipeRefreshLayout.setRefreshing(true);
            }
        });

        // 在Recycler滚动刷新的时候禁止被操作
        recyclerFengXB.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so the list can't be scrolled while the
                // spinner shows.
                return mSwipeRefreshLayout.isRefreshing();
            }
        });
    }

    //滑动监听
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        // Last adapter position on screen, updated on each scroll and read when scrolling stops.
        private int lastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            //findLastVisibleItemPosition()  返回当前屏幕中可见的最后一个Item根据在适配器中的位置
            //直接获取最后一个可见Item的位置
            lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // More is loaded only when scrolling has stopped on the last row: with 15 rows,
            // lastVisibleItem must be 14. The footer check stops this once onSuccess has turned
            // the footer off.
            if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    lastVisibleItem + 1 == adapter.getItemCount()) {
                if (adapter.isShowFooter()) {
                    refresh = 1;
                    presenter.loadData(refresh + "");
                }
            }
        }
    };

    public static FengXBFrgm newInstance() {
        FengXBFrgm fragment = new FengXBFrgm();
        return fragment;
    }

    @Override
    public void onSuccess(List<FengXBBean> result) {
        LogUtil.i("onSuccess", result + "");
        // The footer comes back on for every result, so an empty list below is the only case that
        // hides it.
        adapter.isShowFooter(true);
        if (result != null) {
            // The result is appended first; on a reload the next lines clear the list and add it
            // again, so it is held once.
            list.addAll(result);
            if (refresh == 0) {
                list.clear();
                list.addAll(result);
                adapter.setData(list);
            } else {
                if (list == null || list.size() == 0) {
                    adapter.isShowFooter(false);
                }
                // For a load-more, the list already holds the new rows from the append above, so
                // only a redraw is needed.
                adapter.notifyDataSetChanged();
            }
        }

        // The header check only runs when result has at least one item.
        if (result != null && !result.isEmpty() && result.get(0).getData().getIsToplist().isEmpty()){
            //没有热点轮播数据
            header.setVisibility(View.GONE);
        }else {
            //有热点轮播数据
            headerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // Marks the next result as a replacement and empties the shared list before requesting
        // "0".
        refresh = 0;
        if (list != null) {
            list.clear();
        }
        presenter.loadData(refresh + "");
    }

    @Override
    public void onFailure(String msg) {
        // Only logs the message; the list and spinner are left as they are.
        LogUtil.i("onFailure", msg + "");
    }

    @Override
    public void hideProgress() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showProgress() {
        mSwipeRefreshLayout.setRefreshing(true);
    }
}
