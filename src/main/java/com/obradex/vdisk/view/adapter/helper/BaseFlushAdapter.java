/*
 * Feeds a RecyclerView three row kinds: item rows built by a subclass, one risk row from
 * risk_liabilit_view, and a load_foot footer. getItemCount fixes the row count, getItemViewType
 * picks each row's kind by its distance from that count, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder hands every row to convert.
 */
package com.obradex.vdisk.view.adapter.helper;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obradex.vdisk.R;

import java.util.List;

public abstract class BaseFlushAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_RISK = 1;
    private static final int TYPE_FOOTER = 2;
    private LayoutInflater mLayoutInflater;
    public boolean mShowFooter = false;
    private Context mContext;
    private int layout;
    public List<T> ls;

    protected abstract RecyclerView.ViewHolder onCreateViewHolderItem(View view);

    public abstract void convert(T item,int position, RecyclerView.ViewHolder holder);

    public abstract int getLayout();

    public class RiskViewHolder extends RecyclerView.ViewHolder{

        RiskViewHolder(View view) {
            super(view);
        }
    }

    public void setData(List<T> ls) {
        this.ls = ls;
        notifyDataSetChanged();
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder{

        public FooterViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Kinds are counted from the end. With the footer on and a list set, the count is 15:
        // position 13 gives 14 == 14 and is the risk row, position 14 is the footer, and 0 to 12
        // are items. With the footer off the count is 14, and position 13 still gets the footer
        // kind.
        if (position + 1 == getItemCount() - 1){
            return TYPE_RISK;
        }else if(position + 1 == getItemCount()){
            return TYPE_FOOTER;
        }else{
            return TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // The footer adds one row, and a non-null list adds 14 whatever its length, so a null list
        // with no footer gives zero rows.
        int begin = mShowFooter ? 1:0;
        if (ls != null){
            begin += 14;
        }
        return begin;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // getSystemService(Class) needs API 23, hence the TargetApi annotation.
        mLayoutInflater = parent.getContext().getSystemService(LayoutInflater.class);
        if (viewType == TYPE_ITEM){
            View v = mLayoutInflater.inflate(getLayout(), parent, false);
            holder = onCreateViewHolderItem(v);
        }else if (viewType == TYPE_RISK){
            // Inflated with no parent, so it gets no layout params from the RecyclerView; the next
            // line sets full width and content height by hand.
            View view = mLayoutInflater.inflate(R.layout.risk_liabilit_view,null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new RiskViewHolder(view);
        }else{
            View view = mLayoutInflater.inflate(R.layout.load_foot,null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new FooterViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each position, the risk and footer rows included, is bound with the list's first
        // element, so the list must hold at least one item and convert must tell holders apart by
        // type.
        T t = ls.get(0);
        convert(t,position,holder);
    }

    /**
     * Only sets the flag, with no notify call; the change shows on the next redraw.
     */
    public void isShowFooter(boolean isShow){
       this.mShowFooter = isShow;
    }

    public boolean isShowFooter(){
        return this.mShowFooter;
    }
}
