/*
 * Lays out detail rows, then a risk_liabilit_view row, then a load_foot footer. getItemCount is
 * the data size plus two when data is set; getItemViewType gives the second-to-last position to
 * the risk row and the last to the footer. Data rows inflate sub_msg_detail_recycle_item.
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

public class SubMsgDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_RISK = 1;
    private static final int TYPE_FOOTER = 2;
    private boolean mShowFooter = false;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List mData;

    public SubMsgDetailAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setData (List mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With three entries the count is 5: positions 0-2 are items, 3 is the risk row, and 4 is
        // the footer. With null data and the footer flag set, the count is 1 and position 0
        // becomes the footer.
        if ((position + 1) == (getItemCount() - 1)) {
            return TYPE_RISK;
        } else if ((position + 1) == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_ITEM) {
            View view = mLayoutInflater.inflate(R.layout.sub_msg_detail_recycle_item, null);
            holder = new ItemViewHolder(view);
        } else if (viewType == TYPE_RISK){
            View view = mLayoutInflater.inflate(R.layout.risk_liabilit_view, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            holder = new RiskViewHolder(view);
        } else {
            View view = mLayoutInflater.inflate(R.layout.load_foot, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            holder = new FooterViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // Once mData is set, the flag is ignored and both trailing rows always appear.
        int begin = mShowFooter ? 1 : 0;
        if (mData !=  null){
            begin = mData.size() + 2;
        }
        return begin;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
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

    /**
     * Only affects getItemCount while mData is null.
     */
    public void isShowFooter (boolean isShow) {
        mShowFooter = isShow;
    }

    public boolean isShowFooter () {
        return mShowFooter;
    }
}
