/*
 * Lists vouchers as cards, each showing a trimmed coupon name, a start-to-end date range and a
 * status set by the type given to the constructor. setData swaps in a list and redraws, and
 * getItemCount reads that list, with null giving zero rows. For type 2, 3 or 4, every card gets
 * the same status style. Type 1 styles each card from its own voucher type string. Any other type
 * value leaves the status, color and overdue frame as the layout or a recycled card left them.
 */
package com.obradex.vdisk.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obradex.vdisk.R;
import com.obradex.vdisk.bean.Vouchers;

import java.util.List;

/**
 * Voucher RecycleView adapter
 */
public class VoucherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_RISK = 1;

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private boolean mShowFooter = false;
    private List<Vouchers> ls;
    /**
     * Status mode fixed at construction and compared against 1 to 4 in onBindViewHolder.
     */
    private int type;

    public VoucherAdapter(Context mContext,int type) {
        this.mContext = mContext;
        this.type = type;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }
    /**
     * Raw List stored by reference. Its elements are read as Vouchers at bind time, so any other
     * element type throws a ClassCastException there. null is allowed and gives no rows.
     */
    public void setData(List ls){
        this.ls = ls;
        notifyDataSetChanged();
    }
    @Override
    public int getItemViewType(int position) {

        // Every position reports TYPE_ITEM, so each row is built from voucher_recycle_item.
        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_ITEM) {
            // Inflated against the parent with attachToRoot false, so the card gets the parent's
            // layout params and RecyclerView does the attaching.
            View v = mLayoutInflater.inflate(R.layout.voucher_recycle_item, parent, false);
            holder = new NormalViewHolder(v);
        } else {
            View view = mLayoutInflater.inflate(R.layout.risk_liabilit_view, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new RiskViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof NormalViewHolder) {
            // The position comes from RecyclerView and is below getItemCount, which keeps this get
            // in range.
            final Vouchers voucher = ls.get(position);
            // Drops the last two characters of the coupon name, so a 6-character name shows its
            // first 4, and keeps the first 10 characters of each time string. A name shorter than
            // 2 characters, or a time shorter than 10, throws StringIndexOutOfBoundsException.
            if (ls.size()> 0){
                ((NormalViewHolder) holder).moneyText.
                        setText(voucher.getCouponName().substring(0,voucher.getCouponName().length() - 2));

                ((NormalViewHolder) holder).timeText.
                        setText(voucher.getStartTime().substring(0,10)+"至"+
                                voucher.getEndTime().substring(0,10));
                // Each fixed mode sets all three properties on every bind, so a recycled card
                // never keeps another mode's look; among the fixed modes, only 4 shows the overdue
                // frame.
                if (type == 4){
                    ((NormalViewHolder) holder).statusText.setText("已过期");
                    ((NormalViewHolder) holder).viewGroup.setBackgroundColor(Color.parseColor("#c2c2c2"));
                    ((NormalViewHolder) holder).overdueFrame.setVisibility(View.VISIBLE);
                }
                if (type == 2){
                    ((NormalViewHolder) holder).statusText.setText("未使用");
                    ((NormalViewHolder) holder).viewGroup.setBackgroundColor(Color.parseColor("#f54337"));
                    ((NormalViewHolder) holder).overdueFrame.setVisibility(View.GONE);
                }
                if (type == 3){
                    ((NormalViewHolder) holder).statusText.setText("已使用");
                    ((NormalViewHolder) holder).viewGroup.setBackgroundColor(Color.parseColor("#c2c2c2"));
                    ((NormalViewHolder) holder).overdueFrame.setVisibility(View.GONE);
                }
                // Mode 1 takes the style from the voucher's own type: "2", "3" and "4" match the
                // fixed modes of the same number. A null, empty or other value sets nothing, so
                // the card keeps whatever the last bound voucher left.
                if (type == 1){
                    if (!TextUtils.isEmpty(voucher.getType()) && voucher.getType().equals("2")) {
                        ((NormalViewHolder) holder).statusText.setText("未使用");
                        ((NormalViewHolder) holder).viewGroup.setBackgroundColor(Color.parseColor("#f54337"));
                        ((NormalViewHolder) holder).overdueFrame.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(voucher.getType()) && voucher.getType().equals("3")) {
                        ((NormalViewHolder) holder).statusText.setText("已使用");
                        ((NormalViewHolder) holder).viewGroup.setBackgroundColor(Color.parseColor("#c2c2c2"));
                        ((NormalViewHolder) holder).overdueFrame.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(voucher.getType()) && voucher.getType().equals("4")) {
                        ((NormalViewHolder) holder).statusText.setText("已过期");
                        ((NormalViewHolder) holder).viewGroup.setBackgroundColor(Color.parseColor("#c2c2c2"));
                        ((NormalViewHolder) holder).overdueFrame.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Null before setData, or after setData(null), gives no rows.
        return ls == null ? 0 : ls.size();
    }

    /**
     * Static holder that looks up its views once. The casts require these ids to be views of those
     * classes in voucher_recycle_item.
     */
    public static class NormalViewHolder extends RecyclerView.ViewHolder {
        TextView moneyText, timeText, statusText;
        LinearLayout viewGroup;
        FrameLayout overdueFrame;
        public NormalViewHolder(View itemView) {
            super(itemView);
            moneyText = (TextView) itemView.findViewById(R.id.voucher_recycle_item_money);
            timeText = (TextView) itemView.findViewById(R.id.voucher_recycle_item_time);
            statusText = (TextView) itemView.findViewById(R.id.voucher_recycle_item_status);
            viewGroup = (LinearLayout) itemView.findViewById(R.id.voucher_recycle_item_veiwgroup);
            overdueFrame = (FrameLayout) itemView.findViewById(R.id.voucher_recycle_item_overdue);
        }
    }


    public class RiskViewHolder extends RecyclerView.ViewHolder {
        RiskViewHolder(View view) {
            super(view);
        }
    }


    public void isShowFooter(boolean showFooter) {
        this.mShowFooter = showFooter;
    }

    public boolean isShowFooter() {
        return this.mShowFooter;
    }

}
