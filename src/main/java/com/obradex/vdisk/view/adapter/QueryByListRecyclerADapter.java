/*
 * Shows one row per QueryByListBean from mList in a RecyclerView, filling direction, weight, count
 * and prices, and wires each row's two seek bars and four step buttons. Each bind creates a new
 * Handler that switches on the message's what field, which holds one of the row's view ids. A
 * seek-bar id copies the float under "key" into a percent label, and a step-button id moves that
 * row's own seek bar by one. initProgress hands the row's buttons, bars and handler to the shared
 * SeekBarStateChangeUtils instance. The constructor inflates one popup view that all rows share:
 * tapping a row's tvPingCang shows it, and its close icon dismisses the most recently created
 * helper.
 */
package com.obradex.vdisk.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obradex.vdisk.R;
import com.obradex.vdisk.bean.QueryByListResponseBean;
import com.obradex.vdisk.decoration.ExpandAnimation;
import com.obradex.vdisk.utils.PopupWindowHelper;
import com.obradex.vdisk.utils.SeekBarStateChangeUtils;
import com.obradex.vdisk.view.adapter.helper.BaseRecyclerAdapterHelper;
import com.obradex.vdisk.view.adapter.helper.BaseViewHolder;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class QueryByListRecyclerADapter extends BaseRecyclerAdapterHelper<QueryByListResponseBean.QueryByListBean> {

    /**
     * Replaced by a new PopupWindowHelper on every tvPingCang tap, and read by the popup's close
     * icon. It stays null until the first tap.
     */
    private PopupWindowHelper helper;
    /**
     * Built once by loadPopup in the constructor and handed to every new helper, so every row
     * shows the same popup view.
     */
    private View Popup;
    private ImageView ivFinish;
    /**
     * Last progress reported by each seek bar. These are shared by all rows, so the step buttons
     * step from their own row's bar rather than from these.
     */
    private int progress_Sun,progress_Ying;
    private Activity activity;
    List<SeekBar> seeKList = new ArrayList<>();
    List<View> list = new ArrayList<>();

    /**
     * result is stored by reference as mList, so later changes to that list show up on the next
     * bind. activity must be assigned before loadPopup runs, because loadPopup inflates from it.
     */
    public QueryByListRecyclerADapter(Context context, List<QueryByListResponseBean.QueryByListBean> result, Activity activity) {
        super(context);
        mList = result;
        this.activity = activity;
        loadPopup();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing viewGroup as the parent keeps the row's XML layout params, and passing false
        // leaves attaching the view to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_product, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, final int position) {
        super.onBindViewHolder(baseViewHolder, position);
        final ViewHolder viewHolder = (ViewHolder) baseViewHolder;


        // A fresh handler is built on every bind and captures the holder that was just bound, so
        // its messages change only that row's views. Message ids that match no case are ignored.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {

                    case R.id.seekBar_ZhiSun:
                        // The cast truncates toward zero: 37.8 becomes 37 and the label shows
                        // "37%". The value also goes into the field that all rows share.
                        progress_Sun = (int) msg.getData().getFloat("key");
                        viewHolder.tvZhiSun.setText(progress_Sun  + "%");
                        break;

                    case R.id.iv_ZhiSunSub:
                        // Steps from this bar's current progress. SeekBar.setProgress clamps to
                        // the bar's range, so stepping down at 0 stays at 0.
                        viewHolder.seekBarZhiSun.setProgress(viewHolder.seekBarZhiSun.getProgress() - 1);
                        break;
                    case R.id.iv_ZhiSunAdd:
                        viewHolder.seekBarZhiSun.setProgress(viewHolder.seekBarZhiSun.getProgress() + 1);
                        break;
                    case R.id.seekBar_ZhiYing:
                        progress_Ying = (int) msg.getData().getFloat("key");
                        viewHolder.tvZhiYing.setText(progress_Ying + "%");
                        break;
                    case R.id.iv_ZhiYingSub:
                        viewHolder.seekBarZhiYing.setProgress(viewHolder.seekBarZhiYing.getProgress() - 1);
                        break;
                    case R.id.iv_ZhiYingAdd:
                        viewHolder.seekBarZhiYing.setProgress(viewHolder.seekBarZhiYing.getProgress() + 1);
                        break;
                }
            }
        };
        // Runs after the handler is built, because the handler is passed along with the row's
        // views.
        initProgress(viewHolder, handler);

        //点击弹出
        viewHolder.llChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new ExpandAnimation on linearLayoutStop and also passes
                // ivChange to it.
                ExpandAnimation expandAnimation = new ExpandAnimation(viewHolder.ivChange, viewHolder.linearLayoutStop, 500);
                viewHolder.linearLayoutStop.startAnimation(expandAnimation);
            }
        });

        viewHolder.tvPingCang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new helper wraps the same shared Popup view. It is stored in the field so the
                // popup's close icon can dismiss it.
                helper = new PopupWindowHelper(Popup);
                helper.showFromCenterW(v,activity);
            }
        });

        // The switch compares strings with equals. Values other than "1" and "2" leave the label's
        // text and background as they were.
        switch (mList.get(position).getBuyDirection()) {
            case "1":
                viewHolder.tvBuyDirection.setText("空");
                viewHolder.tvBuyDirection.setBackgroundColor(mContext.getResources().getColor(R.color.color_zuokong));
                break;
            case "2":
                viewHolder.tvBuyDirection.setText("多");
                viewHolder.tvBuyDirection.setBackgroundColor(mContext.getResources().getColor(R.color.color_price));
                break;
        }
        // Weight and count are joined with fixed unit suffixes. A null value from the bean becomes
        // the text "null".
        viewHolder.tvWeight.setText(mList.get(position).getWeight() + "克银币");
        viewHolder.tvCount.setText(mList.get(position).getCount() + "手");
        viewHolder.tvBuyPrice.setText(mList.get(position).getBuyPrice());
        viewHolder.tvSellPrice.setText(mList.get(position).getSellPrice());
    }

    /**
     * ButterKnife.bind fills all of these fields in the constructor, before onBindViewHolder reads
     * any of them.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_BuyDirection)
        TextView tvBuyDirection;
        @BindView(R.id.tv_Weight)
        TextView tvWeight;
        @BindView(R.id.tv_PlAmount)
        TextView tvPlAmount;
        @BindView(R.id.tv_Count)
        TextView tvCount;
        @BindView(R.id.tv_BuyPrice)
        TextView tvBuyPrice;
        @BindView(R.id.tv_SellPrice)
        TextView tvSellPrice;
        @BindView(R.id.tv_BaoBen)
        TextView tvBaoBen;
        @BindView(R.id.tv_ZhiSun)
        TextView tvZhiSun;
        @BindView(R.id.seekBar_ZhiSun)
        SeekBar seekBarZhiSun;
        @BindView(R.id.tv_ZhiYing)
        TextView tvZhiYing;
        @BindView(R.id.seekBar_ZhiYing)
        SeekBar seekBarZhiYing;
        @BindView(R.id.iv_change)
        ImageView ivChange;
        @BindView(R.id.linearLayout_Stop)
        AutoLinearLayout linearLayoutStop;
        @BindView(R.id.iv_ZhiSunSub)
        ImageView ivZhiSunSub;
        @BindView(R.id.iv_ZhiSunAdd)
        ImageView ivZhiSunAdd;
        @BindView(R.id.iv_ZhiYingSub)
        ImageView ivZhiYingSub;
        @BindView(R.id.iv_ZhiYingAdd)
        ImageView ivZhiYingAdd;
        @BindView(R.id.ll_Change)
        AutoLinearLayout llChange;
        @BindView(R.id.tv_PingCang)
        TextView tvPingCang;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 加载弹窗布局
     */
    private void loadPopup(){
        // The view is inflated without a parent and later shown by PopupWindowHelper instead of
        // being added to a view tree here.
        Popup = LayoutInflater.from(activity).inflate(R.layout.popup_pingcang,null);
        ImageView iv_Finish = (ImageView)Popup.findViewById(R.id.iv_Finish);
        TextView tv_Weight = (TextView)Popup.findViewById(R.id.tv_Weight);
        TextView tv_BuyDirection = (TextView)Popup.findViewById(R.id.tv_BuyDirection);
        TextView tv_BuyPrice = (TextView)Popup.findViewById(R.id.tv_BuyPrice);
        TextView tv_PriceNow = (TextView)Popup.findViewById(R.id.tv_PriceNow);
        TextView tv_YingKui = (TextView)Popup.findViewById(R.id.tv_YingKui);
        Button button_Submit = (Button)Popup.findViewById(R.id.button_Submit);

        // The close icon dismisses whichever helper the last tvPingCang tap stored, and that tap
        // is the only path shown here that displays this popup.
        iv_Finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.dismiss(activity);
            }
        });

    }

    /**
     * Called on every bind with that bind's new handler. Both calls go through the one instance
     * that SeekBarStateChangeUtils.getInstance returns.
     */
    private void initProgress(ViewHolder view, Handler handler) {
        SeekBarStateChangeUtils.getInstance().LongTouchListener(view.ivZhiSunSub ,view.ivZhiSunAdd,view.ivZhiYingSub,view.ivZhiYingAdd,handler);
        SeekBarStateChangeUtils.getInstance().ChangeSeekBar(view.seekBarZhiSun,view.seekBarZhiYing,handler);

    }

}
