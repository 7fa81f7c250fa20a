/*
 * Shows unread notice counts per category and the notices of one chosen category. onResume asks
 * NotifyPresenter for the counts, which return through noticeNum and are written into the five
 * category views. Tapping a category marks it selected and requests that category's list, which
 * returns through noticeList into mData and the RecyclerView. KIND_IDS, KIND_NAMES and the counts
 * array in noticeNum are parallel, and index i stands for noticeType i+1, so all three must keep
 * the same order.
 */
package com.obradex.vdisk.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.obradex.vdisk.R;
import com.obradex.vdisk.base.BaseActivity;
import com.obradex.vdisk.bean.NoticeListResponseBean;
import com.obradex.vdisk.bean.NoticeNumResponseBean;
import com.obradex.vdisk.presenter.NotifyPresenter;
import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.view.impl.INotifyView;
import com.obradex.vdisk.widget.TopBackView;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心：每类消息的未读数，点一类显示该类的消息（noticeType 1系统 2交易 3计划 4行情 5其他）
 */
public class NotifyActivity extends BaseActivity implements INotifyView, View.OnClickListener {
    /**
     * Array order decides the noticeType sent to the server: index 0 sends "1" and index 4 sends
     * "5".
     */
    private static final int[] KIND_IDS = {R.id.notify_xitong, R.id.notify_jiaoyi, R.id.notify_jihua, R.id.notify_hq, R.id.notify_other};
    private static final String[] KIND_NAMES = {"系统消息", "交易消息", "计划消息", "行情消息", "其他消息"};
    private NotifyPresenter mPresenter;
    private String uid;
    /**
     * The adapter reads this list, and noticeList refills it in place so the adapter keeps the
     * same reference.
     */
    private final List<NoticeListResponseBean.notifyInfo> mData = new ArrayList<>();
    private RecyclerView.Adapter<ItemHolder> mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notify;
    }

    @Override
    public void initView() {
        ((TopBackView) findViewById(R.id.title)).setTitle("消息");
        for (int id : KIND_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.notify_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RecyclerView.Adapter<ItemHolder>() {
            @Override
            public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notify, parent, false));
            }

            @Override
            public void onBindViewHolder(ItemHolder holder, int position) {
                NoticeListResponseBean.notifyInfo info = mData.get(position);
                holder.title.setText(info.getTitle());
                holder.info.setText(info.getInfo());
                holder.time.setText(info.getSend_time());
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }
        };
        recyclerView.setAdapter(mAdapter);
        // Read once here and reused for every count and list request while the screen lives.
        uid = SharedPreferencesHelper.getInstance(this).getStringValue("uid");
        mPresenter = new NotifyPresenter(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts are fetched again each time the screen comes back to the foreground, not only on
        // first show.
        mPresenter.noticeNum(uid);
    }

    @Override
    public void onClick(View v) {
        // One pass sets the selected state of every category, so only the tapped one stays
        // selected, and also finds the tapped index. For the third view i is 2, so type "3" is
        // requested.
        for (int i = 0; i < KIND_IDS.length; i++) {
            findViewById(KIND_IDS[i]).setSelected(KIND_IDS[i] == v.getId());
            if (KIND_IDS[i] == v.getId()) {
                mPresenter.noticeList(uid, String.valueOf(i + 1));
            }
        }
    }

    @Override
    public void noticeNum(NoticeNumResponseBean.NoticeNum noticeNum) {
        // A null result leaves the previous labels as they were.
        if (noticeNum == null) {
            return;
        }
        // Must stay in KIND_IDS order so each count lands on its own category view.
        String[] nums = {noticeNum.getXitong(), noticeNum.getJiaoyi(), noticeNum.getJihua(), noticeNum.getHq(), noticeNum.getOther()};
        // A null count shows as 0, for example "计划消息（0）". Any other value is shown as received.
        for (int i = 0; i < KIND_IDS.length; i++) {
            ((TextView) findViewById(KIND_IDS[i])).setText(KIND_NAMES[i] + "（" + (nums[i] == null ? "0" : nums[i]) + "）");
        }
    }

    @Override
    public void noticeList(List<NoticeListResponseBean.notifyInfo> list) {
        // Clearing first means a null list empties the view and shows the empty placeholder
        // instead of keeping the previous category's notices.
        mData.clear();
        if (list != null) {
            mData.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        // The placeholder is toggled after every list result, so an empty category shows it and a
        // filled one hides it.
        findViewById(R.id.notify_empty).setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showLoadFailMsg() {
        // Failures reach the user only here; both progress callbacks do nothing.
        Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView info;
        final TextView time;

        ItemHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.notify_item_title);
            info = (TextView) view.findViewById(R.id.notify_item_info);
            time = (TextView) view.findViewById(R.id.notify_item_time);
        }
    }
}
