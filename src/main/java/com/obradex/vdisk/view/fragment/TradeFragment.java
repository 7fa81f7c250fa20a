/*
 * Hosts the trade tab as a ViewPager of three child fragments (position, entrust and order log),
 * titled from TITLES and linked to a TabLayout. All three pages stay alive while the user swipes
 * between them. When the host shows this fragment again, only the position page is asked to reload
 * its data.
 */
package com.obradex.vdisk.view.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.obradex.vdisk.R;
import com.obradex.vdisk.base.BaseFragment;
import com.obradex.vdisk.view.adapter.ViewPagerHomeAdapter;
import com.obradex.vdisk.view.fragment.TradeChildFragment.ChiCangfrgm;
import com.obradex.vdisk.view.fragment.TradeChildFragment.OrderLogFragment;
import com.obradex.vdisk.view.fragment.TradeChildFragment.PositionFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易标签：持仓、委托、成交三页
 */
public class TradeFragment extends BaseFragment {
    private static final String[] TITLES = {"持仓", "委托", "成交"};
    private PositionFragment positionFragment;

    public static TradeFragment newInstance() {
        return new TradeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trade;
    }

    @Override
    public void initView() {
        View view = getView();
        // Kept in a field so onHiddenChanged can reach the position page later.
        positionFragment = PositionFragment.newInstance();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(positionFragment);
        fragments.add(ChiCangfrgm.newInstance());
        fragments.add(OrderLogFragment.newInstance());
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.trade_viewpager);
        // The fragment list and TITLES are matched by index, so their orders must stay in step.
        viewPager.setAdapter(new ViewPagerHomeAdapter(fragments, TITLES, getChildFragmentManager()));
        // 三页都保留，翻页时不销毁
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        ((TabLayout) view.findViewById(R.id.trade_tab)).setupWithViewPager(viewPager);
    }

    /**
     * MainActivity切回交易标签时刷新持仓
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // positionFragment is assigned in initView, so this depends on the view having been
            // built first.
            positionFragment.callData();
        }
    }
}
