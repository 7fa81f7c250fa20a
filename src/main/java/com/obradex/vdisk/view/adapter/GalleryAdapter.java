/*
 * Lays out products side by side in a RecyclerView, splitting the screen width evenly among them.
 * The list comes from the constructor or setData. Each bind puts the product bean in the row's
 * tag, and onClick passes that bean to an optional listener. The first row gets a distinct
 * background, and every other row is reset to white.
 */
package com.obradex.vdisk.view.adapter;

import android.content.Context;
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

public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    public interface OnRecyclerViewItemClickListener {
        public void onItemClick(View view, ProductListResponseBean.ProductInfo data);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;
    private List<ProductListResponseBean.ProductInfo> mData;
    private LayoutInflater mLayoutInflater;

    /**
     * data must not be null: getItemCount and onCreateViewHolder call size() without a check.
     */
    public GalleryAdapter(Context context, List<ProductListResponseBean.ProductInfo> data) {
        this.mContext = context;
        this.mData = data;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setData(List<ProductListResponseBean.ProductInfo> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_recycler_home_product, null);
        // Width is (screen width minus 20dp in px) divided by the item count, e.g. 1080px at
        // density 3 gives (1080 - 60) / 4 = 255px for four items. No holder is created while the
        // list is empty, so the divisor is at least one here.
        view.setLayoutParams(new ViewGroup.LayoutParams((ScreenUtils.getScreenWidth(mContext) - dp2px(20)) / mData.size(), ViewGroup.LayoutParams.MATCH_PARENT));
        view.setOnClickListener(this);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder mHolder = (ItemViewHolder) holder;
            ProductListResponseBean.ProductInfo mBean = mData.get(position);
            // Both branches set a color so a recycled holder does not keep the first row's
            // background.
            if (position == 0) {
                mHolder.viewGroup.setBackgroundColor(mContext.getResources().getColor(R.color.color_layoutbg));
            }else{
                mHolder.viewGroup.setBackgroundColor(mContext.getResources().getColor(R.color.color_white));
            }
            // onClick reads this tag, so it is set during each bind before any click can reach the
            // row.
            holder.itemView.setTag(mBean);
            // Weight, spec and name are joined with no separator.
            mHolder.nameText.setText(mBean.getWeight()+mBean.getSpec()+mBean.getName());
            mHolder.priceText.setText(mBean.getPrice());
            mHolder.ratioText.setText("波动盈亏"+mBean.getPlRatio() + "元/点");
        }
    }



    @Override
    public int getItemCount() {
        // Throws if the list is null.
        return mData.size();
    }

    @Override
    public void onClick(View view) {
        // The cast relies on the tag set in onBindViewHolder.
        if (mOnItemClickListener != null)
            mOnItemClickListener.onItemClick(view, (ProductListResponseBean.ProductInfo) view.getTag());
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_product_name_text)
        TextView nameText;
        @BindView(R.id.home_product_price_text)
        TextView priceText;
        @BindView(R.id.home_product_ratio_text)
        TextView ratioText;
        @BindView(R.id.home_product_item_view)
        LinearLayout viewGroup;

        public LinearLayout getViewGroup() {
            return viewGroup;
        }

        public void setViewGroup(LinearLayout viewGroup) {
            this.viewGroup = viewGroup;
        }

        /**
         * Binding through Butter Knife fills the four annotated fields, throwing if any id is
         * missing.
         */
        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The result is cut off toward zero by the int cast, e.g. 20dp at density 2.75 is 55.0, giving
     * 55.
     */
    private int dp2px(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }

}
