/*
 * Shows analyst team cards with a record from last week, win rate, total profit and a count. Each
 * card also has two action labels that report the tapped TeamInfo to separate listeners. Each bind
 * tags both labels with the row's TeamInfo and routes their clicks to this adapter's onClick,
 * which picks the listener by view id. The cached user_style preference, together with the login
 * state, decides whether those labels show.
 */
package com.obradex.vdisk.view.adapter;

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
import com.obradex.vdisk.app.MyApplication;
import com.obradex.vdisk.bean.PlanBean;
import com.obradex.vdisk.utils.ImageLoaderUtils;
import com.obradex.vdisk.utils.SharedPreferencesHelper;

import java.util.List;

public class HomeAnalystAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context mContext = null;
    private List<PlanBean.TeamListBean.TeamInfo> mList = null;
    private LayoutInflater mLayoutInflater = null;
    private OnRequestItemClickListener mOnRequestItemClickListener = null;
    private OnJoinItemClickListener mOnJoinItemClickListener = null;
    /**
     * This is read from preferences only in the constructor and in setData. A change to the
     * preference appears only after one of those runs.
     */
    private String user_style;

    //define interface
    public interface OnRequestItemClickListener {
        void onRequestItemClick(View view, PlanBean.TeamListBean.TeamInfo data);
    }

    //define interface
    public interface OnJoinItemClickListener {
        void onJoinItemClick(View view, PlanBean.TeamListBean.TeamInfo data);
    }

    public HomeAnalystAdapter(Context context, List<PlanBean.TeamListBean.TeamInfo> result) {
        mContext = context;
        mList = result;
        mLayoutInflater = LayoutInflater.from(mContext);
        user_style = SharedPreferencesHelper.getInstance(mContext).getStringValue("user_style");
    }

    /**
     * The preference is read again before notifying, so every row rebinds against the current
     * value.
     */
    public void setData(List<PlanBean.TeamListBean.TeamInfo> data) {
        mList = data;
        user_style = SharedPreferencesHelper.getInstance(mContext).getStringValue("user_style");
        notifyDataSetChanged();
    }

    public void setOnRequestItemClickListener(OnRequestItemClickListener listener) {
        this.mOnRequestItemClickListener = listener;
    }

    public void setOnJoinItemClickListener(OnJoinItemClickListener listener) {
        this.mOnJoinItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_recycler_analyst, viewGroup, false);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            // The result line joins the counts directly into the text. For example, doListNum 5
            // and winListNum 3 give "上周成绩:5单3赢   盈利".
            PlanBean.TeamListBean.TeamInfo teamInfo = mList.get(position);
            ((ViewHolder) holder).tvName.setText(teamInfo.getUsername());
            ((ViewHolder) holder).tvResult.setText("上周成绩:" + teamInfo.getDoListNum() + "单" + teamInfo.getWinListNum() + "赢   盈利");
            ((ViewHolder) holder).tvBaifenbi.setText(teamInfo.getWinRate());
            ((ViewHolder) holder).tvSum.setText(teamInfo.getTotalProfit());
            ((ViewHolder) holder).tvCount.setText(teamInfo.getLeaveNum());

            // An avatar value of "0" skips image loading. The view is cleared in that case, so
            // a recycled row does not show the previous row's picture.
            if (!mList.get(position).getUserPic().equals("0"))
                ImageLoaderUtils.getInstance().displayCricleImage(mContext, teamInfo.getUserPic(), ((ViewHolder) holder).ivIcon);
            else
                ((ViewHolder) holder).ivIcon.setImageDrawable(null);

            // A logged-in user whose style is "10" gets both labels set to INVISIBLE, so they keep
            // their space but cannot be seen. Every other case makes them visible. Both branches
            // are needed because holders are recycled.
            if (MyApplication.getInstance().isLogin() && user_style.equals("10")) {
                ((ViewHolder) holder).tvAnswer.setVisibility(View.INVISIBLE);
                ((ViewHolder) holder).tvCanyu.setVisibility(View.INVISIBLE);
            } else {
                ((ViewHolder) holder).tvAnswer.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tvCanyu.setVisibility(View.VISIBLE);
            }

            ((ViewHolder) holder).tvAnswer.setOnClickListener(this);
            ((ViewHolder) holder).tvAnswer.setTag(teamInfo);
            ((ViewHolder) holder).tvCanyu.setOnClickListener(this);
            ((ViewHolder) holder).tvCanyu.setTag(teamInfo);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onClick(View v) {
        // tv_answer goes to the request listener and tv_canyu goes to the join listener. If the
        // matching listener is not set, the click is ignored, and any other id falls through with
        // no effect.
        switch (v.getId()) {
            case R.id.tv_answer:
                if (mOnRequestItemClickListener != null)
                    mOnRequestItemClickListener.onRequestItemClick(v, (PlanBean.TeamListBean.TeamInfo) v.getTag());
                break;
            case R.id.tv_canyu:
                if (mOnJoinItemClickListener != null)
                    mOnJoinItemClickListener.onJoinItemClick(v, (PlanBean.TeamListBean.TeamInfo) v.getTag());
                break;
        }
    }

    /**
     * The fields are filled by ButterKnife in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_result)
        TextView tvResult;
        @BindView(R.id.tv_baifenbi)
        TextView tvBaifenbi;
        @BindView(R.id.tv_sum)
        TextView tvSum;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_answer)
        TextView tvAnswer;
        @BindView(R.id.tv_canyu)
        TextView tvCanyu;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
