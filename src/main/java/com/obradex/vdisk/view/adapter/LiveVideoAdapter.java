/*
 * Shows a list of live rooms in a RecyclerView, one card per LiveRoomListInfo. Callers create it
 * with a Context, supply rows through setData and may register an OnRecyclerViewItemClickListener.
 * Every row is created with the adapter itself as its click listener. onBindViewHolder stores the
 * row's info object as the view tag, and onClick reads that tag back to report which room was
 * tapped. Per row, the room type and live status strings each choose between two display styles.
 */
package com.obradex.vdisk.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obradex.vdisk.R;
import com.obradex.vdisk.bean.LiveRoomListResponseBean;
import com.obradex.vdisk.utils.ImageLoaderUtils;

import java.util.List;

public class LiveVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Held by reference, not copied; after changing the list, call setData again so the
     * RecyclerView redraws. Null is allowed and shows no rows.
     */
    private List<LiveRoomListResponseBean.LiveRoomListInfo> mData;
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_RISK = 1;
    /**
     * Stays null until setOnItemClickListener is called; clicks are dropped while it is null.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public LiveVideoAdapter(Context mContext) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void  setData(List<LiveRoomListResponseBean.LiveRoomListInfo> mData){
        this.mData = mData;
        // Redraws every row because the new list may differ from the old one in both size and
        // content.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports TYPE_ITEM, so onCreateViewHolder always takes its first branch
        // and builds an ItemViewHolder.
        return TYPE_ITEM;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v,(LiveRoomListResponseBean.LiveRoomListInfo)v.getTag());
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if(viewType == TYPE_ITEM){
            // Inflating without a parent discards the layout root's own size, so the size is set
            // here instead: full width, height from content.
            View view = mLayoutInflater.inflate(R.layout.item_recycle_live_video, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // One listener serves every row; onClick tells the rows apart through their tags.
            view.setOnClickListener(this);
            holder = new ItemViewHolder(view);
        }else{
            View view = mLayoutInflater.inflate(R.layout.risk_liabilit_view, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new RiskViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ItemViewHolder){
            // Recycled views keep whatever the previous row set, so every field below is written
            // on each bind, including the empty and hidden states.
            LiveRoomListResponseBean.LiveRoomListInfo info = mData.get(position);
            holder.itemView.setTag(info);
            ImageLoaderUtils.getInstance().displayImage(mContext,info.getRoompic(),((ItemViewHolder)holder).liveVideoImg);
            ((ItemViewHolder)holder).titleText.setText(info.getRoomname());
            ((ItemViewHolder)holder).introduceText.setText("介绍:" + info.getRoomintro());
            ((ItemViewHolder)holder).numText.setText("当前房间在线人数："+info.getVisitorbase());
            // A name made only of spaces counts as empty; for example "  " clears the label
            // instead of showing the prefix on its own.
            if(!TextUtils.isEmpty(info.getZhujiang().trim())){
                ((ItemViewHolder)holder).zhujiangText.setText("主讲："+info.getZhujiang());
            }else {
                ((ItemViewHolder)holder).zhujiangText.setText("");
            }

            ((ItemViewHolder)holder).limitText.setText("限制:" + info.getRoomLimit_ch());
            // Room type "1" shows the text label and hides the icon; any other value, including an
            // empty string, shows the icon instead.
            if(info.getRoomtype().equals("1")){
                //文字直播
                ((ItemViewHolder)holder).liveType.setVisibility(View.GONE);
                ((ItemViewHolder)holder).textType.setVisibility(View.VISIBLE);
            }else{
                //语音
                ((ItemViewHolder)holder).liveType.setVisibility(View.VISIBLE);
                ((ItemViewHolder)holder).textType.setVisibility(View.GONE);
            }
            // Live status "1" gets the orange text and the active image and background; every
            // other value gets the grey resting style. Both branches set all four properties, so a
            // recycled row never mixes the two styles.
            if(info.getLiveStatus().equals("1")){
                //直播中
                ((ItemViewHolder)holder).statusText.setTextColor(Color.parseColor("#FFAE00"));
                ((ItemViewHolder)holder).statusText.setText("直播中");
                ((ItemViewHolder)holder).statusImg.setImageResource(R.mipmap.live_video_work_img);
                ((ItemViewHolder)holder).statusLin.setBackgroundResource(R.drawable.analyst_wbk);
            }else{
                //未直播
                ((ItemViewHolder)holder).statusLin.setBackgroundResource(R.drawable.live_status_bg);
                ((ItemViewHolder)holder).statusText.setTextColor(Color.parseColor("#cccccc"));
                ((ItemViewHolder)holder).statusText.setText("未直播");
                ((ItemViewHolder)holder).statusImg.setImageResource(R.mipmap.live_video_rest_img);
            }
        }
    }

    /**
     * Receives the tapped row's view and the info object that row was last bound to.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view , LiveRoomListResponseBean.LiveRoomListInfo info);
    }


    /**
     * ButterKnife.bind fills these fields in the constructor, so they are set from the moment the
     * holder exists.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.live_video_img)
        ImageView liveVideoImg;
        @BindView(R.id.live_video_title)
        TextView titleText;
        @BindView(R.id.live_video_introduce_text)
        TextView introduceText;
        @BindView(R.id.live_video_num_text)
        TextView numText;
        @BindView(R.id.live_video_zj_text)
        TextView zhujiangText;
        @BindView(R.id.live_video_live_type)
        ImageView liveType;
        @BindView(R.id.live_video_text_type)
        TextView textType;
        @BindView(R.id.live_video_status_text)
        TextView statusText;
        @BindView(R.id.live_video_status_img)
        ImageView statusImg;
        @BindView(R.id.live_video_limit_text)
        TextView limitText;
        @BindView(R.id.live_video_status_lin)
        LinearLayout statusLin;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class RiskViewHolder extends RecyclerView.ViewHolder{
        RiskViewHolder(View view) {
            super(view);
        }
    }

}
