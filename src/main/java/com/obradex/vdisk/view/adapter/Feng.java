/*
 * Shows a list of FengXBBean entries in a RecyclerView, taking every row from the first bean's
 * nested data list. The list is passed in at construction and read on each count and bind, so it
 * must be non-empty by then. Each holder gets a click callback that opens AnalystDetailActivity
 * with the tapped entry's id as the vid extra.
 */
package com.obradex.vdisk.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obradex.vdisk.R;
import com.obradex.vdisk.bean.FengXBBean;
import com.obradex.vdisk.utils.DateUtils;
import com.obradex.vdisk.view.activity.AnalystDetailActivity;

import java.util.List;

public class Feng extends RecyclerView.Adapter<RcvViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Only element 0 is read; its getData().getList() supplies the rows.
     */
    private List<FengXBBean> list;

    /**
     * The raw List parameter is stored unchecked, so a list holding anything other than FengXBBean
     * fails only when element 0 is read.
     */
    public Feng(Context context,List list) {
        this.mContext = context;
        this.list = list;
        this.mLayoutInflater = LayoutInflater.from(context);
    }



    @Override
    public RcvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_recycler_fengxb, parent,false);
        RcvViewHolder viewHolder = new RcvViewHolder(view);
        viewHolder.setOnItemClickListener(new RcvViewHolder.ViewHolderOnClick() {
            @Override
            public void onItemClicked(View v, int position) {
                Intent intent = new Intent();
                // The reported position indexes the same nested list used by bind and count.
                intent.putExtra("vid", list.get(0).getData().getList().get(position).getId());
                intent.setClass(mContext, AnalystDetailActivity.class);
                mContext.startActivity(intent);
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RcvViewHolder holder, int position) {
        // Throws if list is empty, since element 0 is read without a check.
        List<FengXBBean.DataBean.ListBean> dataBeen = list.get(0).getData().getList();
        if (holder instanceof RcvViewHolder){
            ((RcvViewHolder) holder).tvTitle.setText(dataBeen.get(position).getTags());
            ((RcvViewHolder) holder).tvTime.setText(DateUtils.getAdapterDate(dataBeen.get(position).getUpdatetime()));
            ((RcvViewHolder) holder).tvFenxishi.setText(dataBeen.get(position).getAuthor());
            ((RcvViewHolder) holder).tvPinglun.setText(dataBeen.get(position).getComment_num());
            ((RcvViewHolder) holder).tvToupaiContent.setText(dataBeen.get(position).getInfo());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView does not reuse
        // a holder at a different position.
        return position;
    }

    @Override
    public int getItemCount() {
        // The count is the size of the nested list in element 0, not the size of list itself.
        return list.get(0).getData().getList().size();
    }

}
