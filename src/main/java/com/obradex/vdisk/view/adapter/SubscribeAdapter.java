/*
 * Lists ItemBean subscriptions as swipe-menu rows, followed by one risk_liabilit_view row. The
 * context must implement SwipeMenuBuilder, since every data row takes its menu from it. The
 * adapter switches between a NORMAL and a SLIDE mode: openItemAnimation and closeItemAnimation set
 * the mode and animate every holder created so far, while bind puts freshly bound holders into the
 * same state without animation. In SLIDE mode a row click toggles its checkbox and its bean's
 * checked flag; in NORMAL mode it opens SubMessageListActivity for the row's teacherid.
 */
package com.obradex.vdisk.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.TextView;

import com.obradex.vdisk.R;
import com.obradex.vdisk.bean.ItemBean;
import com.obradex.vdisk.utils.ImageLoaderUtils;
import com.obradex.vdisk.view.activity.SubMessageListActivity;
import com.obradex.vdisk.widget.SlideRelativeLayout;
import com.alrovo.library.SwapWrapperUtils;
import com.alrovo.library.SwipeMenuBuilder;
import com.alrovo.library.view.SwipeMenuLayout;
import com.alrovo.library.view.SwipeMenuView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class SubscribeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int NORMAL = 1000;
    public static final int SLIDE = 2000;
    /**
     * Shared by all holders, which read it in bind and onClick.
     */
    private int mState = NORMAL;
    private SwipeMenuBuilder swipeMenuBuilder;
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_RISK = 1;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<ItemBean> mItemBeans;
    /**
     * Every SlideViewHolder created is added here, and the shown code never removes one, so open
     * and close also reach holders that are off screen.
     */
    private List<SlideViewHolder> mSlideViewHolders = new ArrayList<>();

    public SubscribeAdapter(Context context) {
        this.mContext = context;
        // Throws ClassCastException at construction if the context does not implement
        // SwipeMenuBuilder.
        swipeMenuBuilder = (SwipeMenuBuilder) mContext;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setData (List mData) {
        this.mItemBeans = mData;
        notifyDataSetChanged();
    }

    public void openItemAnimation() {
        // The mode is set before animating, so holders bound afterwards open without animation
        // through bind.
        this.mState = SLIDE;
        for (SlideViewHolder slideViewHolder : mSlideViewHolders) {
            slideViewHolder.openItemAnimation();
        }
    }

    public void setChecked(boolean checked) {
        // Changes only the beans; checkboxes already on screen keep their state until bind reads
        // isChecked again.
        for (int i = 0; i < mItemBeans.size(); i++) {
            mItemBeans.get(i).setChecked(checked);
        }
    }

    public void closeItemAnimation() {
        mState = NORMAL;
        for (SlideViewHolder slideViewHolder : mSlideViewHolders) {
            slideViewHolder.closeItemAnimation();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Null or empty data gives a count of 1, so the only row is the risk row; otherwise the
        // last position is.
        if (getItemCount() == 1 || position == getItemCount() - 1) {
            return TYPE_RISK;
        }
        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_ITEM) {
            // Each data row gets a new menu view, wrapped around item_recycle_subscribe with
            // bounce and linear interpolators.
            SwipeMenuView swipeMenuView = swipeMenuBuilder.create();
            SwipeMenuLayout swipeMenuLayout = SwapWrapperUtils.wrap(parent,R.layout.item_recycle_subscribe,
                    swipeMenuView, new BounceInterpolator(), new LinearInterpolator());
            holder = new SlideViewHolder(swipeMenuLayout);
            // Recorded so openItemAnimation and closeItemAnimation can reach this holder.
            mSlideViewHolders.add((SlideViewHolder) holder);
        } else {
            View view = mLayoutInflater.inflate(R.layout.risk_liabilit_view, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            holder = new RiskViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SlideViewHolder) {
            // Data rows come first, so position indexes mItemBeans directly.
            holder.itemView.setTag(mItemBeans.get(position));
            ((SlideViewHolder) holder).bind(mItemBeans.get(position));
            ImageLoaderUtils.getInstance().displayCricleImage(mContext,
                    mItemBeans.get(position).getUserPic(), ((SlideViewHolder) holder).headView);
            ((SlideViewHolder) holder).nameText.setText(mItemBeans.get(position).getTeacherName());
            ((SlideViewHolder) holder).setTeacherid(mItemBeans.get(position).getTeacherid());
        }
    }

    @Override
    public int getItemCount() {
        // Starts at 1 for the trailing risk row.
        int begin = 1;
        if (mItemBeans !=  null){
            begin += mItemBeans.size();
        }
        return begin;
    }

    private class SlideViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private SlideRelativeLayout mSlideRelativeLayout;
        private CheckBox mCheckBox;
        private ItemBean mItemBean;
        private RoundedImageView headView;
        private TextView nameText;
        private String teacherid;

        public void setTeacherid(String teacherid) {
            this.teacherid = teacherid;
        }

        public SlideViewHolder(View itemView) {
            super(itemView);
            mSlideRelativeLayout = (SlideRelativeLayout) itemView.findViewById(R.id.item_root);
            mCheckBox = (CheckBox) itemView.findViewById(R.id.item_checkbox);
            headView = (RoundedImageView) itemView.findViewById(R.id.subscribe_head);
            nameText = (TextView) itemView.findViewById(R.id.subscribe_name);
            itemView.setOnClickListener(this);
        }

        /**
         * Sets the open or closed state without animation to match the current mode, so a reused
         * holder never shows the layout of the mode it was created in.
         */
        public void bind(ItemBean itemBean) {
            mItemBean = itemBean;
            mCheckBox.setChecked(itemBean.isChecked());

            switch (mState) {
                case NORMAL:
                    mSlideRelativeLayout.close();
                    break;
                case SLIDE:
                    mSlideRelativeLayout.open();
                    break;
            }
        }

        public void openItemAnimation() {
            mSlideRelativeLayout.openAnimation();
        }

        public void closeItemAnimation() {
            mSlideRelativeLayout.closeAnimation();
        }

        public void setCheckBox() {
            // The checkbox is toggled first and then copied into the bean, so the bean always
            // holds what the row shows.
            mCheckBox.setChecked(!mCheckBox.isChecked());
            mItemBean.setChecked(mCheckBox.isChecked());
        }

        @Override
        public void onClick(View v) {
            // In SLIDE mode a click only toggles selection and opens nothing.
            if (mState == SLIDE) {
                setCheckBox();
            } else {
                Intent intent = new Intent(mContext, SubMessageListActivity.class);
                // The receiving activity reads the teacher id under the key "teacherid".
                intent.putExtra("teacherid", teacherid);
                mContext.startActivity(intent);
            }
        }
    }

    public class RiskViewHolder extends RecyclerView.ViewHolder {

        RiskViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Only notifies the RecyclerView; the entry must already be gone from the list passed to
     * setData, so that getItemCount drops by one to match.
     */
    public void remove(int number){
        notifyItemRemoved(number);
    }
}
