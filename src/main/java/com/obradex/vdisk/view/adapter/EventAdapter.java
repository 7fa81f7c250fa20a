/*
 * Lists events in a RecyclerView, showing each event's title, dates, image and a status button.
 * Data comes in through setData and is read by position during bind. The adapter itself is the
 * click listener of every row. A click reads the Events bean stored in the row's tag during bind
 * and passes it to an optional item listener. Every row is created as an ItemViewHolder.
 */
package com.obradex.vdisk.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obradex.vdisk.R;
import com.obradex.vdisk.bean.EventsListResponseBean;
import com.obradex.vdisk.utils.ImageLoaderUtils;

import java.util.List;

public class EventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_RISK = 1;

    /**
     * Receives the tapped row view together with the Events bean that was bound to it.
     */
    public interface OnRecyclerViewItemClickListener {
        public void onItemClick(View view, EventsListResponseBean.Events data);
    }

    /**
     * While null, row clicks are ignored.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    /**
     * Stays null until setData; getItemCount returns zero for null.
     */
    private List<EventsListResponseBean.Events> mData;

    public EventAdapter(Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setData(List<EventsListResponseBean.Events> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_ITEM) {
            View view = mLayoutInflater.inflate(R.layout.event_recycel_item, null);
            // One shared listener serves all rows; the row is told apart later by its tag, not by
            // position.
            view.setOnClickListener(this);
            holder = new ItemViewHolder(view);
        } else {
            View view = mLayoutInflater.inflate(R.layout.risk_liabilit_view, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new RiskViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            EventsListResponseBean.Events eventsInfo = mData.get(position);
            // This tag is what onClick casts back to Events, so it must be set before any click
            // can arrive.
            holder.itemView.setTag(eventsInfo);
            // The date labels below keep only the first ten characters, so a value of the form
            // yyyy-MM-dd HH:mm:ss becomes yyyy-MM-dd; a start or end time shorter than ten
            // characters throws StringIndexOutOfBoundsException.
            if (mData.size() > 0) {
                ((ItemViewHolder) holder).titleText.setText(eventsInfo.getTitle());
                ((ItemViewHolder) holder).joinTimeText.setText("参与日期：" + eventsInfo.getStarttime().substring(0, 10));
                ((ItemViewHolder) holder).timeText.setText("活动日期：" + eventsInfo.getStarttime().substring(0, 10) + "至" + eventsInfo.getEndtime().substring(0, 10));
                ImageLoaderUtils.getInstance().displayImage(mContext, eventsInfo.getImages(), ((ItemViewHolder) holder).eventImg);
                // Only "0" and "1" change the button; any other status hides it.
                ((ItemViewHolder) holder).statusBtn.setVisibility(View.VISIBLE);
                // A null status throws here. Each branch sets both text and background, so nothing
                // from a recycled row's earlier status remains.
                if (eventsInfo.getHdzt().equals("0")) {
                    ((ItemViewHolder) holder).statusBtn.setText("未开始");
                    ((ItemViewHolder) holder).statusBtn.setBackgroundResource(R.drawable.sms_send_bg);
                } else if (eventsInfo.getHdzt().equals("1")) {
                    ((ItemViewHolder) holder).statusBtn.setText("进行中");
                    ((ItemViewHolder) holder).statusBtn.setBackgroundResource(R.drawable.waibiankuang);
                } else {
                    ((ItemViewHolder) holder).statusBtn.setVisibility(View.INVISIBLE);
                }

            }
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public void onClick(View view) {
        // The tag is cast without a check, so the tag on the row must be an Events bean.
        if (mOnItemClickListener != null)
            mOnItemClickListener.onItemClick(view, (EventsListResponseBean.Events) view.getTag());
    }

    /**
     * Views are found once per holder in the constructor and reused on every bind.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView joinTimeText;
        TextView timeText;
        Button statusBtn;
        ImageView eventImg;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.event_recycler_item_title);
            joinTimeText = (TextView) itemView.findViewById(R.id.event_recycler_item_join_time);
            timeText = (TextView) itemView.findViewById(R.id.event_recycler_item_time);
            statusBtn = (Button) itemView.findViewById(R.id.event_recycler_item_status);
            eventImg = (ImageView) itemView.findViewById(R.id.event_recycler_item_img);
        }
    }

    public class RiskViewHolder extends RecyclerView.ViewHolder {

        RiskViewHolder(View view) {
            super(view);
        }
    }

}
