/*
 * Fills a RecyclerView with product cards that split the screen width evenly among themselves. One
 * card, picked by setPosition, gets a background that depends on type, and type also sets the
 * price color. The constructor or setData supplies the list and type. onBindViewHolder fills each
 * holder and stores the row's ProductInfo as the item view's tag. onClick, attached to every
 * inflated item view, reads that tag back and passes it, together with the current type, to the
 * registered listener.
 */
package com.obradex.vdisk.view.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obradex.vdisk.R;
import com.obradex.vdisk.bean.ProductListResponseBean;
import com.obradex.vdisk.utils.ScreenUtils;

import java.util.List;

public class GalleryPopuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context mContext = null;
    private List<ProductListResponseBean.ProductInfo> mData = null;

    private LayoutInflater mLayoutInflater = null;
    private int type;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * This index marks the card that gets the type-specific background. It starts at the first
     * card.
     */
    private int mPosition = 0;

    /**
     * This only stores the index. Rows that are already bound keep their background until they are
     * bound again, for example after setData calls notifyDataSetChanged.
     */
    public void setPosition(int position) {
        mPosition = position;
    }

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ProductListResponseBean.ProductInfo data, int type);
    }

    public GalleryPopuAdapter(Context context, List<ProductListResponseBean.ProductInfo> data, int type) {
        mContext = context;
        mData = data;
        this.type = type;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * The new type also changes what onClick reports, because onClick reads the field at click
     * time.
     */
    public void setData(List<ProductListResponseBean.ProductInfo> data, int type) {
        mData = data;
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_recycler_home_popu_product, null);
        // The adapter itself is the single click listener for every row. See onClick.
        view.setOnClickListener(this);
        return new ItemViewHolder(view);
    }

    @TargetApi(16)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder h = (ItemViewHolder) holder;
            ProductListResponseBean.ProductInfo b = mData.get(position);
            // Width is (screen width minus 40dp) divided by the item count, and integer division
            // drops any remainder. For example, a 1080px screen at density 3 gives 40dp = 120px,
            // so each of three cards is (1080 - 120) / 3 = 320px wide. This only runs for existing
            // positions, so an empty list never reaches the division.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((ScreenUtils.getScreenWidth(mContext) - dp2px(40)) / mData.size(), LinearLayout.LayoutParams.MATCH_PARENT);
            // Positions 0 and 1 get a 10dp left margin, and position 2 gets 10dp on both sides.
            // Those four margins add up to the 40dp taken off the width above. Positions beyond 2
            // do not receive these params.
            if (0 == position) {
                layoutParams.setMargins(dp2px(10), 0, 0, 0);
                h.getViewGroup().setLayoutParams(layoutParams);
            }
            if (1 == position) {
                layoutParams.setMargins(dp2px(10), 0, 0, 0);
                h.getViewGroup().setLayoutParams(layoutParams);
            }
            if (2 == position) {
                layoutParams.setMargins(dp2px(10), 0, dp2px(10), 0);
                h.getViewGroup().setLayoutParams(layoutParams);
            }

            // Only the card at mPosition is highlighted, with a different drawable for type 1 and
            // type 2. Every other card, and the highlighted card under any other type, gets the
            // fixed color. Setting the background on every bind keeps recycled views from showing
            // an old highlight.
            if (1 == type && position == mPosition)
                h.getViewGroup().setBackground(mContext.getResources().getDrawable(R.mipmap.bg_zuoduo));
            else if (2 == type && position == mPosition)
                h.getViewGroup().setBackground(mContext.getResources().getDrawable(R.mipmap.bg_zuokong));
            else
                h.getViewGroup().setBackgroundColor(Color.parseColor("#f5f5f5"));

            // Type 1 uses one price color, and every other type uses the second color.
            if (1 == type)
                h.priceText.setTextColor(Color.parseColor("#f54337"));
            else
                h.priceText.setTextColor(Color.parseColor("#12bc65"));

            // onClick reads this tag to find the product behind the tapped row.
            holder.itemView.setTag(b);
            // Shows the name, two spaces, then the weight and spec joined with nothing between
            // them.
            h.nameText.setText(b.getName() + "  " + b.getWeight() + b.getSpec());
            h.priceText.setText(b.getPrice());
            h.ratioText.setText("波动盈亏" + b.getPlRatio() + "元/点");
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onClick(View v) {
        // Without a listener the click is ignored. The reported data is whatever product was last
        // bound to that view.
        if (mOnItemClickListener != null)
            mOnItemClickListener.onItemClick(v, (ProductListResponseBean.ProductInfo) v.getTag(), type);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_product_popu_item_view)
        LinearLayout viewGroup;
        @BindView(R.id.home_product_popu_name_text)
        TextView nameText;
        @BindView(R.id.home_product_popu_price_text)
        TextView priceText;
        @BindView(R.id.home_product_popu_ratio_text)
        TextView ratioText;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public LinearLayout getViewGroup() {
            return viewGroup;
        }

        public void setViewGroup(LinearLayout viewGroup) {
            this.viewGroup = viewGroup;
        }
    }

    /**
     * Converts dp to pixels with the display metrics and truncates the fractional part. For
     * example, at density 2, 10dp becomes 20px.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }
}
