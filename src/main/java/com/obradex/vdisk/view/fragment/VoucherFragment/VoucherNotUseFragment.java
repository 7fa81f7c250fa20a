/*
 * Shows the user's vouchers that are not yet used. initView wires the views, creates the
 * presenter, reads the token and calls onRefresh. onRefresh resets paging, clears ls and asks the
 * presenter for the "all" list. addData appends that list and either fills the adapter or shows
 * the empty layout. The out-of-time query is never made here, so outTimeVoucher is left empty.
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
import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.view.adapter.VoucherAdapter;
import com.obradex.vdisk.view.impl.IVoucherView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

//待使用 优惠券
public class VoucherNotUseFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, IVoucherView {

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
    private List<Vouchers> ls = new ArrayList<>();
    /**
     * Starts at 1, but onRefresh sets it to 0 before every request, including the first one from
     * initView.
     */
    private int pageNo = 1;
    private int pageSize = 1000;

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
        // The adapter mode is 2, the same tag the all-vouchers fragment gives these items.
        mAdapter = new VoucherAdapter(context, 2);
        mRecyclerView.setAdapter(mAdapter);

        token = SharedPreferencesHelper.getInstance(context).getStringValue("token");
        // Runs only after the presenter and token are ready, since loadData needs both.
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


    public static VoucherNotUseFragment newInstance() {
        VoucherNotUseFragment fragment = new VoucherNotUseFragment();
        return fragment;
    }


    @Override
    public void onRefresh() {
        // Resets paging each time, so every refresh asks for page 0 with up to 1000 items.
        pageNo = 0;
        pageSize = 1000;

        if (ls != null) {
            ls.clear();
        }
        // The answer arrives in addData; a failure arrives in showLoadFailMsg.
        mPresenter.loadData(token, pageNo, pageSize, "all");
    }


    @Override
    public void showProgress() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void addData(List<Vouchers> list) {
        // For example, 5 returned vouchers give a five-item ls with the list visible. An empty
        // result shows only the empty layout, and ls stays empty.
        if (list.size() > 0) {
            ls.addAll(list);
            mAdapter.setData(ls);
            nullLayout.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        }else {
            nullLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideProgress() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoadFailMsg() {
        // Hides the footer and redraws without clearing the adapter's data.
        mAdapter.isShowFooter(false);
        mAdapter.notifyDataSetChanged();
        Toast.makeText(context, "加载数据失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void outTimeVoucher(OutTimeVoucherResponseBean bean) {

    }
}
