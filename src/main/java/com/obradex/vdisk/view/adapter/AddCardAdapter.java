/*
 * Backs a list of bank cards and tracks one selected index. getView binds the bank name, the last
 * four digits and a check mark on the selected row. A tap stores the new index with setPostion,
 * which redraws every row, and then reports the card to the listener.
 */
package com.obradex.vdisk.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obradex.vdisk.R;
import com.obradex.vdisk.bean.CardInfo;

import java.util.List;

/**
 * The user's bound bank cards (item_add_card); the chosen one shows its check mark, and a tap
 * chooses the card and reports it.
 */
public class AddCardAdapter extends BaseAdapter {

    private Context mContext;
    private List<CardInfo> mData;
    /**
     * -1 means no card is chosen, so no row shows the check mark until setPostion or a tap sets an
     * index.
     */
    private int position = -1;
    private OnRecyclerViewItemClickListener mOnItemClickListener;

    public AddCardAdapter(Context context, List<CardInfo> data) {
        mContext = context;
        mData = data;
    }

    /**
     * The selected index is not reset here, so it keeps pointing at the same position in the new
     * list.
     */
    public void setData(List<CardInfo> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * 选中的卡
     */
    public void setPostion(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled views are reused as they are, so every field below is set on each call,
        // including visibility and the click listener. Otherwise a reused row would keep another
        // card's state.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_add_card, parent, false);
        }
        TextView bankText = (TextView) convertView.findViewById(R.id.item_add_card_bank);
        TextView numText = (TextView) convertView.findViewById(R.id.item_add_card_num);
        ImageView checkImg = (ImageView) convertView.findViewById(R.id.item_add_card_check);
        final CardInfo card = mData.get(position);
        bankText.setText(card.getBankname());
        // "12345678" shows as "尾号5678", a number shorter than four digits such as "123" shows
        // whole as "尾号123", and null shows just "尾号".
        String num = card.getCardnum() == null ? "" : card.getCardnum();
        numText.setText("尾号" + num.substring(Math.max(0, num.length() - 4)));
        // INVISIBLE rather than GONE keeps the mark's space in the layout on rows that are not
        // selected.
        checkImg.setVisibility(position == this.position ? View.VISIBLE : View.INVISIBLE);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is updated and redrawn before the listener runs.
                setPostion(position);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, card);
                }
            }
        });
        return convertView;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, CardInfo data);
    }
}
