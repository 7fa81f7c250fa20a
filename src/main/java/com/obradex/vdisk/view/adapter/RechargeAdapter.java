/*
 * Lists recharge log entries in a RecyclerView, optionally followed by a single footer row. When
 * mShowFooter is set, getItemCount adds one slot and getItemViewType marks that last slot as the
 * footer. onCreateViewHolder then inflates either an item row or the load_foot layout. Only item
 * rows are filled: the id, time and amount come from mData, and the status label depends on type
 * and on the entry's codes. Callers pass data through setData and switch the footer on or off with
 * isShowFooter(boolean).
 */
package com.obradex.vdisk.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obradex.vdisk.R;
import com.obradex.vdisk.bean.QueryRechargeLogResponseBean;

import java.util.List;

public class RechargeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    /**
     * Only TYPE_ITEM is checked when creating rows, so any other type gets the footer layout.
     */
    private static final int TYPE_FOOTER = 2;
    private List<QueryRechargeLogResponseBean.RechargeLog> mData;

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private boolean mShowFooter = false;
    private String type;

    /**
     * type must be non-null because onBindViewHolder calls equals on it. "re" gives every row the
     * same status text, and any other value reads the order and pay codes.
     */
    public RechargeAdapter(Context context, String type) {
        mContext = context;
        this.type = type;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference and redraws every row. Passing null is accepted and counts as
     * zero entries.
     */
    public void setData(List<QueryRechargeLogResponseBean.RechargeLog> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, 10 entries with the footer shown give a count of 11, so position 10 is the
        // footer and positions 0 to 9 are entries.
        if (mShowFooter && position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder myViewHolder = null;
        View view = null;
        if (viewType == TYPE_ITEM) {
            // A null parent drops the row's XML layout params, so full width and wrapped height
            // are set by hand here.
            view = mLayoutInflater.inflate(R.layout.recharge_recycle_item, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            myViewHolder = new ItemViewHolder(view);
        } else {
            view = mLayoutInflater.inflate(R.layout.load_foot, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            myViewHolder = new FooterViewHolder(view);
        }
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders fail this check and stay as inflated.
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.logIdText.setText(mData.get(position).getMoneyLogId());
            itemViewHolder.timeText.setText(mData.get(position).getAddTime());
            itemViewHolder.moneyText.setText(mData.get(position).getMoney());
            if (type.equals("re")) {
                itemViewHolder.statusText.setText("银联");
            } else {
                // Codes not matched here, and order type 14 with a pay type other than 401 or 402,
                // show an empty status text.
                itemViewHolder.statusText.setText("");
                // Each code is compared with equals on the stored string, so a null order type
                // throws here.
                if (mData.get(position).getOrderType().equals("12")) {
                    itemViewHolder.statusText.setText("成功提交到银联");
                } else if (mData.get(position).getOrderType().equals("13")) {
                    itemViewHolder.statusText.setText("提现成功");
                } else if (mData.get(position).getOrderType().equals("14")) {
                    if (mData.get(position).getPayType().equals("401")) {
                        itemViewHolder.statusText.setText("提现失败");
                    } else if (mData.get(position).getPayType().equals("402")) {
                        itemViewHolder.statusText.setText("提现失败返回金额");
                    }
                }else if(mData.get(position).getOrderType().equals("20")){
                    itemViewHolder.statusText.setText("提现失败返回金额");
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The footer slot still counts when mData is null, which gives a count of 1 with no
        // entries.
        int begin = mShowFooter ? 1 : 0;
        if (mData != null) {
            begin += mData.size();
        }
        return begin;
    }

    /**
     * Only stores the flag and does not notify the adapter. It takes effect on the next full
     * redraw, for example after setData.
     */
    public void isShowFooter(boolean showFooter) {
        this.mShowFooter = showFooter;
    }

    public boolean isShowFooter() {
        return this.mShowFooter;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recharge_log_id)
        TextView logIdText;
        @BindView(R.id.recharge_log_time)
        TextView timeText;
        @BindView(R.id.recharge_log_money)
        TextView moneyText;
        @BindView(R.id.recharge_log_status)
        TextView statusText;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Has no fields, because the footer layout is shown without any data.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View view) {
            super(view);
        }
    }
}
