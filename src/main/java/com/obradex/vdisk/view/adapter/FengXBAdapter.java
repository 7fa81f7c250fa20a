package com.obradex.vdisk.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obradex.vdisk.R;
import com.obradex.vdisk.bean.FengXBBean;
import com.obradex.vdisk.utils.DateUtils;
import com.obradex.vdisk.view.activity.AnalystDetailActivity;
import com.obradex.vdisk.view.adapter.helper.BaseFlushAdapter;

import java.util.List;

/**
 * 风向标 list: the rows of the first FengXBBean's data.list, then the risk row and the optional
 * footer; a row opens AnalystDetailActivity for its id.
 */
public class FengXBAdapter extends BaseFlushAdapter<FengXBBean> {

    private Context mContext;

    public FengXBAdapter(Context context) {
        mContext = context;
    }

    /**
     * Only the first bean in ls is shown; any later entries are ignored.
     */
    private List<FengXBBean.DataBean.ListBean> rows() {
        return ls.get(0).getData().getList();
    }

    /**
     * One row per list item, then the risk row, then the footer if shown; nothing before the
     * first data (the base counts a fixed 14).
     */
    @Override
    public int getItemCount() {
        if (ls == null || ls.isEmpty()) {
            return 0;
        }
        // For example, 5 rows with the footer shown give 5 + 1 + 1 = 7 items.
        return rows().size() + 1 + (mShowFooter ? 1 : 0);
    }

    /**
     * The base's view types: 0 item, 1 risk row, 2 footer.
     */
    @Override
    public int getItemViewType(int position) {
        int rows = rows().size();
        // For example, with 5 rows: positions 0–4 are items, 5 is the risk row and 6 is the
        // footer.
        return position < rows ? 0 : position == rows ? 1 : 2;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderItem(View view) {
        RcvViewHolder holder = new RcvViewHolder(view);
        holder.setOnItemClickListener(new RcvViewHolder.ViewHolderOnClick() {
            @Override
            public void onItemClicked(View v, int position) {
                Intent intent = new Intent(mContext, AnalystDetailActivity.class);
                // Rows come first, so the adapter position is also the index in rows().
                intent.putExtra("vid", rows().get(position).getId());
                mContext.startActivity(intent);
            }
        });
        return holder;
    }

    @Override
    public void convert(FengXBBean item, int position, RecyclerView.ViewHolder holder) {
        // Only item rows are bound here; the risk row and footer get other holder types.
        if (holder instanceof RcvViewHolder) {
            RcvViewHolder h = (RcvViewHolder) holder;
            // Reads the list of the bean that was passed in; this is the same list as rows() while
            // only ls[0] is shown.
            FengXBBean.DataBean.ListBean bean = item.getData().getList().get(position);
            h.tvTitle.setText(bean.getTags());
            h.tvTime.setText(DateUtils.getAdapterDate(bean.getUpdatetime()));
            h.tvFenxishi.setText(bean.getAuthor());
            h.tvPinglun.setText(bean.getComment_num());
            h.tvToupaiContent.setText(bean.getInfo());
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_recycler_fengxb;
    }
}
