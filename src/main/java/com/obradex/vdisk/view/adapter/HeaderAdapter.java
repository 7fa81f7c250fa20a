/*
 * Builds one pager page per top-list entry: it inflates a layout and fills in the title, the
 * formatted update time and the info text. getCount and instantiateItem both read only
 * list.get(0), so later beans in the list are never shown. The inflated view itself is the page
 * key, which isViewFromObject compares by identity and destroyItem removes from the container.
 */
package com.obradex.vdisk.view.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obradex.vdisk.R;
import com.obradex.vdisk.bean.FengXBBean;
import com.obradex.vdisk.utils.DateUtils;

import java.util.List;

/**
 * Pager over the top-list entries of the first FengXBBean.
 */
public class HeaderAdapter extends PagerAdapter {

    private Context context = null;
    private List<FengXBBean> list = null;
    private LayoutInflater inflater = null;

    public HeaderAdapter(Context context, List<FengXBBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // An empty list gives zero pages, so instantiateItem never runs and never calls get(0) on
        // it.
        return list.isEmpty() ? 0 : list.get(0).getData().getIsToplist().size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The layout is inflated without attaching it, so the explicit addView below is the only
        // place the page is added to the container.
        View view = inflater.inflate(R.layout.item_recycler_fengxb_top, container, false);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_TitleTop);
        TextView tv_time = (TextView) view.findViewById(R.id.tv_TimeTop);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_Toupai_Content);
        tv_title.setText(list.get(0).getData().getIsToplist().get(position).getTitle());
        tv_time.setText(DateUtils.getAdapterDate(list.get(0).getData().getIsToplist().get(position).getUpdatetime()));
        tv_content.setText(list.get(0).getData().getIsToplist().get(position).getInfo());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
