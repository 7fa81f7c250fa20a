/*
 * Holds the five text views of an analyst row and turns a tap on the whole row into a position
 * callback. The row listener is attached once in the constructor and reads the onClick field at
 * tap time, so setOnItemClickListener can be called at any point after construction.
 */
package com.obradex.vdisk.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obradex.vdisk.R;

/**
 * Row of item_recycler_fengxb (an analyst's view); a tap on the row reports its position.
 */
public class RcvViewHolder extends RecyclerView.ViewHolder {

    public TextView tvTitle;
    public TextView tvTime;
    public TextView tvFenxishi;
    public TextView tvPinglun;
    public TextView tvToupaiContent;
    private ViewHolderOnClick onClick;

    public RcvViewHolder(View itemView) {
        super(itemView);
        tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        tvFenxishi = (TextView) itemView.findViewById(R.id.tv_fenxishi);
        tvPinglun = (TextView) itemView.findViewById(R.id.tv_pinglun);
        tvToupaiContent = (TextView) itemView.findViewById(R.id.tv_toupai_content);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored when no listener is set or the holder has no current adapter
                // position, for example while its row is being removed, so -1 is never reported.
                // The reported position counts every row of the adapter.
                if (onClick != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onClick.onItemClicked(v, getAdapterPosition());
                }
            }
        });
    }

    public void setOnItemClickListener(ViewHolderOnClick onClick) {
        this.onClick = onClick;
    }

    public interface ViewHolderOnClick {
        void onItemClicked(View v, int position);
    }
}
