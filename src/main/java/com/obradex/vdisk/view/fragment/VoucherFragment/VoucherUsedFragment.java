/*
 * Shows vouchers in a pull-to-refresh RecyclerView, or an empty-state layout instead when none
 * come back. initView sets up the swipe layout, presenter, layout manager and adapter, reads the
 * saved token, then starts a first refresh. onRefresh clears the shared list ls and asks the
 * presenter for vouchers between a fixed start date and today. The presenter answers through the
 * IVoucherView callbacks: showProgress and hideProgress toggle the spinner, outTimeVoucher fills
 * ls from the bean's getIsUse list, and showLoadFailMsg hides the adapter footer and shows a
 * toast.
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

public class VoucherUsedFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, IVoucherView {
    @BindView(R.id.voucher_all_swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.voucher_all_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.null_layout)
    AutoLinearLayout nullLayout;

    private VoucherAdapter mAdapter;
    private IVoucherPresenter mPresenter;
    private LinearLayoutManager mLayoutManager;
    private List<Vouchers> ls = new ArrayList<>();
    private String token;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_voucher_all;
    }

    @Override
    public void initView() {
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light, android.R.color.holo_orange_light, R.color.primary);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // mPresenter has to exist before the onRefresh call below, which uses it straight away.
        mPresenter = new VoucherPresenter(this, context);

        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mAdapter = new VoucherAdapter(context, 3);
        mRecyclerView.setAdapter(mAdapter);

        // The token is read once here and reused by every later refresh, so a token saved
        // afterwards is only picked up when the view is set up again.
        token = SharedPreferencesHelper.getInstance(context).getStringValue("token");

        onRefresh();

        // Returning true consumes the touch, so the list ignores touches while the spinner is
        // showing.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //加载中禁止滑动
                return mSwipeRefreshLayout.isRefreshing();
            }
        });
    }

    public static VoucherUsedFragment newInstance() {
        VoucherUsedFragment fragment = new VoucherUsedFragment();
        return fragment;
    }

    @Override
    public void onRefresh() {
        // Clearing ls first stops outTimeVoucher's addAll from appending a second copy of the
        // vouchers on each refresh.
        if (ls != null) {
            ls.clear();
        }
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
        mAdapter.isShowFooter(false);
        mAdapter.notifyDataSetChanged();
        Toast.makeText(context, "加载数据失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void outTimeVoucher(OutTimeVoucherResponseBean bean) {
        // An empty getIsUse list shows the empty-state layout and hides the swipe layout;
        // otherwise ls, already cleared by onRefresh, takes the vouchers and goes to the adapter.
        if (bean.getIsUse().size() > 0) {
            ls.addAll(bean.getIsUse());
            mAdapter.setData(ls);
            nullLayout.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        } else {
            nullLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }

    }
}
