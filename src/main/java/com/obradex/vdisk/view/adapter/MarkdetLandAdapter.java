/*
 * Lists market quotes, one row per MarkerLandBean, followed by a single blank footer row.
 * getItemCount adds one slot to the list size, and getItemViewType gives that last slot the footer
 * type. onCreateViewHolder and onBindViewHolder both follow that type, so only non-footer rows
 * read from the list. Each quote row is coloured red or green as a whole according to its type
 * field, and its change figure is reformatted to two decimals.
 */
package com.obradex.vdisk.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obradex.vdisk.R;
import com.obradex.vdisk.bean.MarkerLandBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MarkdetLandAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * The constructor replaces this with its argument; getItemCount tolerates a null list, and
     * then only the footer is shown.
     */
    private List<MarkerLandBean> ls = new ArrayList<>();
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_RISK = 1;
    /**
     * The pattern "0.00" always prints two decimals, for example 2.3 becomes "2.30" and -0.5
     * becomes "-0.50".
     */
    private DecimalFormat decimalFormat=new java.text.DecimalFormat("0.00");

    public MarkdetLandAdapter(Context context,List ls){
        this.mContext = context;
        this.ls = ls;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemViewType(int position) {
        // The last slot is the footer. For example, three beans give a count of 4, where positions
        // 0 to 2 are quotes and 3 is the footer. An empty or null list leaves only position 0,
        // which is the footer.
        if(getItemCount() == 1 || position == (getItemCount() - 1)){
            return TYPE_RISK;
        }
        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if(viewType == TYPE_ITEM){
            // Passing the parent with attachToRoot false keeps the row layout's own size without
            // adding the row to the RecyclerView.
            View itemView = mLayoutInflater.inflate(R.layout.market_land_recycler_item, parent, false);
            holder = new NormalViewHolder(itemView);
        }else{
            // Inflated without a parent, so the footer's full width and content height are set by
            // hand.
            View view = mLayoutInflater.inflate(R.layout.null_view, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new RiskViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders are skipped here, so position never indexes past the end of ls.
        if(holder instanceof NormalViewHolder){
            NormalViewHolder viewHolder = (NormalViewHolder)holder;
            MarkerLandBean bean = ls.get(position);
            viewHolder.nameText.setText(bean.getProductName());
            viewHolder.priceText.setText(bean.getNowPrice());
            viewHolder.funduText.setText(bean.getFudu());
            viewHolder.jkText.setText(bean.getOPEN());
            viewHolder.zsText.setText(bean.getPRECLOSE());
            viewHolder.zgText.setText(bean.getHIGH());
            viewHolder.zdText.setText(bean.getLOW());
            // Float.valueOf parses the change text before formatting, so getFuduNum must hold a
            // number.
            viewHolder.funduNumText.setText(decimalFormat.format(Float.valueOf(bean.getFuduNum())));
            // Type "1" paints all eight texts red; any other value paints them green. Every text
            // gets a colour on each bind, so a recycled row never keeps the previous row's colour.
            if(bean.getType().equals("1")){
                //涨
                viewHolder.nameText.setTextColor(Color.parseColor("#f54337"));
                viewHolder.priceText.setTextColor(Color.parseColor("#f54337"));
                viewHolder.funduText.setTextColor(Color.parseColor("#f54337"));
                viewHolder.jkText.setTextColor(Color.parseColor("#f54337"));
                viewHolder.zsText.setTextColor(Color.parseColor("#f54337"));
                viewHolder.zgText.setTextColor(Color.parseColor("#f54337"));
                viewHolder.zdText.setTextColor(Color.parseColor("#f54337"));
                viewHolder.funduNumText.setTextColor(Color.parseColor("#f54337"));
            }else{
                //跌
                viewHolder.nameText.setTextColor(Color.parseColor("#12bc65"));
                viewHolder.priceText.setTextColor(Color.parseColor("#12bc65"));
                viewHolder.funduText.setTextColor(Color.parseColor("#12bc65"));
                viewHolder.jkText.setTextColor(Color.parseColor("#12bc65"));
                viewHolder.zsText.setTextColor(Color.parseColor("#12bc65"));
                viewHolder.zgText.setTextColor(Color.parseColor("#12bc65"));
                viewHolder.zdText.setTextColor(Color.parseColor("#12bc65"));
                viewHolder.funduNumText.setTextColor(Color.parseColor("#12bc65"));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Starts at 1 for the footer alone, so a null list still shows one row.
        int begin = 1;
        if(ls != null){
            begin = ls.size() + 1;
        }
        return begin;
    }

    public static class NormalViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.market_land_name)
        TextView nameText;
        @BindView(R.id.market_land_new_price)
        TextView priceText;
        @BindView(R.id.market_land_fundu_num)
        TextView funduNumText;
        @BindView(R.id.market_land_fundu)
        TextView funduText;
        @BindView(R.id.market_land_jk)
        TextView jkText;
        @BindView(R.id.market_land_zs)
        TextView zsText;
        @BindView(R.id.market_land_zg)
        TextView zgText;
        @BindView(R.id.market_land_zd)
        TextView zdText;

        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class RiskViewHolder extends RecyclerView.ViewHolder{
        RiskViewHolder(View view) {
            super(view);
        }
    }
}
