/*
 * Feeds agent rows to an AdapterView so the list appears to have no end. While list has entries
 * the adapter reports Integer.MAX_VALUE rows, and each position maps back into the list with
 * position % list.size(). getView reuses convertView through a tag holding its three TextViews,
 * then fills them with the entry's agent name, customer number and commission.
 */
package com.obradex.vdisk.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obradex.vdisk.R;
import com.obradex.vdisk.bean.AgentListResponseBean;

import java.util.List;

public class RulesListAdapter extends BaseAdapter {
    private List<AgentListResponseBean.AgentListBean> list;
    private LayoutInflater mInflater;

    public RulesListAdapter(Context context, List<AgentListResponseBean.AgentListBean> list) {
        this.list = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // An empty list reports 0 rows, so the AdapterView asks for no positions and the modulo by
        // a size of zero below is not reached that way.
        if (list.size() > 0)
            return Integer.MAX_VALUE;
        else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        // With three entries, position 7 gives 7 % 3 = 1, the second entry.
        return list.get(position % list.size());
    }

    @Override
    public long getItemId(int position) {
        // Ids repeat every list.size() positions, so equal ids do not mean equal positions.
        return position % list.size();
    }

    @Override
    public View getView(int postition, View convertView, ViewGroup parent) {
        ViewHoler viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHoler();
            convertView = mInflater.inflate(R.layout.rules_list_item, null);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.rules_list_item_name);
            viewHolder.numText = (TextView) convertView.findViewById(R.id.rules_list_item_num);
            viewHolder.moneyText = (TextView) convertView.findViewById(R.id.rules_list_item_money);
            // The tag carries the holder, so a reused convertView skips the three findViewById
            // lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHoler) convertView.getTag();
        }
        // Uses the same modulo mapping as getItem, so the row shows the entry that getItem returns
        // for that position.
        viewHolder.nameText.setText(list.get(postition % list.size()).getAgengName());
        viewHolder.numText.setText(list.get(postition % list.size()).getCustomerNum());
        viewHolder.moneyText.setText(list.get(postition % list.size()).getCommission());
        return convertView;
    }

    static class ViewHoler {
        TextView nameText, numText, moneyText;
    }
}
