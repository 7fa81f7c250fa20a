/*
 * Hosts the four bottom tabs in one container and switches between them by hiding and showing
 * fragments rather than replacing them, so a tab keeps its state once it is created. initView
 * starts MarketService, wires every tab button to onClick and opens tab 0. HomeFragment's category
 * button calls onCtgBtnClick to jump to tab 1. Every switch goes through showTab, which recovers
 * fragments by tag, creates the chosen one on first use and marks the matching button as selected.
 */
package com.obradex.vdisk;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.obradex.vdisk.base.BaseActivity;
import com.obradex.vdisk.service.MarketService;
import com.obradex.vdisk.view.fragment.HomeFragment;
import com.obradex.vdisk.view.fragment.LiveFragment;
import com.obradex.vdisk.view.fragment.MeFragment;
import com.obradex.vdisk.view.fragment.TradeFragment;

/**
 * 主界面：底部四个标签 首页、直播、交易、我的
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, HomeFragment.CtgBtnClickListener {
    /**
     * Order matters: position i here is the index passed to showTab and the case picked in
     * createTab.
     */
    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_live, R.id.tab_trade, R.id.tab_me};
    /**
     * Filled lazily; a null slot means that tab has not been looked up or created yet.
     */
    private final Fragment[] fragments = new Fragment[TAB_IDS.length];

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        startService(new Intent(this, MarketService.class));
        for (int id : TAB_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        showTab(0);
    }

    @Override
    public void onCtgBtnClick() {
        showTab(1);
    }

    @Override
    public void onClick(View v) {
        // Maps the clicked view to its tab index; a view not in TAB_IDS changes nothing.
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == v.getId()) {
                showTab(i);
            }
        }
    }

    /**
     * 切换到第index个标签
     */
    public void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // After the activity is recreated, the fragment manager still holds the old fragments,
            // so looking them up by the tag "tab"+i avoids adding a second copy.
            if (fragments[i] == null) {
                fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            }
            if (i != index && fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        if (fragments[index] == null) {
            fragments[index] = createTab(index);
            if (fragments[index] != null) {
                transaction.add(R.id.main_content, fragments[index], "tab" + index);
            }
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < TAB_IDS.length; i++) {
            findViewById(TAB_IDS[i]).setSelected(i == index);
        }
    }

    /**
     * Index 3, or any index other than 0 to 2, falls through to MeFragment.
     */
    private Fragment createTab(int index) {
        switch (index) {
            case 0:
                return HomeFragment.newInstance();
            case 1:
                return LiveFragment.newInstance();
            case 2:
                return TradeFragment.newInstance();
            default:
                return MeFragment.newInstance();
        }
    }
}
