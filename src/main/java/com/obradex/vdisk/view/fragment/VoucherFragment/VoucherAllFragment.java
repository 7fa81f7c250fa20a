/*
 * Shows every voucher of the signed-in user, merged from two requests made one after the other.
 * initView wires the views, creates the presenter, reads the token and then calls onRefresh.
 * onRefresh clears ls and asks the presenter for the "all" list. addData tags those vouchers "2",
 * appends them, and then requests the out-of-time query. outTimeVoucher tags used vouchers "3" and
 * expired ones "4", appends them and only then hands ls to the adapter or shows the empty layout.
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

//全部 优惠券
public class VoucherAllFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, IVoucherView {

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
     * Collects results across both steps of a load; onRefresh empties it and both callbacks append
     * to it.
     */
    private List<Vouchers> ls = new ArrayList<>();
    /**
     * Both paging values are passed unchanged to every request; nothing in this class changes
     * them.
     */
    private int pageNo = 0;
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

        // Must be created before the onRefresh call below, which uses it at once.
        mPresenter = new VoucherPresenter(this, context);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The second argument is 1 here, 4 in the expired fragment and 2 in the not-used fragment.
        mAdapter = new VoucherAdapter(context, 1);
        mRecyclerView.setAdapter(mAdapter);

        // Read before the first refresh because every request passes this token.
        token = SharedPreferencesHelper.getInstance(context).getStringValue("token");
        // Starts the first load as soon as the views are set up; pulling down calls the same
        // method again.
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


    public static VoucherAllFragment newInstance() {
        VoucherAllFragment fragment = new VoucherAllFragment();
        return fragment;
    }


    @Override
    public void onRefresh() {
        if (ls != null) {
            ls.clear();
        }
        // Results arrive in addData, which chains the second request.
        mPresenter.loadData(token, pageNo, pageSize, "all");
    }


    @Override
    public void showProgress() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void addData(List<Vouchers> list) {
        // Marks these vouchers "2" so the adapter can tell them apart from the "3" and "4" items
        // added later.
        if (list.size() > 0) {
            for (Vouchers vouchers : list) {
                vouchers.setType("2");
            }
        }
        ls.addAll(list);
        // The adapter is not updated yet; the list is shown only once this second query answers in
        // outTimeVoucher.
        mPresenter.outTimeVoucher(token, "2016-09-01", DateUtils.getCurrenDate());
    }

    @Override
    public void hideProgress() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoadFailMsg() {
        // Hides the footer and redraws with whatever the adapter already holds.
        mAdapter.isShowFooter(false);
        mAdapter.notifyDataSetChanged();
        Toast.makeText(context, "加载数据失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void outTimeVoucher(OutTimeVoucherResponseBean bean) {
        // A null result leaves ls, the adapter and both visibilities as they were.
        if (null != bean) {
            if (bean.getIsUse().size() > 0) {
                for (Vouchers vouchers : bean.getIsUse()) {
                    vouchers.setType("3");
                }
            }
            if (bean.getOutTime().size() > 0) {
                for (Vouchers vouchers : bean.getOutTime()) {
                    vouchers.setType("4");
                }
            }
            ls.addAll(bean.getIsUse());
            ls.addAll(bean.getOutTime());
            // For example, 3 unused vouchers followed by 1 used and 2 expired give six items in
            // ls, tagged 2,2,2,3,4,4 in that order. If all three lists are empty, only the empty
            // layout stays visible.
            if (ls.size() > 0) {
                mAdapter.setData(ls);
                nullLayout.setVisibility(View.GONE);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            } else {
                nullLayout.setVisibility(View.VISIBLE);
                mSwipeRefreshLayout.setVisibility(View.GONE);
            }
        }
    }
}
