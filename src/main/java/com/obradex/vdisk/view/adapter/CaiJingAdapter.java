/*
 * Shows the economic calendar in a RecyclerView built on BaseRecyclerAdapterHelper.
 * onCreateViewHolder inflates one row layout into a ViewHolder bound by ButterKnife.
 * onBindViewHolder fills that holder's eight views from a single calendar entry. Every row is read
 * from the data list nested in the first CaiJingBean of mList, so the list passed in must hold at
 * least one element whose data covers each bound position.
 */
package com.obradex.vdisk.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obradex.vdisk.R;
import com.obradex.vdisk.bean.CaiJingBean;
import com.obradex.vdisk.utils.LogUtil;
import com.obradex.vdisk.view.adapter.helper.BaseRecyclerAdapterHelper;
import com.obradex.vdisk.view.adapter.helper.BaseViewHolder;

import java.util.List;

/**
 *  日历 adapter
 */

public class CaiJingAdapter extends BaseRecyclerAdapterHelper<CaiJingBean> {

    public CaiJingAdapter(Context context, List<CaiJingBean> list) {
        super(context);

        // The caller's list is stored by reference, so later changes to that list are what binding
        // reads.
        mList = list;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_caijingrili,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        super.onBindViewHolder(baseViewHolder, position);

        // Only holders made by this adapter's onCreateViewHolder are filled here; any other
        // BaseViewHolder gets just the base helper's binding.
        if (baseViewHolder instanceof ViewHolder){
            ViewHolder viewHolder = (ViewHolder)baseViewHolder;

            // Date and time are joined with a single space, so date D and time T show as "D T".
            viewHolder.tvDate.setText(mList.get(0).getData().get(position).getCaijingdate() +" "+ mList.get(0).getData().get(position).getCaijingtime());
            LogUtil.i("tvCountry",mList.get(0).getData().get(position).getArea_name());
            viewHolder.tvCountry.setText(mList.get(0).getData().get(position).getArea_name());
            viewHolder.tvTitle.setText(mList.get(0).getData().get(position).getCaijingtitle());

            viewHolder.tvExpectval.setText(mList.get(0).getData().get(position).getExpectval());
            viewHolder.tvBeforeval.setText(mList.get(0).getData().get(position).getBeforeval());
            viewHolder.tvTrueval.setText(mList.get(0).getData().get(position).getTrueval());
            viewHolder.tvYingXiang.setText(mList.get(0).getData().get(position).getUpdown_name());
            // level must be a decimal integer string, such as "3" for three stars;
            // Integer.parseInt throws NumberFormatException on anything else, including null.
            viewHolder.ratingBar.setRating(Integer.parseInt(mList.get(0).getData().get(position).getLevel()));
        }

    }


    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_Country)
        TextView tvCountry;
        @BindView(R.id.tv_Title)
        TextView tvTitle;
        @BindView(R.id.ratingBar)
        RatingBar ratingBar;
        @BindView(R.id.tv_Expectval)
        TextView tvExpectval;
        @BindView(R.id.tv_Beforeval)
        TextView tvBeforeval;
        @BindView(R.id.tv_Trueval)
        TextView tvTrueval;
        @BindView(R.id.tv_YingXiang)
        TextView tvYingXiang;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }


}
