/*
 * Shows only the user's expired vouchers. initView wires the views, creates the presenter, reads
 * the token and calls onRefresh. onRefresh clears ls and issues the out-of-time query. Its answer
 * lands in outTimeVoucher, which keeps just the expired part and either fills the adapter or shows
 * the empty layout. The presenter's "all" list is not requested here, so addData has nothing to
 * do.
 */
package com.obradex.vdisk.view.fragment.VoucherFragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.obradex.vdisk.R;
import com.obradex.vdisk.base.BaseFragment;
import com.obradex.vdisk.bean.OutTimeVoucherResponseBean;
import com.obradex.vdisk.bean.Vouchers;
import com.obradex.vdisk.presenter.VoucherPresenter;
import com.obradex.vdisk.presenter.impl.IVoucherPresenter;
import com.obradex.vdisk.utils.DateUtils;
import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.view.adapter.VoucherAdapter;
import com.obradex.vdisk.view.impl.IVoucherView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

//已过期 优惠券
public class VoucherExpiredFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, IVoucherView {

    @BindView(R.id.voucher_all_swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.voucher_all_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.null_layout)
    AutoLinearLayout nullLayout;

    private VoucherAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private IVoucherPresenter mPresenter;
    private String token;
    /**
     * Holds only the expired vouchers from the latest answer; each refresh empties it first.
     */
    private List<Vouchers> ls = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_voucher_all;
    }

    @Override
    public void initView() {
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, R.color.primary);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mPresenter = new VoucherPresenter(this, context);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter mode is 4 here, which matches the tag the all-vouchers fragment gives
        // expired items.
        mAdapter = new VoucherAdapter(context, 4);
        mRecyclerView.setAdapter(mAdapter);

        token = SharedPreferencesHelper.getInstance(context).getStringValue("token");
        // Must follow the presenter and token setup above, since the request uses both.
        onRefresh();

        //避免滑动冲突
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //当正在刷新时，rv不获取触摸反应
                return mSwipeRefreshLayout.isRefreshing();
            }
        });
    }


    public static VoucherExpiredFragment newInstance() {
        VoucherExpiredFragment fragment = new VoucherExpiredFragment();
        return fragment;
    }


    @Override
    public void onRefresh() {
        if (ls != null) {
            ls.clear();
        }
        // The window runs from a fixed start date up to today, as returned by DateUtils.
        mPresenter.outTimeVoucher(token, "2016-09-01", DateUtils.getCurrenDate());

    }


    @Override
    public void showProgress() {

        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void addData(List<Vouchers> list) {
    }

    @Override
    public void hideProgress() {

        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoadFailMsg() {

        // Hides the footer and redraws; the adapter keeps its previous data.
        mAdapter.isShowFooter(false);
        mAdapter.notifyDataSetChanged();
        Toast.makeText(context, "加载数据失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void outTimeVoucher(OutTimeVoucherResponseBean bean) {
        // bean is dereferenced without a check, so the presenter must pass a non-null result. The
        // used-voucher list is ignored, and no type tag is set here. For example, 2 expired items
        // give a two-item ls; 0 items hide the list and show the empty layout.
        if (bean.getOutTime().size() > 0) {
            ls.addAll(bean.getOutTime());
            mAdapter.setData(ls);
            nullLayout.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        } else {
            nullLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }
}
