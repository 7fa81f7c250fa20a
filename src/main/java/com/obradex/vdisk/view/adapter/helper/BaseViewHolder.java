package com.obradex.vdisk.view.adapter.helper;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder base of the BaseRecyclerAdapterHelper adapters.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Adds nothing to RecyclerView.ViewHolder; it lets the helper adapters share one holder type.
     */
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
