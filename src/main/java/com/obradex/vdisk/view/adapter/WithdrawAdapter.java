/*
 * Builds a list of data rows followed by a risk notice row and a loading footer, each type
 * inflated from its own layout. Both the row count and each row's type are worked out from the
 * size of the list given to setData. While that list is null, the footer flag decides the count
 * instead.
 */
package com.obradex.vdisk.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.obradex.vdisk.R;

import java.util.List;

/**
 * WithDraw RecycleView adapter
 */

public class WithdrawAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_RISK = 1;
    private static final int TYPE_FOOTER = 2;

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private boolean mShowFooter = false;
    private List mData;

    public WithdrawAdapter(Context mContext) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }
    public void setData(List mData){
        this.mData = mData;
        notifyDataSetChanged();
    }
    @Override
    public int getItemViewType(int position) {

        // Counted from the end: with 3 data items the count is 5, so positions 0 to 2 are items, 3
        // is the risk row and 4 is the footer. An empty list gives a count of 2, with the risk row
        // at 0 and the footer at 1.
        return (position + 1 == getItemCount() - 1) ? TYPE_RISK :
                (position + 1 == getItemCount()) ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_ITEM) {
            View view = mLayoutInflater.inflate(R.layout.withdraw_recycel_item, null);
            holder = new ItemViewHolder(view);
        } else if (viewType == TYPE_RISK) {
            View view = mLayoutInflater.inflate(R.layout.risk_liabilit_view, null);
            // Inflated with a null root, so width and height are set here. Item rows get no params
            // here, so RecyclerView supplies default params when it adds them.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new RiskViewHolder(view);
        } else {
            View view = mLayoutInflater.inflate(R.layout.load_foot, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new FooterViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        // With no data, the flag decides between 0 rows and a lone footer (count 1, with position
        // 0 typed as the footer). Once data is set, the count is size + 2 and the flag no longer
        // matters.
        int begin = mShowFooter ? 1 : 0;
        if (mData != null) {
            begin = mData.size() + 2;
        }
        return begin;
    }
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public class RiskViewHolder extends RecyclerView.ViewHolder {
        RiskViewHolder(View view) {
            super(view);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View view) {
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
