/*
 * Shows one day's financial calendar events in a list, starting from today. Each prev or next tap
 * parses the current date, moves it by one day and asks the presenter to load that day. The
 * presenter answers through onSuccess or onFailure, which refill the list and show or hide the
 * empty view. load keeps the shown date and the requested date in step.
 */
package com.obradex.vdisk.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obradex.vdisk.R;
import com.obradex.vdisk.base.BaseActivity;
import com.obradex.vdisk.bean.CaiJingBean;
import com.obradex.vdisk.presenter.CaiJingPresenter;
import com.obradex.vdisk.utils.DateUtils;
import com.obradex.vdisk.view.adapter.CaiJingAdapter;
import com.obradex.vdisk.view.impl.ICaiJingView;
import com.obradex.vdisk.widget.TopBackView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 财经日历：某一天的财经事件，默认今天，可翻到前一天、后一天
 */
public class CaiJingActivity extends BaseActivity implements ICaiJingView, View.OnClickListener {
    /**
     * Uses the same pattern as DateUtils.getCurrenDate, so the first date loaded parses here.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private final List<CaiJingBean> mList = new ArrayList<>();
    private CaiJingPresenter mPresenter;
    private CaiJingAdapter mAdapter;
    private TextView dateText;
    private String date;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cai_jing;
    }

    @Override
    public void initView() {
        ((TopBackView) findViewById(R.id.title)).setTitle("财经日历");
        dateText = (TextView) findViewById(R.id.caijing_date);
        findViewById(R.id.caijing_prev).setOnClickListener(this);
        findViewById(R.id.caijing_next).setOnClickListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.caijing_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 适配器的每一行读mList.get(0).getData()的第position条，所以行数是那一天的事件数
        mAdapter = new CaiJingAdapter(this, mList) {
            @Override
            public int getItemCount() {
                // Null data or an empty list gives zero rows instead of throwing. Only the first
                // bean's events are counted.
                return mList.isEmpty() || mList.get(0).getData() == null ? 0 : mList.get(0).getData().size();
            }
        };
        recyclerView.setAdapter(mAdapter);
        mPresenter = new CaiJingPresenter(this, this);
        load(DateUtils.getCurrenDate());
    }

    private void load(String date) {
        this.date = date;
        dateText.setText(date);
        mPresenter.loadData(date, "1");
    }

    @Override
    public void onClick(View v) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(date));
        } catch (ParseException e) {
            // An unparseable date leaves the screen on the day it already shows.
            return;
        }
        // Calendar carries the change across month and year bounds, e.g. the first of a month
        // minus one day gives the last day of the month before.
        calendar.add(Calendar.DAY_OF_MONTH, v.getId() == R.id.caijing_prev ? -1 : 1);
        load(format.format(calendar.getTime()));
    }

    @Override
    public void onSuccess(List<CaiJingBean> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
        // This runs after the refresh so it reflects the new row count, e.g. a first bean with no
        // data shows the empty view.
        findViewById(R.id.caijing_empty).setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(String msg) {
        // The old day's rows are cleared so they never appear under the new date.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        findViewById(R.id.caijing_empty).setVisibility(View.VISIBLE);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
