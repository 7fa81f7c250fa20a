package com.obradex.vdisk.view.adapter.helper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over mList; subclasses set mList, create their holders and bind the rows.
 */
public abstract class BaseRecyclerAdapterHelper<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context mContext;
    /**
     * Subclasses assign this list; it may be null until they do.
     */
    protected List<T> mList;

    public BaseRecyclerAdapterHelper(Context context) {
        mContext = context;
    }

    /**
     * Nothing to bind at this level; subclasses call it before binding their own views.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // A null mList means no rows, not an error.
        return mList == null ? 0 : mList.size();
    }
}
