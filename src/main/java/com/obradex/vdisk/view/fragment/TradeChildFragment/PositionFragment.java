/*
 * Shows the user's balance and up to three open orders, with each row's P/L kept current from a
 * "marketTWO" JSON string that comes from SharedPreferences or from an in-app broadcast. The
 * presenter supplies the data: initView asks for the product list, onResume and setUserVisibleHint
 * ask for the balance and the orders, and the presenter answers through balance, getProductLsit,
 * queryMyBuyList and queryOrderDetail. Opening a row's panel stores that row in position and
 * requests the order's detail, so the reply fills that row's ZhiSun and ZhiYing controls. Taps,
 * long presses and seekbar moves all go through longHandler, which either recomputes a limit price
 * or sends both percentages for the row to updateOrder. Row 0, 1 and 2 always mean orderLs.get(0),
 * get(1) and get(2).
 */
package com.obradex.vdisk.view.fragment.TradeChildFragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obradex.vdisk.R;
import com.obradex.vdisk.app.MyApplication;
import com.obradex.vdisk.base.BaseFragment;
import com.obradex.vdisk.bean.HomeTodayBaiFenDataBean;
import com.obradex.vdisk.bean.ProductListResponseBean;
import com.obradex.vdisk.bean.QueryByListResponseBean;
import com.obradex.vdisk.bean.QueryOrderDetailResponse;
import com.obradex.vdisk.presenter.PositionPresenter;
import com.obradex.vdisk.presenter.impl.IPositionPresenter;
import com.obradex.vdisk.utils.GsonUtil;
import com.obradex.vdisk.utils.LongTouchUtil;
import com.obradex.vdisk.utils.SeekBarStateChangeUtils;
import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.view.activity.CloseOrderActivity;
import com.obradex.vdisk.view.impl.IPositionView;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc 持仓页面
 */
public class PositionFragment extends BaseFragment implements IPositionView, View.OnTouchListener {
    /**
     * Shows the balance string exactly as the presenter passes it to balance().
     */
    @BindView(R.id.fragment_position_balance)
    TextView balanText;
    /**
     * Holds the buyMoney of the single order, or the float sum of the first two or three orders'
     * buyMoney; queryMyBuyList sets it to "0" when the list is empty.
     */
    @BindView(R.id.fragment_position_total)
    TextView totalText;
    /**
     * Total P/L across the shown rows, written by fillTradData; reset to "0" with the neutral
     * colour when there are no orders.
     */
    @BindView(R.id.fragment_position_rota)
    TextView rotaText;
    /**
     * queryMyBuyList keeps exactly one of dataLin and noDataLin visible, depending on whether the
     * order list is empty.
     */
    @BindView(R.id.fragment_position_data_lin)
    LinearLayout dataLin;
    @BindView(R.id.fragment_position_no_data_lin)
    LinearLayout noDataLin;
    /**
     * Created in initView. callData checks it for null because callData can run before initView
     * has built it.
     */
    private IPositionPresenter mPresenter;
    /**
     * Read again from SharedPreferences under "token" on each refresh, and reused by the detail,
     * update and callData requests that follow.
     */
    private String token;
    /**
     * Products from the getProductLsit callback. The row setters search it by productId to find
     * the display name and the fee used for the BaoBen price.
     */
    private List<ProductListResponseBean.ProductInfo> productList = new ArrayList<>();
    /**
     * Copy of the last order list from the presenter. Index 0, 1 and 2 feed rows Num1, Num2 and
     * Num3, and the handler, the close button and the detail reply all index into it by row.
     */
    private List<QueryByListResponseBean.QueryByListBean> orderLs = new ArrayList<>();
    /**
     * Registered in initView and unregistered in onDestroyView; those two calls must stay paired.
     */
    private MsgReceiver msgReceiver;
    /**
     * Uses US symbols so the decimal separator is always '.', which lets Float.valueOf parse the
     * P/L texts back for colouring and totals; for example 300 formats as "300.00" and -12.5 as
     * "-12.50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Copied from the market feed's first result (true when its type is "1") and passed to
     * CloseOrderActivity under "type".
     */
    private boolean type = true;
    /**
     * Stays true until onResume runs for a logged-in user, so setUserVisibleHint does not refresh
     * before the fragment has resumed once.
     */
    private boolean isFirst = true;
    /**
     * Arrow for row 0. onClick switches it between chicang_up and chicang_down as linearLayoutStop
     * opens and closes.
     */
    @BindView(R.id.iv_change)
    ImageView ivChange;
    @BindView(R.id.ll_Change)
    AutoLinearLayout llChange;
    /**
     * ZhiSun/ZhiYing panel for row 0. onResume, setUserVisibleHint and callData hide it, so the
     * next open requests fresh order detail.
     */
    @BindView(R.id.linearLayout_Stop)
    AutoLinearLayout linearLayoutStop;
    @BindView(R.id.iv_ZhiSunSub)
    ImageView iv_ZhiSunSub;//止损减
    @BindView(R.id.iv_ZhiSunAdd)
    ImageView iv_ZhiSunAdd;//止损加
    @BindView(R.id.iv_ZhiYingSub)
    ImageView iv_ZhiYingSub;//止盈减
    @BindView(R.id.iv_ZhiYingAdd)
    ImageView iv_ZhiYingAdd;//止盈加
    /**
     * Row 1 counterparts. Each view ending in 1 works on orderLs.get(1), and its taps send handler
     * messages 3 and 4.
     */
    @BindView(R.id.iv_change1)
    ImageView ivChange1;
    @BindView(R.id.ll_Change1)
    AutoLinearLayout llChange1;
    @BindView(R.id.linearLayout_Stop1)
    AutoLinearLayout linearLayoutStop1;
    @BindView(R.id.iv_ZhiSunSub1)
    ImageView iv_ZhiSunSub1;
    @BindView(R.id.iv_ZhiSunAdd1)
    ImageView iv_ZhiSunAdd1;
    @BindView(R.id.iv_ZhiYingSub1)
    ImageView iv_ZhiYingSub1;
    @BindView(R.id.iv_ZhiYingAdd1)
    ImageView iv_ZhiYingAdd1;
    /**
     * Row 2 counterparts. Each view ending in 2 works on orderLs.get(2), and its taps send handler
     * messages 5 and 6.
     */
    @BindView(R.id.iv_change2)
    ImageView ivChange2;
    @BindView(R.id.ll_Change2)
    AutoLinearLayout llChange2;
    @BindView(R.id.linearLayout_Stop2)
    AutoLinearLayout linearLayoutStop2;
    @BindView(R.id.iv_ZhiSunSub2)
    ImageView iv_ZhiSunSub2;
    @BindView(R.id.iv_ZhiSunAdd2)
    ImageView iv_ZhiSunAdd2;
    @BindView(R.id.iv_ZhiYingSub2)
    ImageView iv_ZhiYingSub2;
    @BindView(R.id.iv_ZhiYingAdd2)
    ImageView iv_ZhiYingAdd2;
    /**
     * queryMyBuyList shows one, two or three of these row containers, according to the order
     * count.
     */
    @BindView(R.id.Num1)
    AutoLinearLayout Num1;
    @BindView(R.id.Num2)
    AutoLinearLayout Num2;
    @BindView(R.id.Num3)
    AutoLinearLayout Num3;


    /**
     * 操盘面板
     */
    @BindView(R.id.tv_Weight)
    TextView tvWeight;//克数规格名称
    /**
     * Order count with the suffix "手" added.
     */
    @BindView(R.id.tv_Count)
    TextView tvCount;
    /**
     * Buy price text of row 0. The limit-price code parses it with Integer.valueOf, so it must be
     * integer text for those steps to work.
     */
    @BindView(R.id.tv_BuyPrice)
    TextView tvBuyPrice;
    /**
     * Current price from the market feed. All three rows show the same first result's nowPrice,
     * and it is passed to CloseOrderActivity as "nowPrice".
     */
    @BindView(R.id.tv_SellPrice)
    TextView tvSellPrice;
    /**
     * P/L of row 0 formatted as "0.00". It is coloured by sign and parsed back into the total in
     * rotaText.
     */
    @BindView(R.id.tv_PlAmount)
    TextView tvPlAmount;
    /**
     * Text such as "30%" is the value that clicks and handler messages read back, after removing
     * '%', to build the next step and the update request.
     */
    @BindView(R.id.tv_ZhiSun)
    TextView tvZhiSun;
    @BindView(R.id.tv_ZhiYing)
    TextView tvZhiYing;
    @BindView(R.id.seekBar_ZhiSun)
    SeekBar zhiSunSeekBar;  //止损
    @BindView(R.id.seekBar_ZhiYing)
    SeekBar zhiYingSeeBar;
    @BindView(R.id.tv_BuyDirection)
    TextView tvBuyDirection;
    /**
     * BaoBen price: buy price minus fee/plRatio when the direction is "1", plus it otherwise (see
     * setNum1View).
     */
    @BindView(R.id.tv_BaoBen)
    TextView tvBaoBen;
    @BindView(R.id.tv_Weight1)
    TextView tvWeight1;
    @BindView(R.id.tv_Count1)
    TextView tvCount1;
    @BindView(R.id.tv_BuyPrice1)
    TextView tvBuyPrice1;
    @BindView(R.id.tv_SellPrice1)
    TextView tvSellPrice1;
    @BindView(R.id.tv_PlAmount1)
    TextView tvPlAmount1;
    @BindView(R.id.tv_ZhiSun1)
    TextView tvZhiSun1;
    @BindView(R.id.tv_ZhiYing1)
    TextView tvZhiYing1;
    @BindView(R.id.seekBar_ZhiSun1)
    SeekBar zhiSunSeekBar1;
    @BindView(R.id.seekBar_ZhiYing1)
    SeekBar zhiYingSeeBar1;
    @BindView(R.id.tv_BuyDirection1)
    TextView tvBuyDirection1;
    @BindView(R.id.tv_BaoBen1)
    TextView tvBaoBen1;
    @BindView(R.id.tv_Weight2)
    TextView tvWeight2;
    @BindView(R.id.tv_Count2)
    TextView tvCount2;
    @BindView(R.id.tv_BuyPrice2)
    TextView tvBuyPrice2;
    @BindView(R.id.tv_SellPrice2)
    TextView tvSellPrice2;
    @BindView(R.id.tv_PlAmount2)
    TextView tvPlAmount2;
    @BindView(R.id.tv_ZhiSun2)
    TextView tvZhiSun2;
    @BindView(R.id.tv_ZhiYing2)
    TextView tvZhiYing2;
    @BindView(R.id.seekBar_ZhiSun2)
    SeekBar zhiSunSeekBar2;
    @BindView(R.id.seekBar_ZhiYing2)
    SeekBar zhiYingSeeBar2;
    @BindView(R.id.tv_BuyDirection2)
    TextView tvBuyDirection2;
    @BindView(R.id.tv_BaoBen2)
    TextView tvBaoBen2;

    //止盈止损价格
    @BindView(R.id.tv_zhiying_num)
    TextView zhiyingNum;
    /**
     * Limit price that matches the ZhiSun percentage, computed from the buy price, the product
     * price and plRatio; it equals the buy price when the percentage is 0.
     */
    @BindView(R.id.tv_zhisun_num)
    TextView zhisunNum;
    @BindView(R.id.tv_zhiying_num1)
    TextView zhiyingNum1;
    @BindView(R.id.tv_zhisun_num1)
    TextView zhisunNum1;
    @BindView(R.id.tv_zhiying_num2)
    TextView zhiyingNum2;
    @BindView(R.id.tv_zhisun_num2)
    TextView zhisunNum2;
    /**
     * System.currentTimeMillis() of the last ACTION_DOWN on an add/subtract button, kept as a
     * double; onTouch compares against it for its 200 ms gap.
     */
    private double reTime;//上次按下时间
    /**
     * Last ZhiSun percent for row 0, set by clicks and by seekbar messages. The long-press cases
     * step from this field, not from the text.
     */
    private int progress_sun;//止损值
    private int progress_ying;//止赢值
    private int progress_sun1;
    private int progress_ying1;
    private int progress_sun2;
    private int progress_ying2;
    /**
     * Row whose detail was last requested. queryOrderDetail switches on it, so it must be set
     * before queryOrderDetail is called on the presenter.
     */
    private int position = 0;//当前查询详情的订单下标

    /**
     * Filled in initView in the order ZhiSun, ZhiYing for row 0, then row 1, then row 2, and
     * handed with longHandler to SeekBarStateChangeUtils.
     */
    private List<SeekBar> seeKList = new ArrayList<>();//SeekBar的集合

    @Override
    public int getLayoutId() {
        return R.layout.fragment_position;
    }

    @Override
    public void initView() {
        mPresenter = new PositionPresenter(this, context);
        mPresenter.getProductLsit();
        msgReceiver = new MsgReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.communication.RECEIVER");
        // From API 33 the receiver is registered as not exported, so only broadcasts from inside
        // the app reach it; older versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(msgReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(msgReceiver, intentFilter);
        }
        /**持仓**/
        seeKList.add(zhiSunSeekBar);
        seeKList.add(zhiYingSeeBar);
        seeKList.add(zhiSunSeekBar1);
        seeKList.add(zhiYingSeeBar1);
        seeKList.add(zhiSunSeekBar2);
        seeKList.add(zhiYingSeeBar2);
        // The same twelve buttons are also in @OnClick. A tap first reaches onTouch and then,
        // because onTouch returns false, the click handler that applies a single ±10 step.
        iv_ZhiSunSub.setOnTouchListener(this);
        iv_ZhiSunAdd.setOnTouchListener(this);
        iv_ZhiYingSub.setOnTouchListener(this);
        iv_ZhiYingAdd.setOnTouchListener(this);
        iv_ZhiSunSub1.setOnTouchListener(this);
        iv_ZhiSunAdd1.setOnTouchListener(this);
        iv_ZhiYingSub1.setOnTouchListener(this);
        iv_ZhiYingAdd1.setOnTouchListener(this);
        iv_ZhiSunSub2.setOnTouchListener(this);
        iv_ZhiSunAdd2.setOnTouchListener(this);
        iv_ZhiYingSub2.setOnTouchListener(this);
        iv_ZhiYingAdd2.setOnTouchListener(this);
        // The seekbar-id cases in longHandler read a float under "key" from the message data; this
        // utility is given the seekbars and that handler.
        SeekBarStateChangeUtils.getInstance().ChangeChicangSeekBar(seeKList, longHandler);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MyApplication.getInstance().isLogin()) {
            // From here on setUserVisibleHint is allowed to refresh, because mPresenter exists and
            // a token has been read.
            isFirst = false;
            token = SharedPreferencesHelper.getInstance(context).getStringValue("token");
            mPresenter.balance(token);
            mPresenter.queryMyBuyList(token);
            linearLayoutStop.setVisibility(View.GONE);
            linearLayoutStop1.setVisibility(View.GONE);
            linearLayoutStop2.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && !isFirst) {
            token = SharedPreferencesHelper.getInstance(context).getStringValue("token");
            mPresenter.balance(token);
            mPresenter.queryMyBuyList(token);
            linearLayoutStop.setVisibility(View.GONE);
            linearLayoutStop1.setVisibility(View.GONE);
            linearLayoutStop2.setVisibility(View.GONE);
        }
    }

    /**
     * Plain factory with no arguments; nothing is put into a Bundle.
     */
    public static PositionFragment newInstance() {
        return new PositionFragment();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any running repeat is stopped on every event, including moves, so only a fresh
        // ACTION_DOWN can start one.
        LongTouchUtil.getInstance().stopAddOrSubtract();//停止
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A second ACTION_DOWN less than 200 ms after the previous one does not start a
            // repeat. reTime is updated either way, so quick taps keep pushing the window forward.
            if ((System.currentTimeMillis() - reTime) >= 200) {
                LongTouchUtil.getInstance().updateAddOrSubtract(v.getId(), longHandler);
            }
            reTime = System.currentTimeMillis();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            LongTouchUtil.getInstance().stopAddOrSubtract();
        }
        // Returning false lets the view go on handling the event, so the @OnClick step still fires
        // when the button is released.
        return false;
    }

    @OnClick({R.id.ll_Change, R.id.tv_PingCang, R.id.iv_ZhiSunSub, R.id.iv_ZhiSunAdd, R.id.iv_ZhiYingSub, R.id.iv_ZhiYingAdd, R.id.ll_Change1, R.id.tv_PingCang1, R.id.iv_ZhiSunSub1, R.id.iv_ZhiSunAdd1, R.id.iv_ZhiYingSub1, R.id.iv_ZhiYingAdd1, R.id.ll_Change2, R.id.tv_PingCang2, R.id.iv_ZhiSunSub2, R.id.iv_ZhiSunAdd2, R.id.iv_ZhiYingSub2, R.id.iv_ZhiYingAdd2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_Change://点击持仓
                // Opening the panel asks for the order detail; folding it only swaps the arrow and
                // sends no request.
                if (linearLayoutStop.getVisibility() == View.GONE) {
                    linearLayoutStop.setVisibility(View.VISIBLE);
                    ivChange.setImageResource(R.mipmap.chicang_up);
                    if (orderLs.size() > 0) {
                        // position is set before the request so that queryOrderDetail writes the
                        // reply into row 0's controls.
                        position = 0;
                        mPresenter.queryOrderDetail(orderLs.get(0).getOrderId(), token);
                    }

                } else {
                    linearLayoutStop.setVisibility(View.GONE);
                    ivChange.setImageResource(R.mipmap.chicang_down);
                }

                break;
            case R.id.tv_PingCang: //平仓
                // CloseOrderActivity receives the order bean plus the texts currently shown for
                // the live price, the name and the P/L, and the market type flag.
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderInfo", orderLs.get(0));
                bundle.putString("nowPrice", tvSellPrice.getText().toString());
                bundle.putString("orderName", tvWeight.getText().toString());
                bundle.putString("orderRota", tvPlAmount.getText().toString());
                bundle.putBoolean("type", type);
                Intent intent = new Intent(context, CloseOrderActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.iv_ZhiSunSub: //止损减
                // Reads the shown percent, for example "30%", giving 30 - 10 = 20. The result is
                // floored at 0 and then written to both the bar and the text.
                progress_sun = Integer.valueOf(tvZhiSun.getText().toString().replace("%", "")) - 10;
                if (progress_sun < 0) {
                    progress_sun = 0;
                }
                zhiSunSeekBar.setProgress(progress_sun);
                tvZhiSun.setText(progress_sun + "%");
                // Message 1 makes longHandler send both row-0 percentages to updateOrder, so every
                // step is saved at once.
                Message msgsub = new Message();
                msgsub.what = 1;
                longHandler.sendMessage(msgsub);
                break;
            case R.id.iv_ZhiSunAdd: //止损加
                // Adds 10 and caps at 50, so "45%" becomes 50.
                progress_sun = Integer.valueOf(tvZhiSun.getText().toString().replace("%", "")) + 10;
                if (progress_sun > 50) {
                    progress_sun = 50;
                }
                zhiSunSeekBar.setProgress(progress_sun);
                tvZhiSun.setText(progress_sun + "%");
                Message msgadd = new Message();
                msgadd.what = 1;
                longHandler.sendMessage(msgadd);
                break;
            case R.id.iv_ZhiYingSub: //止盈减
                // ZhiYing steps use message 2. That message also sends both row-0 percentages, so
                // the saved ZhiSun is the one shown at that moment.
                progress_ying = Integer.valueOf(tvZhiYing.getText().toString().replace("%", "")) - 10;
                if (progress_ying < 0) {
                    progress_ying = 0;
                }
                zhiYingSeeBar.setProgress(progress_ying);
                tvZhiYing.setText(progress_ying + "%");
                Message msgying = new Message();
                msgying.what = 2;
                longHandler.sendMessage(msgying);
                break;
            case R.id.iv_ZhiYingAdd: //止盈加
                progress_ying = Integer.valueOf(tvZhiYing.getText().toString().replace("%", "")) + 10;
                if (progress_ying > 50) {
                    progress_ying = 50;
                }
                zhiYingSeeBar.setProgress(progress_ying);
                tvZhiYing.setText(progress_ying + "%");
                Message msgYingadd = new Message();
                msgYingadd.what = 2;
                longHandler.sendMessage(msgYingadd);
                break;
            case R.id.ll_Change1://点击持仓 1
                // Same toggle as row 0 but for the second panel. position becomes 1 so the detail
                // reply fills the row-1 controls.
                if (linearLayoutStop1.getVisibility() == View.GONE) {
                    linearLayoutStop1.setVisibility(View.VISIBLE);
                    ivChange1.setImageResource(R.mipmap.chicang_up);
                    if (orderLs.size() > 0) {
                        position = 1;
                        mPresenter.queryOrderDetail(orderLs.get(1).getOrderId(), token);
                    }
                } else {
                    linearLayoutStop1.setVisibility(View.GONE);
                    ivChange1.setImageResource(R.mipmap.chicang_down);
                }
                break;
            case R.id.tv_PingCang1: //平仓_1
                Bundle bundle1 = new Bundle();
                // Closes the second order with row-1 texts. The type flag is shared because
                // fillTradData sets one value from the first market result.
                bundle1.putSerializable("orderInfo", orderLs.get(1));
                bundle1.putString("nowPrice", tvSellPrice1.getText().toString());
                bundle1.putString("orderName", tvWeight1.getText().toString());
                bundle1.putString("orderRota", tvPlAmount1.getText().toString());
                bundle1.putBoolean("type", type);
                Intent intent1 = new Intent(context, CloseOrderActivity.class);
                intent1.putExtras(bundle1);
                startActivity(intent1);
                break;
            case R.id.iv_ZhiSunSub1: //止损减_1
                // Row-1 ZhiSun step, floored at 0 and capped at 50 like row 0, and reported
                // through message 3.
                progress_sun1 = Integer.valueOf(tvZhiSun1.getText().toString().replace("%", "")) - 10;
                if (progress_sun1 < 0) {
                    progress_sun1 = 0;
                }
                zhiSunSeekBar1.setProgress(progress_sun1);
                tvZhiSun1.setText(progress_sun1 + "%");
                Message msgsub1 = new Message();
                msgsub1.what = 3;
                longHandler.sendMessage(msgsub1);
                break;
            case R.id.iv_ZhiSunAdd1: //止损加_1
                progress_sun1 = Integer.valueOf(tvZhiSun1.getText().toString().replace("%", "")) + 10;
                if (progress_sun1 > 50) {
                    progress_sun1 = 50;
                }
                zhiSunSeekBar1.setProgress(progress_sun1);
                tvZhiSun1.setText(progress_sun1 + "%");
                Message msgadd1 = new Message();
                msgadd1.what = 3;
                longHandler.sendMessage(msgadd1);
                break;
            case R.id.iv_ZhiYingSub1: //止盈减_1
                // Row-1 ZhiYing step, reported through message 4.
                progress_ying1 = Integer.valueOf(tvZhiYing1.getText().toString().replace("%", "")) - 10;
                if (progress_ying1 < 0) {
                    progress_ying1 = 0;
                }
                zhiYingSeeBar1.setProgress(progress_ying1);
                tvZhiYing1.setText(progress_ying1 + "%");
                Message msgying1 = new Message();
                msgying1.what = 4;
                longHandler.sendMessage(msgying1);
                break;
            case R.id.iv_ZhiYingAdd1: //止盈加_1
                progress_ying1 = Integer.valueOf(tvZhiYing1.getText().toString().replace("%", "")) + 10;
                if (progress_ying1 > 50) {
                    progress_ying1 = 50;
                }
                zhiYingSeeBar1.setProgress(progress_ying1);
                tvZhiYing1.setText(progress_ying1 + "%");
                Message msgYingadd1 = new Message();
                msgYingadd1.what = 4;
                longHandler.sendMessage(msgYingadd1);
                break;
            case R.id.ll_Change2://点击持仓 2
                // Third-row toggle. position becomes 2 so the reply fills the row-2 controls.
                if (linearLayoutStop2.getVisibility() == View.GONE) {
                    linearLayoutStop2.setVisibility(View.VISIBLE);
                    ivChange2.setImageResource(R.mipmap.chicang_up);
                    if (orderLs.size() > 0) {
                        position = 2;
                        mPresenter.queryOrderDetail(orderLs.get(2).getOrderId(), token);
                    }
                } else {
                    linearLayoutStop2.setVisibility(View.GONE);
                    ivChange2.setImageResource(R.mipmap.chicang_down);
                }
                break;
            case R.id.tv_PingCang2: //平仓_2
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("orderInfo", orderLs.get(2));
                bundle2.putString("nowPrice", tvSellPrice2.getText().toString());
                bundle2.putString("orderName", tvWeight2.getText().toString());
                bundle2.putString("orderRota", tvPlAmount2.getText().toString());
                bundle2.putBoolean("type", type);
                Intent intent2 = new Intent(context, CloseOrderActivity.class);
                intent2.putExtras(bundle2);
                startActivity(intent2);
                break;
            case R.id.iv_ZhiSunSub2: //止损减_2
                // Row-2 ZhiSun step, reported through message 5; the row-2 ZhiYing steps below use
                // message 6.
                progress_sun2 = Integer.valueOf(tvZhiSun2.getText().toString().replace("%", "")) - 10;
                if (progress_sun2 < 0) {
                    progress_sun2 = 0;
                }
                zhiSunSeekBar2.setProgress(progress_sun2);
                tvZhiSun2.setText(progress_sun2 + "%");
                Message msgsub2 = new Message();
                msgsub2.what = 5;
                longHandler.sendMessage(msgsub2);
                break;
            case R.id.iv_ZhiSunAdd2: //止损加_2
                progress_sun2 = Integer.valueOf(tvZhiSun2.getText().toString().replace("%", "")) + 10;
                if (progress_sun2 > 50) {
                    progress_sun2 = 50;
                }
                zhiSunSeekBar2.setProgress(progress_sun2);
                tvZhiSun2.setText(progress_sun2 + "%");
                Message msgadd2 = new Message();
                msgadd2.what = 5;
                longHandler.sendMessage(msgadd2);
                break;
            case R.id.iv_ZhiYingSub2: //止盈减_2
                progress_ying2 = Integer.valueOf(tvZhiYing2.getText().toString().replace("%", "")) - 10;
                if (progress_ying2 < 0) {
                    progress_ying2 = 0;
                }
                zhiYingSeeBar2.setProgress(progress_ying2);
                tvZhiYing2.setText(progress_ying2 + "%");
                Message msgying2 = new Message();
                msgying2.what = 6;
                longHandler.sendMessage(msgying2);
                break;
            case R.id.iv_ZhiYingAdd2: //止盈加_2
                progress_ying2 = Integer.valueOf(tvZhiYing2.getText().toString().replace("%", "")) + 10;
                if (progress_ying2 > 50) {
                    progress_ying2 = 50;
                }
                zhiYingSeeBar2.setProgress(progress_ying2);
                tvZhiYing2.setText(progress_ying2 + "%");
                Message msgYingadd2 = new Message();
                msgYingadd2.what = 6;
                longHandler.sendMessage(msgYingadd2);
                break;
            default:
                break;
        }
    }

    @Override
    public void balance(String balance) {
        balanText.setText("" + balance);
    }

    @Override
    public void queryMyBuyList(List<QueryByListResponseBean.QueryByListBean> ls) {
        // Cleared first so rows never read orders from an earlier reply; an empty reply therefore
        // leaves orderLs empty as well.
        orderLs.clear();
        if (ls.size() > 0) {
            orderLs.addAll(ls);
            dataLin.setVisibility(View.VISIBLE);
            noDataLin.setVisibility(View.GONE);
            // One order fills Num1 and two fill Num1 and Num2; three or more fill all three rows
            // from the first three orders, and any further orders are not shown.
            if (ls.size() == 1) {
                Num1.setVisibility(View.VISIBLE);
                Num2.setVisibility(View.GONE);
                Num3.setVisibility(View.GONE);
                setNum1View(ls.get(0));
            } else if (ls.size() == 2) {
                Num1.setVisibility(View.VISIBLE);
                Num2.setVisibility(View.VISIBLE);
                Num3.setVisibility(View.GONE);
                setNum2View(ls);
            } else {
                Num1.setVisibility(View.VISIBLE);
                Num2.setVisibility(View.VISIBLE);
                Num3.setVisibility(View.VISIBLE);
                setNum3View(ls);
            }
        } else {
            // No orders: the empty layout is shown and the total and P/L are reset, with the P/L
            // drawn in the neutral colour.
            noDataLin.setVisibility(View.VISIBLE);
            dataLin.setVisibility(View.GONE);
            totalText.setText("0");
            rotaText.setText("0");
            rotaText.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public void getProductLsit(List<ProductListResponseBean.ProductInfo> ls) {
        productList.clear();
        productList.addAll(ls);
    }

    @Override
    public void queryOrderDetail(QueryOrderDetailResponse.OrderDetail orderDetail) {
        // A null detail leaves the row's controls unchanged.
        if (orderDetail != null) {
            switch (position) {
                case 0://持仓1 订单下标为0
                    // Despite its name, this local holds the buy price text of row 0, which is the
                    // base for both limit prices.
                    String nowPrice = tvBuyPrice.getText().toString();
                    // An empty bottomLimit means no ZhiSun is set: it shows "0%", the bar goes to
                    // 0, and the limit price equals the buy price.
                    if (TextUtils.isEmpty(orderDetail.getBottomLimit())) {
                        /** 止损              */
                        tvZhiSun.setText("0%");
                        zhiSunSeekBar.setProgress(0);
                        zhisunNum.setText(nowPrice);

                    } else {
                        // bottomLimit is a fraction: "0.2" becomes (int)(0.2f * 100) = 20, shown
                        // as "20%" and used as the bar progress.
                        int zhiSun = (int) (Float.valueOf(orderDetail.getBottomLimit()) * 100);
                        tvZhiSun.setText(zhiSun + "%");
                        zhiSunSeekBar.setProgress(zhiSun);
                        // Direction "1" adds the offset for ZhiSun and other directions subtract
                        // it. With buy price 3000, product price 100, 20% and plRatio 2, the
                        // offset is (int)(100 * 0.2 / 2) = 10, so 3010 or 2990.
                        if (orderDetail.getBuyDirection().equals("1")) {
                            float productPrice = Float.valueOf(orderLs.get(0).getPrice());
                            float ratio = Float.valueOf(orderLs.get(0).getPlRatio());
                            Float a = Float.parseFloat(tvZhiSun.getText().toString().replace("%", "")) / 100;
                            zhisunNum.setText(String.valueOf(Integer.valueOf(nowPrice) + (int) (productPrice * a.floatValue() / ratio)));
                        } else {
                            float productPrice = Float.valueOf(orderLs.get(0).getPrice());
                            float ratio = Float.valueOf(orderLs.get(0).getPlRatio());
                            Float a = Float.parseFloat(tvZhiSun.getText().toString().replace("%", "")) / 100;
                            zhisunNum.setText(String.valueOf(Integer.valueOf(nowPrice) - (int) (productPrice * a.floatValue() / ratio)));

                        }
                    }
                    // Same pattern for topLimit. Empty means 0% and a limit price equal to the buy
                    // price.
                    if (TextUtils.isEmpty(orderDetail.getTopLimit())) {
                        /** 止盈              */
                        tvZhiYing.setText("0%");
                        zhiYingSeeBar.setProgress(0);
                        zhiyingNum.setText(nowPrice);
                    } else {
                        int zhiYing = (int) (Float.valueOf(orderDetail.getTopLimit()) * 100);
                        tvZhiYing.setText(zhiYing + "%");
                        zhiYingSeeBar.setProgress(zhiYing);
                        // ZhiYing moves the opposite way from ZhiSun: direction "1" subtracts the
                        // offset and other directions add it, so with the numbers above the result
                        // is 2990 or 3010.
                        if (orderDetail.getBuyDirection().equals("1")) {
                            float productPrice = Float.valueOf(orderLs.get(0).getPrice());
                            float ratio = Float.valueOf(orderLs.get(0).getPlRatio());
                            Float a = Float.parseFloat(tvZhiYing.getText().toString().replace("%", "")) / 100;
                            zhiyingNum.setText(String.valueOf(Integer.valueOf(nowPrice) - (int) (productPrice * a.floatValue() / ratio)));
                        } else {
                            float productPrice = Float.valueOf(orderLs.get(0).getPrice());
                            float ratio = Float.valueOf(orderLs.get(0).getPlRatio());
                            Float a = Float.parseFloat(tvZhiYing.getText().toString().replace("%", "")) / 100;
                            zhiyingNum.setText(String.valueOf(Integer.valueOf(nowPrice) + (int) (productPrice * a.floatValue() / ratio)));

                        }
                    }
                    break;
                case 1://持仓2 订单下标为1
                    // Row 1: the same rules, applied to orderLs.get(1) and the views ending in 1.
                    String nowPrice1 = tvBuyPrice1.getText().toString();
                    if (TextUtils.isEmpty(orderDetail.getBottomLimit())) {
                        /** 止损              */
                        tvZhiSun1.setText("0%");
                        zhiSunSeekBar1.setProgress(0);
                        zhisunNum1.setText(nowPrice1);
                    } else {
                        int zhiSun = (int) (Float.valueOf(orderDetail.getBottomLimit()) * 100);
                        tvZhiSun1.setText(zhiSun + "%");
                        zhiSunSeekBar1.setProgress(zhiSun);
                        if (orderDetail.getBuyDirection().equals("1")) {
                            float productPrice = Float.valueOf(orderLs.get(1).getPrice());
                            float ratio = Float.valueOf(orderLs.get(1).getPlRatio());
                            Float a = Float.parseFloat(tvZhiSun1.getText().toString().replace("%", "")) / 100;
                            zhisunNum1.setText(String.valueOf(Integer.valueOf(nowPrice1) + (int) (productPrice * a.floatValue() / ratio)));
                        } else {
                            float productPrice = Float.valueOf(orderLs.get(1).getPrice());
                            float ratio = Float.valueOf(orderLs.get(1).getPlRatio());
                            Float a = Float.parseFloat(tvZhiSun1.getText().toString().replace("%", "")) / 100;
                            zhisunNum1.setText(String.valueOf(Integer.valueOf(nowPrice1) - (int) (productPrice * a.floatValue() / ratio)));

                        }
                    }
                    if (TextUtils.isEmpty(orderDetail.getTopLimit())) {
                        /** 止盈              */
                        tvZhiYing1.setText("0%");
                        zhiYingSeeBar1.setProgress(0);
                        zhiyingNum1.setText(nowPrice1);
                    } else {

                        int zhiYing = (int) (Float.valueOf(orderDetail.getTopLimit()) * 100);
                        tvZhiYing1.setText(zhiYing + "%");
                        zhiYingSeeBar1.setProgress(zhiYing);
                        if (orderDetail.getBuyDirection().equals("1")) {
                            float productPrice = Float.valueOf(orderLs.get(1).getPrice());
                            float ratio = Float.valueOf(orderLs.get(1).getPlRatio());
                            Float a = Float.parseFloat(tvZhiYing1.getText().toString().replace("%", "")) / 100;
                            zhiyingNum1.setText(String.valueOf(Integer.valueOf(nowPrice1) - (int) (productPrice * a.floatValue() / ratio)));
                        } else {
                            float productPrice = Float.valueOf(orderLs.get(1).getPrice());
                            float ratio = Float.valueOf(orderLs.get(1).getPlRatio());
                            Float a = Float.parseFloat(tvZhiYing1.getText().toString().replace("%", "")) / 100;
                            zhiyingNum1.setText(String.valueOf(Integer.valueOf(nowPrice1) + (int) (productPrice * a.floatValue() / ratio)));
                        }
                    }
                    break;
                case 2://持仓3 订单下标为2
                    // Row 2: the same rules, applied to orderLs.get(2) and the views ending in 2.
                    String nowPrice2 = tvBuyPrice2.getText().toString();
                    if (TextUtils.isEmpty(orderDetail.getBottomLimit())) {
                        /** 止损              */
                        tvZhiSun2.setText("0%");
                        zhiSunSeekBar2.setProgress(0);
                        zhisunNum2.setText(nowPrice2);
                    } else {
                        int zhiSun = (int) (Float.valueOf(orderDetail.getBottomLimit()) * 100);
                        tvZhiSun2.setText(zhiSun + "%");
                        zhiSunSeekBar2.setProgress(zhiSun);
                        if (orderDetail.getBuyDirection().equals("1")) {
                            float productPrice = Float.valueOf(orderLs.get(2).getPrice());
                            float ratio = Float.valueOf(orderLs.get(2).getPlRatio());
                            Float a = Float.parseFloat(tvZhiSun2.getText().toString().replace("%", "")) / 100;
                            zhisunNum2.setText(String.valueOf(Integer.valueOf(nowPrice2) + (int) (productPrice * a.floatValue() / ratio)));
                        } else {
                            float productPrice = Float.valueOf(orderLs.get(2).getPrice());
                            float ratio = Float.valueOf(orderLs.get(2).getPlRatio());
                            Float a = Float.parseFloat(tvZhiSun2.getText().toString().replace("%", "")) / 100;
                            zhisunNum2.setText(String.valueOf(Integer.valueOf(nowPrice2) - (int) (productPrice * a.floatValue() / ratio)));

                        }
                    }
                    if (TextUtils.isEmpty(orderDetail.getTopLimit())) {
                        /** 止盈              */
                        tvZhiYing2.setText("0%");
                        zhiYingSeeBar2.setProgress(0);
                        zhiyingNum2.setText(nowPrice2);
                    } else {
                        int zhiYing = (int) (Float.valueOf(orderDetail.getTopLimit()) * 100);
                        tvZhiYing2.setText(zhiYing + "%");
                        zhiYingSeeBar2.setProgress(zhiYing);
                        if (orderDetail.getBuyDirection().equals("1")) {
                            float productPrice = Float.valueOf(orderLs.get(2).getPrice());
                            float ratio = Float.valueOf(orderLs.get(2).getPlRatio());
                            Float a = Float.parseFloat(tvZhiYing2.getText().toString().replace("%", "")) / 100;
                            zhiyingNum2.setText(String.valueOf(Integer.valueOf(nowPrice2) - (int) (productPrice * a.floatValue() / ratio)));
                        } else {
                            float productPrice = Float.valueOf(orderLs.get(2).getPrice());
                            float ratio = Float.valueOf(orderLs.get(2).getPlRatio());
                            Float a = Float.parseFloat(tvZhiYing2.getText().toString().replace("%", "")) / 100;
                            zhiyingNum2.setText(String.valueOf(Integer.valueOf(nowPrice2) + (int) (productPrice * a.floatValue() / ratio)));

                        }
                    }
                    break;
            }
        }

    }

    /**
     * Fills row 0 for a one-order list and then applies the cached market string, so P/L appears
     * before the next broadcast.
     */
    private void setNum1View(QueryByListResponseBean.QueryByListBean bean) {
        //持仓1_数据
        tvCount.setText(bean.getCount() + "手");
        tvBuyPrice.setText(bean.getBuyPrice());
        String productName = "";
        float fee = 0;
        // Takes the first product with the same productId. With no match, the name stays "" and
        // the fee stays 0, so BaoBen equals the buy price.
        for (ProductListResponseBean.ProductInfo info : productList) {
            if (info.getProductId().equals(bean.getProductId())) {
                productName = info.getName();
                fee = Float.valueOf(info.getFee());
                break;
            }
        }
        // Direction "1" shows 空 in the colour used for negative P/L; any other value shows 多 in
        // the colour used for non-negative P/L.
        if (bean.getBuyDirection().equals("1")) {//1空仓，其余多仓
            tvBuyDirection.setText("空");
            tvBuyDirection.setBackgroundColor(Color.parseColor("#12bc65"));
            // BaoBen price: with buy price 3000, fee 8 and plRatio 2, (int)(8 / 2) = 4, giving
            // 2996 here and 3004 in the other branch; the fraction is truncated before the
            // addition.
            tvBaoBen.setText(String.valueOf(Integer.valueOf(bean.getBuyPrice()) - (int) (fee / Float.valueOf(bean.getPlRatio()))));
        } else {
            tvBuyDirection.setText("多");
            tvBuyDirection.setBackgroundColor(Color.parseColor("#f54337"));
            tvBaoBen.setText(String.valueOf(Integer.valueOf(bean.getBuyPrice()) + (int) (fee / Float.valueOf(bean.getPlRatio()))));

        }
        // Label built by plain concatenation of weight, spec and the product name found above.
        tvWeight.setText(bean.getWeight() + bean.getSpec() + productName);
        totalText.setText(bean.getBuyMoney());
        // Market data cached under "marketTWO" is applied right away if present; an empty or
        // missing value skips it until a broadcast arrives.
        String marketTWO = SharedPreferencesHelper.getInstance(context).getStringValue("marketTWO");
        if (!TextUtils.isEmpty(marketTWO)) {
            fillTradData(marketTWO);
        }
    }

    /**
     * Fills rows 0 and 1 with the same per-row steps as setNum1View, and sets the total to the
     * float sum of both buyMoney values.
     */
    private void setNum2View(List<QueryByListResponseBean.QueryByListBean> ls) {
        QueryByListResponseBean.QueryByListBean bean = ls.get(0);
        QueryByListResponseBean.QueryByListBean bean1 = ls.get(1);
        //持仓1_数据
        tvCount.setText(bean.getCount() + "手");
        tvBuyPrice.setText(bean.getBuyPrice());
        String productName = "";
        float fee = 0;
        for (ProductListResponseBean.ProductInfo info : productList) {
            if (info.getProductId().equals(bean.getProductId())) {
                productName = info.getName();
                fee = Float.valueOf(info.getFee());
                break;
            }
        }
        if (bean.getBuyDirection().equals("1")) {
            tvBuyDirection.setText("空");
            tvBuyDirection.setBackgroundColor(Color.parseColor("#12bc65"));
            tvBaoBen.setText(String.valueOf(Integer.valueOf(bean.getBuyPrice()) - (int) (fee / Float.valueOf(bean.getPlRatio()))));
        } else {
            tvBuyDirection.setText("多");
            tvBuyDirection.setBackgroundColor(Color.parseColor("#f54337"));
            tvBaoBen.setText(String.valueOf(Integer.valueOf(bean.getBuyPrice()) + (int) (fee / Float.valueOf(bean.getPlRatio()))));
        }
        tvWeight.setText(bean.getWeight() + bean.getSpec() + productName);
        //持仓2_数据
        tvCount1.setText(bean1.getCount() + "手");
        tvBuyPrice1.setText(bean1.getBuyPrice());
        String productName1 = "";
        float fee1 = 0;
        for (ProductListResponseBean.ProductInfo info : productList) {
            if (info.getProductId().equals(bean1.getProductId())) {
                productName1 = info.getName();
                fee1 = Float.valueOf(info.getFee());
                break;
            }
        }
        if (bean1.getBuyDirection().equals("1")) {
            tvBuyDirection1.setText("空");
            tvBuyDirection1.setBackgroundColor(Color.parseColor("#12bc65"));
            tvBaoBen1.setText(String.valueOf(Integer.valueOf(bean1.getBuyPrice()) - (int) (fee1 / Float.valueOf(bean1.getPlRatio()))));
        } else {
            tvBuyDirection1.setText("多");
            tvBuyDirection1.setBackgroundColor(Color.parseColor("#f54337"));
            tvBaoBen1.setText(String.valueOf(Integer.valueOf(bean1.getBuyPrice()) + (int) (fee1 / Float.valueOf(bean1.getPlRatio()))));
        }
        tvWeight1.setText(bean1.getWeight() + bean1.getSpec() + productName1);
        // Float addition of the two amounts; the result is shown in Float's own string form, not
        // through decimalFormat.
        totalText.setText(String.valueOf(Float.valueOf(bean.getBuyMoney()) + Float.valueOf(bean1.getBuyMoney())));
        String marketTWO = SharedPreferencesHelper.getInstance(context).getStringValue("marketTWO");
        if (!TextUtils.isEmpty(marketTWO)) {
            fillTradData(marketTWO);
        }
    }

    /**
     * Fills rows 0, 1 and 2 from the first three orders of the list, using the same per-row steps.
     */
    private void setNum3View(List<QueryByListResponseBean.QueryByListBean> ls) {
        QueryByListResponseBean.QueryByListBean bean = ls.get(0);
        QueryByListResponseBean.QueryByListBean bean1 = ls.get(1);
        QueryByListResponseBean.QueryByListBean bean2 = ls.get(2);

        //持仓1_数据
        tvCount.setText(bean.getCount() + "手");
        tvBuyPrice.setText(bean.getBuyPrice());
        String productName = "";
        float fee = 0;
        for (ProductListResponseBean.ProductInfo info : productList) {
            if (info.getProductId().equals(bean.getProductId())) {
                productName = info.getName();
                fee = Float.valueOf(info.getFee());
                break;
            }
        }
        if (bean.getBuyDirection().equals("1")) {
            tvBuyDirection.setText("空");
            tvBuyDirection.setBackgroundColor(Color.parseColor("#12bc65"));
            tvBaoBen.setText(String.valueOf(Integer.valueOf(bean.getBuyPrice()) - (int) (fee / Float.valueOf(bean.getPlRatio()))));
        } else {
            tvBuyDirection.setText("多");
            tvBuyDirection.setBackgroundColor(Color.parseColor("#f54337"));
            tvBaoBen.setText(String.valueOf(Integer.valueOf(bean.getBuyPrice()) + (int) (fee / Float.valueOf(bean.getPlRatio()))));

        }
        tvWeight.setText(bean.getWeight() + bean.getSpec() + productName);
        //持仓2_数据
        tvCount1.setText(bean1.getCount() + "手");
        tvBuyPrice1.setText(bean1.getBuyPrice());
        String productName1 = "";
        float fee1 = 0;
        for (ProductListResponseBean.ProductInfo info : productList) {
            if (info.getProductId().equals(bean1.getProductId())) {
                productName1 = info.getName();
                fee1 = Float.valueOf(info.getFee());
                break;
            }
        }
        if (bean1.getBuyDirection().equals("1")) {
            tvBuyDirection1.setText("空");
            tvBuyDirection1.setBackgroundColor(Color.parseColor("#12bc65"));
            tvBaoBen1.setText(String.valueOf(Integer.valueOf(bean1.getBuyPrice()) - (int) (fee1 / Float.valueOf(bean1.getPlRatio()))));
        } else {
            tvBuyDirection1.setText("多");
            tvBuyDirection1.setBackgroundColor(Color.parseColor("#f54337"));
            tvBaoBen1.setText(String.valueOf(Integer.valueOf(bean1.getBuyPrice()) + (int) (fee1 / Float.valueOf(bean1.getPlRatio()))));
        }
        tvWeight1.setText(bean1.getWeight() + bean1.getSpec() + productName1);
        //持仓3_数据
        tvCount2.setText(bean2.getCount() + "手");
        tvBuyPrice2.setText(bean2.getBuyPrice());
        String productName2 = "";
        float fee2 = 0;
        for (ProductListResponseBean.ProductInfo info : productList) {
            if (info.getProductId().equals(bean2.getProductId())) {
                productName2 = info.getName();
                fee2 = Float.valueOf(info.getFee());
                break;
            }
        }
        if (bean2.getBuyDirection().equals("1")) {
            tvBuyDirection2.setText("空");
            tvBuyDirection2.setBackgroundColor(Color.parseColor("#12bc65"));
            tvBaoBen2.setText(String.valueOf(Integer.valueOf(bean2.getBuyPrice()) - (int) (fee2 / Float.valueOf(bean2.getPlRatio()))));
        } else {
            tvBuyDirection2.setText("多");
            tvBuyDirection2.setBackgroundColor(Color.parseColor("#f54337"));
            tvBaoBen2.setText(String.valueOf(Integer.valueOf(bean2.getBuyPrice()) + (int) (fee2 / Float.valueOf(bean2.getPlRatio()))));
        }
        tvWeight2.setText(bean2.getWeight() + bean2.getSpec() + productName2);
        // Total of the three buyMoney values, shown as Float text.
        totalText.setText(String.valueOf(Float.valueOf(bean.getBuyMoney()) + Float.valueOf(bean1.getBuyMoney()) + Float.valueOf(bean2.getBuyMoney())));
        String marketTWO = SharedPreferencesHelper.getInstance(context).getStringValue("marketTWO");
        if (!TextUtils.isEmpty(marketTWO)) {
            fillTradData(marketTWO);
        }
    }


    /**
     * Public refresh for other code to call. Each step checks for null so it is harmless before
     * initView or after the view is gone, and it reuses the token read during the last refresh.
     */
    public void callData() {//刷新持仓列表并收起止盈止损面板
        if (mPresenter != null) {
            mPresenter.queryMyBuyList(token);
        }
        if (linearLayoutStop != null) {
            linearLayoutStop.setVisibility(View.GONE);
        }
        if (linearLayoutStop1 != null) {
            linearLayoutStop1.setVisibility(View.GONE);
        }
        if (linearLayoutStop2 != null) {
            linearLayoutStop2.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        context.unregisterReceiver(msgReceiver);
    }

    /**
     * Inner receiver for the "com.example.communication.RECEIVER" action. It hands the "marketTWO"
     * extra to fillTradData and ignores the broadcast when the extra is missing or empty.
     */
    public class MsgReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String marketTWO = intent.getStringExtra("marketTWO");
            if (!TextUtils.isEmpty(marketTWO)) {
                fillTradData(marketTWO);
            }
        }
    }

    /**
     * 填充盈亏数据
     */
    private void fillTradData(String marketTWO) {
        // Parses the market JSON and, when its code is "200", writes the current price of the
        // first result to all rows and recomputes each shown row's P/L and the total.
        try {
            JSONObject jsonMarketTWO = new JSONObject(marketTWO);
            // Any other code, or a missing one (optString then gives ""), leaves every view
            // unchanged.
            if (jsonMarketTWO.optString("code").equals("200")) {
                HomeTodayBaiFenDataBean tradeNowData = GsonUtil.GsonToSpecBean(marketTWO, HomeTodayBaiFenDataBean.class);
                //交易大厅中相应商品的实时交易价格
                tvSellPrice.setText("" + tradeNowData.getResult().get(0).getNowPrice());
                // Every row uses result index 0, so all three rows show one price.
                tvSellPrice1.setText("" + tradeNowData.getResult().get(0).getNowPrice());
                tvSellPrice2.setText("" + tradeNowData.getResult().get(0).getNowPrice());
                // The first result's type "1" sets the flag to true and any other value sets it to
                // false; the flag is then passed along when closing an order.
                if (tradeNowData.getResult().get(0).getType().equals("1")) {
                    type = true;
                } else {
                    type = false;
                }
                // Any non-empty list updates P/L; three or more orders fill the three shown rows.
                // The list size picks the branch, and the branches are independent ifs.
                if (orderLs.size() > 0) {
                    // Declared outside the size branches so the two-order and three-order branches
                    // can reuse it.
                    QueryByListResponseBean.QueryByListBean bean;
                    if (orderLs.size() == 1) {
                        bean = orderLs.get(0);
                        float i = 0;
                        if (bean.getBuyDirection().equals("1")) {
                            // P/L = (now - buy) * plRatio * count, with the sign flipped for
                            // direction "1". For example, now 3050, buy 3000, ratio 2 and count 3
                            // give 100 * 3 = 300, shown as "-300.00" for direction "1" and
                            // "300.00" otherwise.
                            i = (Integer.valueOf(tradeNowData.getResult().get(0).getNowPrice()) - Integer.valueOf(bean.getBuyPrice())) * Float.valueOf(bean.getPlRatio());
                            tvPlAmount.setText(decimalFormat.format(Integer.valueOf(bean.getCount()) * (i * (-1.0f))));
                            rotaText.setText(decimalFormat.format(Integer.valueOf(bean.getCount()) * (i * (-1.0f))));
                        } else {
                            i = (Integer.valueOf(tradeNowData.getResult().get(0).getNowPrice()) - Integer.valueOf(bean.getBuyPrice())) * Float.valueOf(bean.getPlRatio());
                            tvPlAmount.setText(decimalFormat.format(Integer.valueOf(bean.getCount()) * i));
                            rotaText.setText(decimalFormat.format(Integer.valueOf(bean.getCount()) * i));
                        }
                        // The colour comes from parsing the formatted text back, so zero counts as
                        // non-negative and gets the same colour as profit.
                        if (Float.valueOf(tvPlAmount.getText().toString()) >= 0) {
                            tvPlAmount.setTextColor(Color.parseColor("#f54337"));
                            rotaText.setTextColor(Color.parseColor("#f54337"));
                        } else {
                            tvPlAmount.setTextColor(Color.parseColor("#12bc65"));
                            rotaText.setTextColor(Color.parseColor("#12bc65"));
                        }
                    }
                    QueryByListResponseBean.QueryByListBean bean1;
                    // Two orders: each row's P/L is computed as for one order, and rotaText holds
                    // the sum of the two rounded texts rather than the unrounded floats.
                    if (orderLs.size() == 2) {
                        bean = orderLs.get(0);
                        bean1 = orderLs.get(1);
                        //持仓1
                        float i = 0;
                        if (bean.getBuyDirection().equals("1")) {
                            i = (Integer.valueOf(tradeNowData.getResult().get(0).getNowPrice()) - Integer.valueOf(bean.getBuyPrice())) * Float.valueOf(bean.getPlRatio());
                            tvPlAmount.setText(decimalFormat.format(Integer.valueOf(bean.getCount()) * (i * (-1.0f))));
                        } else {
                            i = (Integer.valueOf(tradeNowData.getResult().get(0).getNowPrice()) - Integer.valueOf(bean.getBuyPrice())) * Float.valueOf(bean.getPlRatio());
                            tvPlAmount.setText(decimalFormat.format(Integer.valueOf(bean.getCount()) * i));
                        }
                        if (Float.valueOf(tvPlAmount.getText().toString()) >= 0) {
                            tvPlAmount.setTextColor(Color.parseColor("#f54337"));

                        } else {
                            tvPlAmount.setTextColor(Color.parseColor("#12bc65"));

                        }
                        //持仓2
                        if (bean1.getBuyDirection().equals("1")) {
                            i = (Integer.valueOf(tradeNowData.getResult().get(0).getNowPrice()) - Integer.valueOf(bean1.getBuyPrice())) * Float.valueOf(bean1.getPlRatio());
                            tvPlAmount1.setText(decimalFormat.format(Integer.valueOf(bean1.getCount()) * (i * (-1.0f))));
                        } else {
                            i = (Integer.valueOf(tradeNowData.getResult().get(0).getNowPrice()) - Integer.valueOf(bean1.getBuyPrice())) * Float.valueOf(bean1.getPlRatio());
                            tvPlAmount1.setText(decimalFormat.format(Integer.valueOf(bean1.getCount()) * i));
                        }
                        if (Float.valueOf(tvPlAmount1.getText().toString()) >= 0) {
                            tvPlAmount1.setTextColor(Color.parseColor("#f54337"));
                        } else {
                            tvPlAmount1.setTextColor(Color.parseColor("#12bc65"));
                        }

                        //总盈亏
                        rotaText.setText(decimalFormat.format(Float.valueOf(tvPlAmount.getText().toString()) + Float.valueOf(tvPlAmount1.getText().toString())));
                        // Colours the total by its own sign, which can differ from the signs of
                        // the individual rows.
                        if (Float.valueOf(rotaText.getText().toString()) >= 0) {
                            rotaText.setTextColor(Color.parseColor("#f54337"));
                        } else {
                            rotaText.setTextColor(Color.parseColor("#12bc65"));
                        }
                    }
                    // Three or more orders: only the first three are counted, matching the three
                    // rows setNum3View fills.
                    if (orderLs.size() >= 3) {
                        //持仓1
                        bean = orderLs.get(0);
                        //持仓2
                        bean1 = orderLs.get(1);
                        //持仓3
                        QueryByListResponseBean.QueryByListBean bean2 = orderLs.get(2);
                        //持仓1
                        float i = 0;
                        if (bean.getBuyDirection().equals("1")) {
                            i = (Integer.valueOf(tradeNowData.getResult().get(0).getNowPrice()) - Integer.valueOf(bean.getBuyPrice())) * Float.valueOf(bean.getPlRatio());
                            tvPlAmount.setText(decimalFormat.format(Integer.valueOf(bean.getCount()) * (i * (-1.0f))));
                        } else {
                            i = (Integer.valueOf(tradeNowData.getResult().get(0).getNowPrice()) - Integer.valueOf(bean.getBuyPrice())) * Float.valueOf(bean.getPlRatio());
                            tvPlAmount.setText(decimalFormat.format(Integer.valueOf(bean.getCount()) * i));
                        }
                        if (Float.valueOf(tvPlAmount.getText().toString()) >= 0) {
                            tvPlAmount.setTextColor(Color.parseColor("#f54337"));

                        } else {
                            tvPlAmount.setTextColor(Color.parseColor("#12bc65"));

                        }
                        //持仓2
                        if (bean1.getBuyDirection().equals("1")) {
                            i = (Integer.valueOf(tradeNowData.getResult().get(0).getNowPrice()) - Integer.valueOf(bean1.getBuyPrice())) * Float.valueOf(bean1.getPlRatio());
                            tvPlAmount1.setText(decimalFormat.format(Integer.valueOf(bean1.getCount()) * (i * (-1.0f))));
                        } else {
                            i = (Integer.valueOf(tradeNowData.getResult().get(0).getNowPrice()) - Integer.valueOf(bean1.getBuyPrice())) * Float.valueOf(bean1.getPlRatio());
                            tvPlAmount1.setText(decimalFormat.format(Integer.valueOf(bean1.getCount()) * i));
                        }
                        if (Float.valueOf(tvPlAmount1.getText().toString()) >= 0) {
                            tvPlAmount1.setTextColor(Color.parseColor("#f54337"));
                        } else {
                            tvPlAmount1.setTextColor(Color.parseColor("#12bc65"));
                        }
                        //持仓1、2小计
                        rotaText.setText(decimalFormat.format(Float.valueOf(tvPlAmount.getText().toString()) + Float.valueOf(tvPlAmount1.getText().toString())));
                        // This two-row subtotal is overwritten below by the three-row total within
                        // the same call.
                        if (Float.valueOf(rotaText.getText().toString()) >= 0) {
                            rotaText.setTextColor(Color.parseColor("#f54337"));
                        } else {
                            rotaText.setTextColor(Color.parseColor("#12bc65"));
                        }
                        //持仓3
                        if (bean2.getBuyDirection().equals("1")) {
                            i = (Integer.valueOf(tradeNowData.getResult().get(0).getNowPrice()) - Integer.valueOf(bean2.getBuyPrice())) * Float.valueOf(bean2.getPlRatio());
                            tvPlAmount2.setText(decimalFormat.format(Integer.valueOf(bean2.getCount()) * (i * (-1.0f))));
                        } else {
                            i = (Integer.valueOf(tradeNowData.getResult().get(0).getNowPrice()) - Integer.valueOf(bean2.getBuyPrice())) * Float.valueOf(bean2.getPlRatio());
                            tvPlAmount2.setText(decimalFormat.format(Integer.valueOf(bean2.getCount()) * i));
                        }
                        if (Float.valueOf(tvPlAmount2.getText().toString()) >= 0) {
                            tvPlAmount2.setTextColor(Color.parseColor("#f54337"));
                        } else {
                            tvPlAmount2.setTextColor(Color.parseColor("#12bc65"));
                        }
                        //总盈亏
                        rotaText.setText(decimalFormat.format(Float.valueOf(tvPlAmount.getText().toString()) + Float.valueOf(tvPlAmount1.getText().toString()) + Float.valueOf(tvPlAmount2.getText().toString())));
                        // Final total for three rows, again summed from the formatted per-row
                        // texts and coloured by its sign.
                        if (Float.valueOf(rotaText.getText().toString()) >= 0) {
                            rotaText.setTextColor(Color.parseColor("#f54337"));
                        } else {
                            rotaText.setTextColor(Color.parseColor("#12bc65"));
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // Only a JSONException from building the JSONObject is caught; it is printed, and the
            // views keep what they showed before.
            e.printStackTrace();
        }
    }

    /**
     * 处理止盈止损的订单修改、长按加减及SeekBar变化
     */
    @SuppressLint("HandlerLeak")
    private Handler longHandler = new Handler() {
        // Created when the fragment is constructed, so it already exists when initView passes it
        // to the utilities. Messages 1 to 6 save a row's settings, seekbar-id messages recompute a
        // limit price, and button-id messages step a bar by 10.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 1 comes from a row-0 ZhiSun tap. It reads both row-0 percentages from
                // the texts and turns them into fractions for updateOrder.
                case 1://持仓1 止损调整
                    /**修改持仓订单*/
                    Float n = Float.parseFloat(tvZhiSun.getText().toString().replace("%", "")) / 100;
                    Float m = Float.parseFloat(tvZhiYing.getText().toString().replace("%", "")) / 100;
                    String zhisun;
                    String zhiying;
                    // A zero fraction is sent as "0" instead of "0.0"; a value like 20% is sent as
                    // String.valueOf(0.2f), which is "0.2".
                    if (n.floatValue() != 0) {
                        zhisun = String.valueOf(n);
                    } else {
                        zhisun = "0";
                    }
                    if (m.floatValue() != 0) {
                        zhiying = String.valueOf(m);
                    } else {
                        zhiying = "0";
                    }
                    // The update sends the ZhiYing value before the ZhiSun value; the order of the
                    // arguments must match updateOrder.
                    mPresenter.updateOrder(orderLs.get(0).getOrderId(), zhiying, zhisun, token);
                    break;
                // Message 2, from a ZhiYing tap, does the same work as message 1, because both
                // values are always sent together.
                case 2://持仓1 止盈调整
                    /**修改持仓订单*/
                    Float n1 = Float.parseFloat(tvZhiSun.getText().toString().replace("%", "")) / 100;
                    Float m1 = Float.parseFloat(tvZhiYing.getText().toString().replace("%", "")) / 100;
                    String zhisun1;
                    String zhiying1;
                    if (n1.floatValue() != 0) {
                        zhisun1 = String.valueOf(n1);
                    } else {
                        zhisun1 = "0";
                    }
                    if (m1.floatValue() != 0) {
                        zhiying1 = String.valueOf(m1);
                    } else {
                        zhiying1 = "0";
                    }
                    mPresenter.updateOrder(orderLs.get(0).getOrderId(), zhiying1, zhisun1, token);
                    break;
                // Messages 3 and 4 save row 1 using orderLs.get(1) and the views ending in 1.
                case 3://持仓2 止损调整
                    /**修改持仓订单*/
                    Float n4 = Float.parseFloat(tvZhiSun1.getText().toString().replace("%", "")) / 100;
                    Float m4 = Float.parseFloat(tvZhiYing1.getText().toString().replace("%", "")) / 100;
                    String zhisun4;
                    String zhiying4;
                    if (n4.floatValue() != 0) {
                        zhisun4 = String.valueOf(n4);
                    } else {
                        zhisun4 = "0";
                    }
                    if (m4.floatValue() != 0) {
                        zhiying4 = String.valueOf(m4);
                    } else {
                        zhiying4 = "0";
                    }
                    mPresenter.updateOrder(orderLs.get(1).getOrderId(), zhiying4, zhisun4, token);
                    break;
                case 4://持仓2 止盈调整
                    /**修改持仓订单*/
                    Float n5 = Float.parseFloat(tvZhiSun1.getText().toString().replace("%", "")) / 100;
                    Float m5 = Float.parseFloat(tvZhiYing1.getText().toString().replace("%", "")) / 100;
                    String zhisun5;
                    String zhiying5;
                    if (n5.floatValue() != 0) {
                        zhisun5 = String.valueOf(n5);
                    } else {
                        zhisun5 = "0";
                    }
                    if (m5.floatValue() != 0) {
                        zhiying5 = String.valueOf(m5);
                    } else {
                        zhiying5 = "0";
                    }
                    mPresenter.updateOrder(orderLs.get(1).getOrderId(), zhiying5, zhisun5, token);
                    break;
                // Messages 5 and 6 save row 2 using orderLs.get(2) and the views ending in 2.
                case 5://持仓3 止损调整
                    /**修改持仓订单*/
                    Float n6 = Float.parseFloat(tvZhiSun2.getText().toString().replace("%", "")) / 100;
                    Float m6 = Float.parseFloat(tvZhiYing2.getText().toString().replace("%", "")) / 100;
                    String zhisun6;
                    String zhiying6;
                    if (n6.floatValue() != 0) {
                        zhisun6 = String.valueOf(n6);
                    } else {
                        zhisun6 = "0";
                    }
                    if (m6.floatValue() != 0) {
                        zhiying6 = String.valueOf(m6);
                    } else {
                        zhiying6 = "0";
                    }
                    mPresenter.updateOrder(orderLs.get(2).getOrderId(), zhiying6, zhisun6, token);
                    break;
                case 6://持仓3 止盈调整
                    /**修改持仓订单*/
                    Float n7 = Float.parseFloat(tvZhiSun2.getText().toString().replace("%", "")) / 100;
                    Float m7 = Float.parseFloat(tvZhiYing2.getText().toString().replace("%", "")) / 100;
                    String zhisun7;
                    String zhiying7;
                    if (n7.floatValue() != 0) {
                        zhisun7 = String.valueOf(n7);
                    } else {
                        zhisun7 = "0";
                    }
                    if (m7.floatValue() != 0) {
                        zhiying7 = String.valueOf(m7);
                    } else {
                        zhiying7 = "0";
                    }
                    mPresenter.updateOrder(orderLs.get(2).getOrderId(), zhiying7, zhisun7, token);
                    break;
                // Long-press step for row 0: the bar moves 10 below the stored progress_sun.
                // SeekBar.setProgress clamps the value to the bar's range, so going below zero
                // leaves the bar at its minimum.
                case R.id.iv_ZhiSunSub://长按持仓1 止损减
                    zhiSunSeekBar.setProgress(progress_sun - 10);
                    break;
                // Seekbar update for row 0 ZhiSun. It stores the new percent, shows it, and
                // recomputes the limit price from the buy price, the product price and plRatio.
                case R.id.seekBar_ZhiSun://持仓止损1
                    // The float under "key" is truncated, so 25.7 becomes 25.
                    int mprogress = (int) msg.getData().getFloat("key");
                    progress_sun = mprogress;
                    tvZhiSun.setText(progress_sun + "%");
                    Float a = Float.parseFloat(tvZhiSun.getText().toString().replace("%", "")) / 100;
                    // At 0% the limit price is the buy price, and the early return skips the
                    // direction branches.
                    if (a.floatValue() == 0) {
                        zhisunNum.setText(tvBuyPrice.getText().toString());
                        return;
                    }
                    // Direction "2" subtracts the offset and "1" adds it, matching
                    // queryOrderDetail; any other direction leaves the limit price text as it was.
                    if (orderLs.size() > 0) {//订单持仓大于0
                        if (orderLs.get(0).getBuyDirection().equals("2")) {//多仓
                            float ratio = Float.valueOf(orderLs.get(0).getPlRatio());//赔率
                            // getPrice is parsed with Integer.valueOf here. With buy 3000, price
                            // 100, 20% and ratio 2 the offset is (int)(100 * 0.2 / 2) = 10, so the
                            // result is 2990.
                            zhisunNum.setText(String.valueOf(Integer.valueOf(tvBuyPrice.getText().toString()) - (int) (Integer.valueOf(orderLs.get(0).getPrice()) * a.floatValue() / ratio)));
                        }
                    }
                    if (orderLs.size() > 0) {//订单持仓大于0
                        if (orderLs.get(0).getBuyDirection().equals("1")) {//空仓
                            float ratio = Float.valueOf(orderLs.get(0).getPlRatio());//赔率
                            // For direction "1" the same offset is added, giving 3010 with the
                            // numbers above.
                            zhisunNum.setText(String.valueOf((int) (Integer.valueOf(orderLs.get(0).getPrice()) * a.floatValue() / ratio) + Integer.valueOf(tvBuyPrice.getText().toString())));
                        }
                    }
                    break;
                case R.id.iv_ZhiSunAdd://长按持仓1 止损加
                    zhiSunSeekBar.setProgress(progress_sun + 10);
                    break;
                case R.id.iv_ZhiYingSub://长按持仓1 止盈减
                    zhiYingSeeBar.setProgress(progress_ying - 10);
                    break;
                // Row 0 ZhiYing seekbar: the same steps as ZhiSun, but the offset is added for "2"
                // and subtracted for "1".
                case R.id.seekBar_ZhiYing://持仓止盈1
                    int mprogress1 = (int) msg.getData().getFloat("key");
                    progress_ying = mprogress1;
                    tvZhiYing.setText(progress_ying + "%");
                    Float b = Float.parseFloat(tvZhiYing.getText().toString().replace("%", "")) / 100;
                    if (b.floatValue() == 0) {
                        zhiyingNum.setText(tvBuyPrice.getText().toString());
                        return;
                    }

                    if (orderLs.size() > 0) {//订单持仓大于0
                        if (orderLs.get(0).getBuyDirection().equals("2")) {//多仓
                            float ratio = Float.valueOf(orderLs.get(0).getPlRatio());//赔率
                            // With buy 3000, price 100, 30% and ratio 2, the offset is (int)(100 *
                            // 0.3 / 2) = 15, so the result is 3015.
                            zhiyingNum.setText(String.valueOf(Integer.valueOf(tvBuyPrice.getText().toString()) + (int) (Integer.valueOf(orderLs.get(0).getPrice()) * b.floatValue() / ratio)));
                        }

                    }
                    if (orderLs.size() > 0) {
                        if (orderLs.get(0).getBuyDirection().equals("1")) {//空仓
                            float ratio = Float.valueOf(orderLs.get(0).getPlRatio());//赔率
                            zhiyingNum.setText(String.valueOf(Integer.valueOf(tvBuyPrice.getText().toString()) - (int) (Integer.valueOf(orderLs.get(0).getPrice()) * b.floatValue() / ratio)));
                        }

                    }
                    break;
                case R.id.iv_ZhiYingAdd://长按持仓1 止盈加
                    zhiYingSeeBar.setProgress(progress_ying + 10);
                    break;
                // Long-press steps for row 1 move the row-1 bars 10 from progress_sun1 or
                // progress_ying1.
                case R.id.iv_ZhiSunSub1://长按持仓2 止损减
                    zhiSunSeekBar1.setProgress(progress_sun1 - 10);
                    break;
                // Row 1 ZhiSun seekbar: the row-0 rules applied to orderLs.get(1) and tvBuyPrice1.
                case R.id.seekBar_ZhiSun1://持仓止损2
                    int mprogress2 = (int) msg.getData().getFloat("key");
                    progress_sun1 = mprogress2;
                    tvZhiSun1.setText(progress_sun1 + "%");
                    Float a2 = Float.parseFloat(tvZhiSun1.getText().toString().replace("%", "")) / 100;
                    if (a2.floatValue() == 0) {
                        zhisunNum1.setText(tvBuyPrice1.getText().toString());
                        return;
                    }

                    if (orderLs.size() > 0) {//订单持仓大于0
                        if (orderLs.get(1).getBuyDirection().equals("2")) {//多仓
                            float ratio = Float.valueOf(orderLs.get(1).getPlRatio());//赔率
                            zhisunNum1.setText(String.valueOf(Integer.valueOf(tvBuyPrice1.getText().toString()) - (int) (Integer.valueOf(orderLs.get(1).getPrice()) * a2.floatValue() / ratio)));

                        }

                    }
                    if (orderLs.size() > 0) {//订单持仓大于0
                        if (orderLs.get(1).getBuyDirection().equals("1")) {//空仓
                            float ratio = Float.valueOf(orderLs.get(1).getPlRatio());//赔率
                            zhisunNum1.setText(String.valueOf((int) (Integer.valueOf(orderLs.get(1).getPrice()) * a2.floatValue() / ratio) + Integer.valueOf(tvBuyPrice1.getText().toString())));

                        }
                    }
                    break;
                case R.id.iv_ZhiSunAdd1://长按持仓2 止损加
                    zhiSunSeekBar1.setProgress(progress_sun1 + 10);
                    break;
                case R.id.iv_ZhiYingSub1://长按持仓2 止盈减
                    zhiYingSeeBar1.setProgress(progress_ying1 - 10);
                    break;
                // Row 1 ZhiYing seekbar: the row-0 ZhiYing rules applied to orderLs.get(1).
                case R.id.seekBar_ZhiYing1://持仓止盈2
                    int mprogress3 = (int) msg.getData().getFloat("key");
                    progress_ying1 = mprogress3;
                    tvZhiYing1.setText(progress_ying1 + "%");
                    Float b2 = Float.parseFloat(tvZhiYing1.getText().toString().replace("%", "")) / 100;
                    if (b2.floatValue() == 0) {
                        zhiyingNum1.setText(tvBuyPrice1.getText().toString());
                        return;
                    }
                    if (orderLs.size() > 0) {//订单持仓大于0
                        if (orderLs.get(1).getBuyDirection().equals("2")) {//多仓
                            float ratio = Float.valueOf(orderLs.get(1).getPlRatio());//赔率
                            zhiyingNum1.setText(String.valueOf(Integer.valueOf(tvBuyPrice1.getText().toString()) + (int) (Integer.valueOf(orderLs.get(1).getPrice()) * b2.floatValue() / ratio)));
                        }

                    }
                    if (orderLs.size() > 0) {//订单持仓大于0
                        if (orderLs.get(1).getBuyDirection().equals("1")) {//空仓
                            float ratio = Float.valueOf(orderLs.get(1).getPlRatio());//赔率
                            zhiyingNum1.setText(String.valueOf(Integer.valueOf(tvBuyPrice1.getText().toString()) - (int) (Integer.valueOf(orderLs.get(1).getPrice()) * b2.floatValue() / ratio)));
                        }

                    }
                    break;
                case R.id.iv_ZhiYingAdd1://长按持仓2 止盈加
                    zhiYingSeeBar1.setProgress(progress_ying1 + 10);
                    break;
                case R.id.iv_ZhiSunSub2://长按持仓3 止损减
                    zhiSunSeekBar2.setProgress(progress_sun2 - 10);
                    break;
                // Row 2 ZhiSun seekbar: the same rules applied to orderLs.get(2) and tvBuyPrice2.
                case R.id.seekBar_ZhiSun2://持仓止损3
                    int mprogress5 = (int) msg.getData().getFloat("key");
                    progress_sun2 = mprogress5;
                    tvZhiSun2.setText(progress_sun2 + "%");
                    Float a3 = Float.parseFloat(tvZhiSun2.getText().toString().replace("%", "")) / 100;
                    if (a3.floatValue() == 0) {
                        zhisunNum2.setText(tvBuyPrice2.getText().toString());
                        return;
                    }
                    if (orderLs.size() > 0) {//订单持仓大于0
                        if (orderLs.get(2).getBuyDirection().equals("2")) {//多仓
                            float ratio = Float.valueOf(orderLs.get(2).getPlRatio());//赔率
                            zhisunNum2.setText(String.valueOf(Integer.valueOf(tvBuyPrice2.getText().toString()) - (int) (Integer.valueOf(orderLs.get(2).getPrice()) * a3.floatValue() / ratio)));

                        }
                    }
                    if (orderLs.size() > 0) {//订单持仓大于0
                        if (orderLs.get(2).getBuyDirection().equals("1")) {//空仓
                            float ratio = Float.valueOf(orderLs.get(2).getPlRatio());//赔率
                            zhisunNum2.setText(String.valueOf((int) (Integer.valueOf(orderLs.get(2).getPrice()) * a3.floatValue() / ratio) + Integer.valueOf(tvBuyPrice2.getText().toString())));

                        }
                    }
                    break;
                case R.id.iv_ZhiSunAdd2://长按持仓3 止损加
                    zhiSunSeekBar2.setProgress(progress_sun2 + 10);
                    break;
                case R.id.iv_ZhiYingSub2://长按持仓3 止盈减
                    zhiYingSeeBar2.setProgress(progress_ying2 - 10);
                    break;
                // Row 2 ZhiYing seekbar: the same rules applied to orderLs.get(2).
                case R.id.seekBar_ZhiYing2://持仓止盈3
                    int mprogress4 = (int) msg.getData().getFloat("key");
                    progress_ying2 = mprogress4;
                    tvZhiYing2.setText(progress_ying2 + "%");
                    Float b3 = Float.parseFloat(tvZhiYing2.getText().toString().replace("%", "")) / 100;
                    if (b3.floatValue() == 0) {
                        zhiyingNum2.setText(tvBuyPrice2.getText().toString());
                        return;
                    }
                    if (orderLs.size() > 0) {//订单持仓大于0
                        if (orderLs.get(2).getBuyDirection().equals("2")) {//多仓
                            float ratio = Float.valueOf(orderLs.get(2).getPlRatio());//赔率
                            zhiyingNum2.setText(String.valueOf(Integer.valueOf(tvBuyPrice2.getText().toString()) + (int) (Integer.valueOf(orderLs.get(2).getPrice()) * b3.floatValue() / ratio)));
                        }

                    }
                    if (orderLs.size() > 0) {//订单持仓大于0
                        if (orderLs.get(2).getBuyDirection().equals("1")) {//空仓
                            float ratio = Float.valueOf(orderLs.get(2).getPlRatio());//赔率
                            zhiyingNum2.setText(String.valueOf(Integer.valueOf(tvBuyPrice2.getText().toString()) - (int) (Integer.valueOf(orderLs.get(2).getPrice()) * b3.floatValue() / ratio)));
                        }

                    }
                    break;
                case R.id.iv_ZhiYingAdd2://长按持仓3 止盈加
                    zhiYingSeeBar2.setProgress(progress_ying2 + 10);
                    break;
                // Any message code not listed above is ignored.
                default:
                    break;
            }
        }
    };

}
