/*
 * Shows one open order and lets the user close it. initView registers a receiver for price
 * broadcasts and fills the views from the launching intent's extras and the serialized order bean.
 * It then creates the presenter. Submit asks the presenter to close the order with the saved
 * token. The closeOrder callback shows a toast, requests the order detail and finishes. While the
 * screen is open, each broadcast whose code is 200 updates the current price with its arrow and
 * color, and recomputes profit or loss from the order's buy price, ratio and count.
 */
package com.obradex.vdisk.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obradex.vdisk.R;
import com.obradex.vdisk.base.BaseActivity;
import com.obradex.vdisk.bean.HomeTodayBaiFenDataBean;
import com.obradex.vdisk.bean.QueryByListResponseBean;
import com.obradex.vdisk.presenter.CloseOrderPresenter;
import com.obradex.vdisk.presenter.impl.ICloseOrderPresenter;
import com.obradex.vdisk.utils.GsonUtil;
import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.view.impl.ICloseOrderView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class CloseOrderActivity extends BaseActivity implements ICloseOrderView {
    @BindView(R.id.tv_Weight)
    TextView tvWeight;
    @BindView(R.id.tv_BuyDirection)
    TextView tvBuyDirection;
    @BindView(R.id.buyPrice)
    TextView buyPriceText;
    @BindView(R.id.nowPrice)
    TextView nowPriceText;
    @BindView(R.id.orderRota)
    TextView orderRotaText;@BindView(R.id.orderPointImg)
    ImageView orderPointImg;
    private ICloseOrderPresenter mPresenter;
    private QueryByListResponseBean.QueryByListBean bean;
    private MsgReceiver msgReceiver;
    /**
     * Locale.US forces a dot decimal separator, so the text written with it can be read back by
     * Float.valueOf in onReceive. A comma separator would not parse.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
    /**
     * Initial profit text from the intent. The value "--" means there is none, and the coloring
     * below is then skipped.
     */
    private String orderRota;

    @Override
    public int getLayoutId() {
        return R.layout.activity_close_order;
    }

    @Override
    public void initView() {
        msgReceiver = new MsgReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.communication.RECEIVER");
        // RECEIVER_NOT_EXPORTED exists from API 33 and keeps other apps from delivering to this
        // receiver. Older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(msgReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(msgReceiver, intentFilter);
        }
        if (getIntent() != null) {
            bean= (QueryByListResponseBean.QueryByListBean) getIntent().getSerializableExtra("orderInfo");
            tvWeight.setText(getIntent().getStringExtra("orderName"));
            nowPriceText.setText(getIntent().getStringExtra("nowPrice"));
            orderRota = getIntent().getStringExtra("orderRota");
            orderRotaText.setText(orderRota);
            // type defaults to true, so when the extra is absent the rising arrow and red price
            // are shown.
            if (getIntent().getBooleanExtra("type", true)) {
                orderPointImg.setImageResource(R.mipmap.main_up);
                nowPriceText.setTextColor(Color.parseColor("#f54337"));
            } else {
                orderPointImg.setImageResource(R.mipmap.main_down);
                nowPriceText.setTextColor(Color.parseColor("#12bc65"));
            }

        }
        // A BuyDirection of "1" is shown as 空 (short) on green. Any other value is shown as 多
        // (long) on red.
        if (bean.getBuyDirection().equals("1")) {
            tvBuyDirection.setText("空");
            tvBuyDirection.setBackgroundColor(Color.parseColor("#12bc65"));
        } else {
            tvBuyDirection.setText("多");
            tvBuyDirection.setBackgroundColor(Color.parseColor("#f54337"));
        }
        buyPriceText.setText(bean.getBuyPrice());
        // Non-negative profit is drawn red and negative profit green, the same colors used for a
        // rising and a falling price.
        if (!orderRota.equals("--") && Float.valueOf(orderRotaText.getText().toString()) >= 0) {
            orderRotaText.setTextColor(Color.parseColor("#f54337"));
        }
        if (!orderRota.equals("--") && Float.valueOf(orderRotaText.getText().toString()) < 0) {
            orderRotaText.setTextColor(Color.parseColor("#12bc65"));
        }

        mPresenter = new CloseOrderPresenter(this, this);
    }

    @OnClick({R.id.iv_Finish, R.id.button_Submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_Finish:
                finish();
                break;
            case R.id.button_Submit:
                String token = SharedPreferencesHelper.getInstance(this).getStringValue("token");
                // The order id comes from the bean passed in the launching intent, and the token
                // from saved preferences.
                mPresenter.closeOrder(token, bean.getOrderId());
                break;
        }
    }

    @Override
    public void closeOrder() {
        // 平仓成功 tells the user the position was closed.
        Toast.makeText(this, "平仓成功", Toast.LENGTH_SHORT).show();
        String mobile = SharedPreferencesHelper.getInstance(this).getStringValue("mobile");
        String token = SharedPreferencesHelper.getInstance(this).getStringValue("token");
        String uid = SharedPreferencesHelper.getInstance(this).getStringValue("uid");
        mPresenter.queryOrderDetail(bean.getOrderId(), token, uid, mobile);
        // The activity closes right after the detail request is sent, without waiting for its
        // reply.
        finish();
    }

    @Override
    public void queryOrderDetail() {

    }

    /**
     * Every close goes through here, both the iv_Finish button and the close callback.
     * window_close_anim becomes the enter animation and no exit animation is set.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.window_close_anim, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the receiver lives only as long as this
        // screen.
        unregisterReceiver(msgReceiver);
    }

    public class MsgReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // marketTWO carries a JSON string. Only payloads whose code is "200" change the
            // screen, and a JSON parse error is just logged.
            String marketTWO = intent.getStringExtra("marketTWO");
            try {
                JSONObject jsonObject = new JSONObject(marketTWO);
                if (jsonObject.optString("code").equals("200")) {
                    HomeTodayBaiFenDataBean todayBaiFenDataBean=GsonUtil.GsonToSpecBean(marketTWO,HomeTodayBaiFenDataBean.class);
                    // Only the first entry of the result list is used.
                    nowPriceText.setText(""+todayBaiFenDataBean.getResult().get(0).getNowPrice());
                    // Type "1" means the price is rising and shows the up arrow in red. Any other
                    // type shows the down arrow in green.
                    if (todayBaiFenDataBean.getResult().get(0).getType().equals("1")) {
                        orderPointImg.setImageResource(R.mipmap.main_up);
                        nowPriceText.setTextColor(Color.parseColor("#f54337"));
                    } else {
                        orderPointImg.setImageResource(R.mipmap.main_down);
                        nowPriceText.setTextColor(Color.parseColor("#12bc65"));
                    }
                    if (bean.getBuyDirection().equals("1")){
                        //做空
                        float orderRotaFloat=(Integer.valueOf(todayBaiFenDataBean.getResult().get(0).getNowPrice())-Integer.valueOf(bean.getBuyPrice()))*Float.valueOf(bean.getPlRatio());
                        // For a short the price move is negated. Example: nowPrice 105, buyPrice
                        // 100, plRatio 0.5, count 2 gives 5 × 0.5 = 2.5, times 2 = 5, shown as
                        // -5.00.
                        orderRotaText.setText(decimalFormat.format(Integer.valueOf(bean.getCount()) * orderRotaFloat*-1));
                    }else {
                        //做多
                        float orderRotaFloat=(Integer.valueOf(todayBaiFenDataBean.getResult().get(0).getNowPrice())-Integer.valueOf(bean.getBuyPrice()))*Float.valueOf(bean.getPlRatio());
                        // For a long the same example, nowPrice 105, buyPrice 100, plRatio 0.5 and
                        // count 2, shows 5.00.
                        orderRotaText.setText(decimalFormat.format(Integer.valueOf(bean.getCount()) * orderRotaFloat));
                    }
                    // The color is taken from the rounded text just written, and zero counts as
                    // profit and is drawn red.
                    if (Float.valueOf(orderRotaText.getText().toString()) >= 0) {
                        orderRotaText.setTextColor(Color.parseColor("#f54337"));
                    }else {
                        orderRotaText.setTextColor(Color.parseColor("#12bc65"));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
