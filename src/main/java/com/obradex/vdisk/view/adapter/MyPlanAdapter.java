/*
 * Shows a list of orders in a RecyclerView, with an optional header view before them and an
 * optional footer view after them. getItemCount adds one slot for each view that is set, and
 * getItemViewType marks position 0 as header and the last position as footer. When a header is
 * present, onBindViewHolder shifts positions down by one to index into the order list. The caller
 * supplies the header and footer views, which are wrapped as they are; only order rows are
 * inflated and filled.
 */
package com.obradex.vdisk.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obradex.vdisk.R;
import com.obradex.vdisk.bean.OrderListResponseBean;

import java.util.ArrayList;
import java.util.List;

public class MyPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;  //header
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_FOOTER = 2;

    /**
     * The constructor replaces this with the caller's own list, so setDatas also appends to that
     * list.
     */
    private List<OrderListResponseBean.OrderInfo> mDatas = new ArrayList<>();
    private View mHeaderView;
    private View mFooterView;
    private Context context;

    public MyPlanAdapter(Context context,List<OrderListResponseBean.OrderInfo> ls){
        this.context = context;
        this.mDatas = ls;
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // A null view removes the header again, so the whole list is refreshed.
        notifyDataSetChanged();
    }
    public void setFooterView(View footerView) {
        mFooterView = footerView;
        // A null view removes the footer again, so the whole list is refreshed, as for the header.
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so calling it twice with the same page shows those orders
     * twice.
     */
    public void setDatas(List datas){
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The header and footer types apply only while the matching view is set; otherwise those
        // positions hold ordinary orders.
        if (mHeaderView != null && position == 0) {
            return TYPE_HEADER;
        }

        // With a header, a footer and three orders, the count is 5: position 0 is the header,
        // position 4 the footer, and positions 1 to 3 the orders.
        if (mFooterView != null && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // The same header or footer view instance is wrapped each time a holder of that type is
        // created.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            holder = new HeaderViewHolder(mHeaderView);
        } else if(mFooterView != null && viewType == TYPE_FOOTER){
            holder = new RiskViewHolder(mFooterView);
        } else {
            // Inflated against the parent with attachToRoot false, so the row keeps its layout's
            // size.
            View layout = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_recycle_my_plan, parent, false);
            holder = new ItemViewHolder(layout);
        }

            return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from position, so header and footer holders receive no order
        // data.
        int viewType = getItemViewType(position);
        if (viewType == TYPE_NORMAL) {
            // the header occupies adapter position 0
            int realPosition = mHeaderView == null ? position : position - 1;
            // For example, with a header present, position 1 reads mDatas index 0.
            OrderListResponseBean.OrderInfo orderInfo = mDatas.get(realPosition);
            ItemViewHolder viewHolder = (ItemViewHolder)holder;
            viewHolder.productName.setText(orderInfo.getContract());
            viewHolder.positionText.setText(orderInfo.getBuymoney());
            viewHolder.createText.setText(orderInfo.getBuyprice());
            viewHolder.pingPositionText.setText(orderInfo.getSellprice());
            viewHolder.createTimeText.setText(orderInfo.getAddtime());
            viewHolder.pingTimeText.setText(orderInfo.getSelltime());
            viewHolder.perecentText.setText(orderInfo.getPlpercent());
            viewHolder.balanceText.setText(orderInfo.getPlamount());
            return;
        }
    }

    /**
     * Maps a holder's layout position back to an index in the order list, using the same header
     * shift as onBindViewHolder; a header holder gives -1.
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public int getItemCount() {
        // Adds zero, one or two extra slots for the header and footer; an empty list with both
        // views set still shows 2 rows.
        if(mHeaderView == null && mFooterView == null){
            return mDatas.size();
        }else if (mHeaderView == null && mFooterView != null
                || mHeaderView != null && mFooterView == null) {
            return mDatas.size() + 1;
        } else {
            return mDatas.size() + 2;
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        HeaderViewHolder(View view) {
            super(view);
        }
    }

    public class RiskViewHolder extends RecyclerView.ViewHolder{
        RiskViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Its views are bound in the constructor, so onBindViewHolder can set them right away.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_recycle_my_plan_product_name)
        TextView productName;
        @BindView(R.id.item_recycle_my_plan_position)
        TextView positionText;
        @BindView(R.id.item_recycle_my_plan_create_position)
        TextView createText;
        @BindView(R.id.item_recycle_my_plan_ping_position)
        TextView pingPositionText;
        @BindView(R.id.item_recycle_my_plan_create_time)
        TextView createTimeText;
        @BindView(R.id.item_recycle_my_plan_ping_time)
        TextView pingTimeText;
        @BindView(R.id.item_recycle_my_plan_plpercent)
        TextView perecentText;
        @BindView(R.id.item_recycle_my_plan_order_balance)
        TextView balanceText;
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
