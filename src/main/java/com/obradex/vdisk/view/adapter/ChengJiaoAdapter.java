/*
 * Shows completed trade records, with an optional footer row that marks the end of loading.
 * setData swaps in the OrderLog list and isShowFooter(boolean) toggles the footer. getItemCount
 * and getItemViewType both treat that footer as one extra slot at the last position.
 * onCreateViewHolder inflates a record row or the footer for the given type. onBindViewHolder
 * fills only record rows, choosing label text and colours from the record's direction and the sign
 * of its profit.
 */
package com.obradex.vdisk.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obradex.vdisk.R;
import com.obradex.vdisk.bean.OrderLogResponseBean;

import java.util.List;

public class ChengJiaoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    private LayoutInflater mLayoutInflater;



    private List<OrderLogResponseBean.OrderLog> ls;
    private boolean mShowFooter = false;
    private static final int TYPE_ITEM = 0; // 普通Item View
    private static final int TYPE_FOOTER = 2; // 全部加载完毕的View
    public ChengJiaoAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);

    }

    public void setData(List<OrderLogResponseBean.OrderLog> ls){
        this.ls = ls;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        // The footer can only take the last position, and only when the flag is on; for example, 5
        // records with the footer give 6 items, with the footer at position 5.
        if (mShowFooter&&position+1 == getItemCount()) {
            return TYPE_FOOTER;
        }else{
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if(viewType == TYPE_ITEM) {
            View v = mLayoutInflater.inflate(R.layout.item_recycle_chengjiao, parent, false);
            holder =  new NormalViewHolder(v);
        } else{
            View view = mLayoutInflater.inflate(R.layout.load_foot, null);
            // The footer is inflated without a parent, so its width and height params are supplied
            // here.
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new FooterViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NormalViewHolder){
            // The footer is always last, so record positions stay below ls.size() and index ls
            // directly.
            OrderLogResponseBean.OrderLog orderLog = ls.get(position);
            ((NormalViewHolder)holder).tvTime.setText(orderLog.getSellTime());
            // Direction "1" is labelled 空 with color_zuokong, and any other value is labelled 多
            // with color_price; a null direction throws at this comparison.
            if (orderLog.getBuyDirection().equals("1")){
                ((NormalViewHolder)holder).tvType.setText("空");
                ((NormalViewHolder)holder).tvType.setBackgroundColor(mContext.getResources().getColor(R.color.color_zuokong));
            }else {
                ((NormalViewHolder)holder).tvType.setText("多");
                ((NormalViewHolder)holder).tvType.setBackgroundColor(mContext.getResources().getColor(R.color.color_price));
            }
            if (orderLog.equals("1")){
                ((NormalViewHolder)holder).tvChengJiaoJia.setText(orderLog.getBuyPrice());
            }else {
                ((NormalViewHolder)holder).tvChengJiaoJia.setText(orderLog.getBuyMoney());
            }
            // getPlAmount must parse as a float, or Float.valueOf throws NumberFormatException.
            // Zero and gains get the #f54337 colour and losses get #12bc65; for example, "-3.5"
            // takes the second.
            if (Float.valueOf(orderLog.getPlAmount())>=0){
                ((NormalViewHolder)holder).tvChengJiaoE.setTextColor(Color.parseColor("#f54337"));
            }else {
                ((NormalViewHolder)holder).tvChengJiaoE.setTextColor(Color.parseColor("#12bc65"));
            }

            ((NormalViewHolder)holder).tvYinBi.setText(orderLog.getWeight()+orderLog.getSpec()+orderLog.getProDesc());
            ((NormalViewHolder)holder).tvChengJiaoE.setText(orderLog.getPlAmount());
            ((NormalViewHolder)holder).tvChengJiaoLiang.setText(orderLog.getCount());
            // A null or empty fee shows as "0", so the field never keeps the value from a recycled
            // row.
            if (!TextUtils.isEmpty(orderLog.getFee())) ((NormalViewHolder)holder).tvShouXuFei.setText(orderLog.getFee());
            else ((NormalViewHolder)holder).tvShouXuFei.setText("0");
        }
    }

    @Override
    public int getItemCount() {
        // Starts at 1 when the footer is on, then adds the record count; a null list counts as
        // zero, so the footer may be the only item.
        int begin = mShowFooter ? 1 : 0;
        if (ls != null) {
            begin += ls.size();
        }
        return begin;
    }




    public class NormalViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_Type)
        TextView tvType;
        @BindView(R.id.tv_YinBi)
        TextView tvYinBi;
        @BindView(R.id.tv_ChengJiaoJia)
        TextView tvChengJiaoJia;
        @BindView(R.id.tv_ChengJiaoE)
        TextView tvChengJiaoE;
        @BindView(R.id.tv_ChengJiaoLiang)
        TextView tvChengJiaoLiang;
        @BindView(R.id.tv_ShouXuFei)
        TextView tvShouXuFei;

        NormalViewHolder(View view) {
            super(view);
           ButterKnife.bind(this,view);
        }

    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View view) {
            super(view);
        }
    }




    /**
     * Only sets the flag. Until a notify call follows, for example through setData, the
     * RecyclerView keeps its old item count and footer state.
     */
    public void isShowFooter(boolean showFooter) {
        this.mShowFooter = showFooter;
    }

    public boolean isShowFooter() {
        return this.mShowFooter;
    }
}
