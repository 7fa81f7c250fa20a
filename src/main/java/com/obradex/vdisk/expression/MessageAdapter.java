/*
 * Binds a list of Message objects to list rows, choosing one of four row layouts from each
 * message's type string. getItemViewType maps the type to a view type. getView then inflates or
 * reuses the matching layout and fills it through a per-type holder kept in the row's tag. Content
 * text passes through EmojiParser and ParseEmojiMsgUtil before display. On TYPE_ANA rows, tapping
 * the question text opens LoginActivity when nobody is logged in and otherwise goes to the
 * listener set with setOnItemClickListener.
 */
package com.obradex.vdisk.expression;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obradex.vdisk.R;
import com.obradex.vdisk.app.MyApplication;
import com.obradex.vdisk.utils.ImageLoaderUtils;
import com.obradex.vdisk.view.activity.LoginActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * The constructor and setDataSet store the caller's list itself, so later changes the caller
     * makes to it show up in getCount and getView.
     */
    private List<Message> mData = new ArrayList<Message>();
    /**
     * View type ids must stay within 0..3, because getViewTypeCount returns 4 and list views keep
     * one pool of recycled rows per value.
     */
    private static final int TYPE_SYS = 0;
    private static final int TYPE_ORD = 1;
    private static final int TYPE_ANA = 2;
    private static final int TYPE_HOST = 3;
    /**
     * Set via setOnItemClickListener; only the question-text tap on TYPE_ANA rows calls it, and
     * only for a logged-in user.
     */
    private OnRequestViewItemClickListener mOnItemClickListener = null;
    /**
     * Written at the start of each getView call and read only within that call to pick the branch,
     * so it carries nothing from one row to the next.
     */
    private int currentType;

    public MessageAdapter(Context context, List<Message> data) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mData = data;
    }

    public void setOnItemClickListener(OnRequestViewItemClickListener listener){
        mOnItemClickListener = listener;
    }



    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null instead of throwing for positions outside the list: with 3 items, position
        // 3 exceeds getCount() - 1 = 2 and gives null, as does -1.
        return (position < 0 || position > getCount() - 1) ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than the message.
        return position;
    }

    /**
     * A type of "2" gives TYPE_ANA, while "7" or null fails all four checks and gives TYPE_ORD.
     */
    @Override
    public int getItemViewType(int position) {
        // Unknown message types are shown as ordinary messages
        return "0".equals(mData.get(position).getMsgType())?TYPE_SYS
                :"1".equals(mData.get(position).getMsgType())?TYPE_ORD
                : "2".equals(mData.get(position).getMsgType())?TYPE_ANA
                : "3".equals(mData.get(position).getMsgType())?TYPE_HOST

                :TYPE_ORD;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType returns, so a recycled row only
        // comes back to rows of its own type and the getTag casts below hold.
        return 4;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Message msg = mData.get(position);
        this.currentType = getItemViewType(position);
        if (currentType == TYPE_SYS) {
            SysViewHolder holder = null;
            // A null convertView means no row of this type is free for reuse, so the layout is
            // inflated and its child views are looked up once and cached in a holder via setTag; a
            // reused row just reads that holder back.
            if (convertView == null) {
                holder = new SysViewHolder();
                convertView = mLayoutInflater.inflate(R.layout.chatting_system_item, null);
                holder.sysText = (TextView) convertView.findViewById(R.id.chat_system_text);
                convertView.setTag(holder);
            } else {
                holder = (SysViewHolder) convertView.getTag();
            }

            holder.sysText.setText(msg.getContent());

        }else if (currentType == TYPE_ANA){
            AnaViewHolder holder = null;
            if (convertView == null) {
                holder = new AnaViewHolder();
                convertView = mLayoutInflater.inflate(R.layout.essence_recycel_item, null);
                holder.questionText = (TextView)convertView.findViewById(R.id.chat_question_text);
                holder.nickNameText = (TextView)convertView.findViewById(R.id.chat_nick_name_text);
                holder.timeText = (TextView)convertView.findViewById(R.id.chat_time_text);
                holder.contextText = (TextView)convertView.findViewById(R.id.chat_content_text);
                holder.userHeadImage = (RoundedImageView) convertView.findViewById(R.id.chat_head_image);
                convertView.setTag(holder);
            } else {
                holder = (AnaViewHolder) convertView.getTag();
            }
            // The content goes through EmojiParser first and then ParseEmojiMsgUtil, and the
            // resulting SpannableString is what the row shows.
            String unicode = EmojiParser.getInstance(mContext).parseEmoji1(msg.getContent());
            SpannableString value = ParseEmojiMsgUtil.getExpressionString(mContext, unicode);
            holder.contextText.setText(value);
            // TextUtils.isEmpty is true for both null and an empty string, so either case shows
            // the bundled user_head image instead of loading an avatar.
            if (!TextUtils.isEmpty(msg.getAvatar())) {
                ImageLoaderUtils.getInstance().displayCricleImage(mContext, msg.getAvatar(), holder.userHeadImage);
            } else ImageLoaderUtils.getInstance().displayCricleImage(mContext, R.mipmap.user_head, holder.userHeadImage);
            holder.nickNameText.setText(msg.getNickName());
            holder.timeText.setText(msg.getTime());
            final Message msg2 = msg;
            // The listener is set again on every bind, replacing the one left from the message a
            // recycled row showed before, so a tap always reports the message now in the row.
            holder.questionText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a login, LoginActivity is opened and the item listener is not
                    // called; with a login, the tapped view and this message go to the listener.
                    if(!MyApplication.getInstance().isLogin()){
                        if (mContext.getClass().toString().equals("class com.obradex.vdisk.view.activity.LiveVideoActivity")) {
                            Intent intent3 = new Intent(mContext, LoginActivity.class);
                            mContext.startActivity(intent3);
                        } else {
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            mContext.startActivity(intent);
                        }
                    } else{
                        mOnItemClickListener.onItemClick(v,msg2);
                    }
                }
            });

        }else if (currentType == TYPE_HOST){
            HostViewHolder holder = null;
            if (convertView == null) {
                holder = new HostViewHolder();
                convertView = mLayoutInflater.inflate(R.layout.essence_recycel_item, null);
                holder.questionText = (TextView)convertView.findViewById(R.id.chat_question_text);
                holder.nickNameText = (TextView)convertView.findViewById(R.id.chat_nick_name_text);
                holder.timeText = (TextView)convertView.findViewById(R.id.chat_time_text);
                holder.contextText = (TextView)convertView.findViewById(R.id.chat_content_text);
                holder.userHeadImage = (RoundedImageView) convertView.findViewById(R.id.chat_head_image);
                convertView.setTag(holder);
            } else {
                holder = (HostViewHolder) convertView.getTag();
            }
            String unicode = EmojiParser.getInstance(mContext).parseEmoji1(msg.getContent());
            SpannableString value = ParseEmojiMsgUtil.getExpressionString(mContext, unicode);
            holder.contextText.setText(value);
            if (!TextUtils.isEmpty(msg.getAvatar())) {
                ImageLoaderUtils.getInstance().displayCricleImage(mContext, msg.getAvatar(), holder.userHeadImage);
            } else ImageLoaderUtils.getInstance().displayCricleImage(mContext, R.mipmap.user_head, holder.userHeadImage);
            holder.nickNameText.setText(msg.getNickName());
            holder.timeText.setText(msg.getTime());
            // Host rows share the ordinary layout but never show the question text.
            holder.questionText.setVisibility(View.GONE);

        }else if (currentType == TYPE_ORD) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mLayoutInflater.inflate(R.layout.essence_recycel_item, null);
                holder.questionText = (TextView)convertView.findViewById(R.id.chat_question_text);
                holder.nickNameText = (TextView)convertView.findViewById(R.id.chat_nick_name_text);
                holder.timeText = (TextView)convertView.findViewById(R.id.chat_time_text);
                holder.contextText = (TextView)convertView.findViewById(R.id.chat_content_text);
                holder.userHeadImage = (RoundedImageView) convertView.findViewById(R.id.chat_head_image);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            String unicode = EmojiParser.getInstance(mContext).parseEmoji1(msg.getContent());
            SpannableString value = ParseEmojiMsgUtil.getExpressionString(mContext, unicode);
            holder.contextText.setText(value);
            // This branch also serves types that matched none of the known values. Type "1" gets
            // the chat background with the question hidden, and any other type gets the essence
            // background with it shown. Both properties are set on every bind because a recycled
            // row may come from the other case.
            if ("1".equals(msg.getMsgType())) {
                holder.contextText.setBackgroundResource(R.drawable.chat_content_bg);
                holder.questionText.setVisibility(View.GONE);
            } else {
                holder.contextText.setBackgroundResource(R.drawable.fragment_essence_content);
                holder.questionText.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(msg.getAvatar())) {
                ImageLoaderUtils.getInstance().displayCricleImage(mContext, msg.getAvatar(), holder.userHeadImage);
            } else ImageLoaderUtils.getInstance().displayCricleImage(mContext, R.mipmap.user_head, holder.userHeadImage);
            holder.nickNameText.setText(msg.getNickName());
            holder.timeText.setText(msg.getTime());
        }
        return convertView;
    }


    /**
     * Replaces the list reference that getCount, getItem and getView read from then on.
     */
    public void setDataSet(List<Message> data) {
        this.mData = data;
    }

    class SysViewHolder {
        private TextView sysText;
    }

    /**
     * AnaViewHolder and HostViewHolder carry the same fields but stay separate classes, so each
     * view type casts its tag to its own holder.
     */
    class ViewHolder {
       TextView questionText;
       TextView nickNameText;
       TextView timeText;
       TextView contextText;
        private RoundedImageView userHeadImage;
    }

    class AnaViewHolder {
        TextView questionText;
        TextView nickNameText;
        TextView timeText;
        TextView contextText;
        private RoundedImageView userHeadImage;
    }

    class HostViewHolder {
        TextView questionText;
        TextView nickNameText;
        TextView timeText;
        TextView contextText;
        private RoundedImageView userHeadImage;
    }

    /**
     * Receives the tapped view and its Message when a logged-in user taps the question text of a
     * TYPE_ANA row.
     */
    public interface OnRequestViewItemClickListener{
        void onItemClick(View view, Message msg);
    }
}
