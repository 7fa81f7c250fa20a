/*
 * Lists joinable teams and ends the list with a fixed risk notice. getItemCount adds one slot to
 * the team count, getItemViewType marks the last slot as the notice, and onCreateViewHolder
 * inflates either a team row or the notice for that type. onBindViewHolder fills each team row
 * from mList at the same position and stores the row's TeamInfo as the tag of its join button,
 * with this adapter as the button's click listener. onClick reads the tag back and passes it to
 * the OnJoinItemClickListener set through setOnItemClickListener.
 */
package com.obradex.vdisk.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obradex.vdisk.R;
import com.obradex.vdisk.bean.PlanBean;
import com.obradex.vdisk.utils.ImageLoaderUtils;

import java.util.List;

/**
 *
 *
 * 参与列表adapter
 */
public class CanYuRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Stays null until setOnItemClickListener is called; onClick drops any click that arrives
     * before then.
     */
    private OnJoinItemClickListener mOnItemClickListener = null;

    private static final int TYPE_ITEM = 0; // 普通Item View
    private static final int TYPE_RISK = 1; // 风险提示View

    private List<PlanBean.TeamListBean.TeamInfo> mList;

    public CanYuRecyclerAdapter(Context context, List<PlanBean.TeamListBean.TeamInfo> list) {

        mContext = context;
        mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnJoinItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list reference and redraws every row; passing null leaves only the risk notice.
     */
    public void setData(List<PlanBean.TeamListBean.TeamInfo> mData) {
        mList = mData;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if(viewType == TYPE_ITEM) {
            View view = mLayoutInflater.inflate(R.layout.item_recycler_trade_details, null);
            holder = new ViewHolder(view);

        } else{
            View view = mLayoutInflater.inflate(R.layout.risk_liabilit_view, null);
            // The notice is inflated without a parent, so it gets no layout params from its layout
            // root; full width and wrap-content height are set here instead.
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setBackgroundColor(Color.parseColor("#eaebec"));
            holder = new RiskViewHolder(view);

        }
        return holder;
    }

    @Override
    public void onClick(View v) {
        // onBindViewHolder set each join button's tag to its row's TeamInfo, which is what the
        // cast below expects.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v,(PlanBean.TeamListBean.TeamInfo)v.getTag());
        }
    }

    /**
     * With n teams, positions 0 to n-1 are team rows and position n is the notice; for example, 3
     * teams give 4 items, with the notice at position 3. An empty or null list gives a single
     * item, and that item is the notice.
     */
    @Override
    public int getItemViewType(int position) {

        // 判断是普通Item还是最后一个Item(显示风险提示 View)
        if (getItemCount() == 1 || position == getItemCount() - 1) {
            return TYPE_RISK;
        }
        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the risk notice slot, and a null list counts as empty.
        return 1+(mList != null ? mList.size() : 0);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder)holder;

            // The notice always takes the last position, so team rows sit below mList.size() and i
            // indexes mList directly.
            PlanBean.TeamListBean.TeamInfo info =mList.get(i);

            viewHolder.tvPlan.setText(info.getTeamname());
            viewHolder.tvName.setText(info.getUsername());
            viewHolder.tvPrice.setText("入金"+info.getMinmoney()+"元");
            viewHolder.tvMingE.setText("剩余"+info.getLeaveNum()+"个名额");
            viewHolder.tvLastWeekShouYi.setText(info.getWinRate());
            viewHolder.tvLastWeekGood.setText(info.getTopNum());
            viewHolder.tvLastWeekPrice.setText(info.getTotalProfit());

            // Only the first team row shows the trump image; every other row hides it with GONE,
            // which clears the image from holders recycled from position 0.
            if (i == 0){
                viewHolder.trumpImag.setVisibility(View.VISIBLE);
            }else {
                viewHolder.trumpImag.setVisibility(View.GONE);
            }
            // When getUserPic() is the string "0", no picture load is started for this row.
            if (!info.getUserPic().equals("0")) ImageLoaderUtils.getInstance().displayCricleImage(mContext,info.getUserPic(),viewHolder.ivPic);
            viewHolder.bottonCanYu.setTag(info);
            viewHolder.bottonCanYu.setOnClickListener(this);
        }

    }




    //手动实现item的监听点击事件
    public interface OnJoinItemClickListener {
        public void onItemClick(View view, PlanBean.TeamListBean.TeamInfo data);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_plan)
        TextView tvPlan;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_MingE)
        TextView tvMingE;
        @BindView(R.id.tv_LastWeekShouYi)
        TextView tvLastWeekShouYi;
        @BindView(R.id.tv_LastWeekGood)
        TextView tvLastWeekGood;
        @BindView(R.id.tv_LastWeekPrice)
        TextView tvLastWeekPrice;
        @BindView(R.id.botton_CanYu)
        Button bottonCanYu;
        @BindView(R.id.trade_trump_img)
        ImageView trumpImag;

        ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this,view);
        }


    }

    public class RiskViewHolder extends RecyclerView.ViewHolder {

        RiskViewHolder(View view) {
            super(view);
        }

    }


}
