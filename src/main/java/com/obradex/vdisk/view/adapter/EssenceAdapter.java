/*
 * Shows chat-style entries in a RecyclerView, one row per EssenceInfo, with avatar, nickname, send
 * time and message. The list arrives through setData and is read by position when rows are bound.
 * Every row is created as an ItemViewHolder whose views Butter Knife fills. Tapping a row's
 * question text opens a dialog from the consult_dialog layout, which its close image dismisses.
 */
package com.obradex.vdisk.view.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obradex.vdisk.R;
import com.obradex.vdisk.bean.EssenceResponseBean;
import com.obradex.vdisk.utils.ImageLoaderUtils;

import java.util.List;

public class EssenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_RISK = 1;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    /**
     * Stays null until setData is called; getItemCount treats null as zero rows, so no bind
     * happens before data arrives.
     */
    private List<EssenceResponseBean.EssenceInfo> mData;

    public EssenceAdapter(Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list reference rather than a copy, then redraws every row.
     */
    public void setData(List<EssenceResponseBean.EssenceInfo> data) {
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
            // With a null root, the row's layout params come only from whatever RecyclerView
            // assigns, not from the item layout's root attributes.
            View view = mLayoutInflater.inflate(R.layout.essence_recycel_item, null);
            holder = new ItemViewHolder(view);
        } else {
            View view = mLayoutInflater.inflate(R.layout.risk_liabilit_view, null);
            // Sets explicit params because the null-root inflate leaves none: full width, height
            // from content.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new RiskViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder mHolder = (ItemViewHolder) holder;
            // position indexes mData directly, so the row order is the list order.
            final EssenceResponseBean.EssenceInfo mChatInfo = mData.get(position);
            // The bean is stored on the row view so code holding only the view can reach the data
            // behind it.
            holder.itemView.setTag(mChatInfo);
            ImageLoaderUtils.getInstance().displayCricleImage(mContext, mChatInfo.getAvatar(), mHolder.chatHeadImg);
            mHolder.nickeNameText.setText(mChatInfo.getNicename());
            mHolder.chatTimeText.setText(mChatInfo.getSendTime());
            mHolder.contextText.setText(mChatInfo.getMsg());

            // A new listener is set on every bind, replacing the one left by the item this
            // recycled holder showed before.
            mHolder.requestText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog content is inflated fresh for each tap, so each dialog has its
                    // own close image.
                    View v  = mLayoutInflater.inflate(R.layout.consult_dialog,null);
                    AlertDialog.Builder builder =  new AlertDialog.Builder(mContext).setView(v);
                    builder.create();
                    // show() builds and displays the dialog and returns it; the separate create()
                    // result is not kept.
                    final AlertDialog dialog = builder.show();
                    // The close image is looked up in the dialog's view v, not in the row.
                    ImageView colosImg = (ImageView) v.findViewById(R.id.close);
                    colosImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chat_head_image)
        ImageView chatHeadImg;
        @BindView(R.id.chat_question_text)
        TextView requestText;
        @BindView(R.id.chat_nick_name_text)
        TextView nickeNameText;
        @BindView(R.id.chat_time_text)
        TextView chatTimeText;
        @BindView(R.id.chat_content_text)
        TextView contextText;

        ItemViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the matching ViewBinder, which throws if any of
            // the five ids is missing from view.
            ButterKnife.bind(this, view);
        }
    }

    public class RiskViewHolder extends RecyclerView.ViewHolder {

        RiskViewHolder(View view) {
            super(view);
        }
    }

}
