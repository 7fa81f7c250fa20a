/*
 * Shows a list of SubscribeVane entries in a RecyclerView, with one extra row inflated from
 * risk_liabilit_view after the last entry. getItemCount adds one to the data size and
 * getItemViewType gives the last position to that extra row, so data rows are positions 0 to
 * size-1. Only data rows are filled in onBindViewHolder, and each one stores its entry as the view
 * tag. The adapter itself is the click listener for data rows, and onClick passes the tagged entry
 * to the registered OnRecyclerViewItemClickListener.
 */
package com.obradex.vdisk.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obradex.vdisk.R;
import com.obradex.vdisk.bean.SubscribeVaneResponseBean;

import java.util.List;

public class SubMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        View.OnClickListener{
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_RISK = 1;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private List<SubscribeVaneResponseBean.SubscribeVane> mData;

    public SubMessageAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setData (List<SubscribeVaneResponseBean.SubscribeVane> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {

        // With null or empty data the count is 1, so position 0 is the extra row; with three
        // entries the count is 4, and position 3 is the extra row.
        if (getItemCount() == 1 || position == getItemCount()-1) {
            return TYPE_RISK;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_ITEM) {
            View view = mLayoutInflater.inflate(R.layout.item_recycle_sub_message_list, null);
            // Only data rows get the adapter as click listener; the extra row is not clickable
            // through it.
            view.setOnClickListener(this);
            holder = new ItemViewHolder(view);
        } else {
            View view = mLayoutInflater.inflate(R.layout.risk_liabilit_view, null);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, set by hand because
            // inflating with a null parent leaves the view without layout params.
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            holder = new RiskViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The extra row is static, so only data rows are filled; position is a valid index into
        // mData because data rows come first.
        if (holder instanceof ItemViewHolder) {
            SubscribeVaneResponseBean.SubscribeVane event = mData.get(position);

            holder.itemView.setTag(event);//点击事件时使用
            ((ItemViewHolder) holder).typeText.setText(event.getTags());
            ((ItemViewHolder) holder).timeText.setText(event.getHi());
            ((ItemViewHolder) holder).nameText.setText(event.getAuthor());
            ((ItemViewHolder) holder).commentText.setText(event.getComment_num());
            ((ItemViewHolder) holder).contentText.setText(event.getInfo());
        }
    }

    @Override
    public int getItemCount() {
        // Starts at 1 so the trailing extra row exists even when mData is null.
        int begin = 1;
        if (mData !=  null){
            begin += mData.size();
        }
        return begin;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recycle_sub_msg_type) TextView typeText;
        @BindView(R.id.recycle_sub_msg_time) TextView timeText;
        @BindView(R.id.recycle_sub_msg_name) TextView nameText;
        @BindView(R.id.recycle_sub_msg_comment) TextView commentText;
        @BindView(R.id.recycle_sub_msg_content) TextView contentText;
        @BindView(R.id.recycle_sub_rel) RelativeLayout view;

        ItemViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated binder; a missing id fails here.
            ButterKnife.bind(this, view);
        }

    }

    public class RiskViewHolder extends RecyclerView.ViewHolder {

        RiskViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag was set in onBindViewHolder, so the listener gets the entry shown in the
            // clicked row.
            mOnItemClickListener.onItemClick(v, (SubscribeVaneResponseBean.SubscribeVane) v.getTag());
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, SubscribeVaneResponseBean.SubscribeVane data);
    }
}
