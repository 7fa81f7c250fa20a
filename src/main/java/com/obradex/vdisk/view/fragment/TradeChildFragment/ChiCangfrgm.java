/*
 * Shows up to three open positions as cards, lets the user set stop-loss and take-profit
 * percentages with seek bars and plus/minus buttons, and closes a position through a confirmation
 * popup. initView creates the presenters, opens a socket.io connection for quote pushes, wires the
 * seek bars and buttons to the shared handler and inflates the three popups. onResume and becoming
 * visible both reload the order list. onQuerySuccess fills the cards and totalList, and each later
 * indexData push rewrites every filled card's price and profit/loss from totalList. A confirmed
 * close goes to the close presenter, whose closeOrder callback dismisses the popups and reloads
 * the list.
 */
package com.obradex.vdisk.view.fragment.TradeChildFragment;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obradex.vdisk.R;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.base.BaseFragment;
import com.obradex.vdisk.bean.HomeTodayBaiFenDataBean;
import com.obradex.vdisk.bean.QueryByListResponseBean;
import com.obradex.vdisk.bean.QueryDetailResponseBean;
import com.obradex.vdisk.decoration.ExpandAnimation;
import com.obradex.vdisk.presenter.CloseOrderPresenter;
import com.obradex.vdisk.presenter.QueryByListPresenter;
import com.obradex.vdisk.presenter.QueryDetailPresenter;
import com.obradex.vdisk.presenter.impl.ICloseOrderPresenter;
import com.obradex.vdisk.presenter.impl.IQueryByListPresenter;
import com.obradex.vdisk.presenter.impl.IQueryDetailPresenter;
import com.obradex.vdisk.utils.GsonUtil;
import com.obradex.vdisk.utils.LogUtil;
import com.obradex.vdisk.utils.PopupWindowHelper;
import com.obradex.vdisk.utils.SeekBarStateChangeUtils;
import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.view.impl.ICloseOrderView;
import com.obradex.vdisk.view.impl.IQueryByListView;
import com.obradex.vdisk.view.impl.IQueryDetailView;
import com.zhy.autolayout.AutoLinearLayout;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//持仓
public class ChiCangfrgm extends BaseFragment implements IQueryByListView, IQueryDetailView, ICloseOrderView {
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
    @BindView(R.id.ll_Change)
    AutoLinearLayout llChange;
    @BindView(R.id.ll1)
    AutoLinearLayout ll1;
    @BindView(R.id.ll2)
    AutoLinearLayout ll2;
    @BindView(R.id.ll3)
    AutoLinearLayout ll3;
    @BindView(R.id.tv_PingCang)
    TextView tvPingCang;
    @BindView(R.id.Num1)
    AutoLinearLayout Num1;
    @BindView(R.id.tv_BuyDirection1)
    TextView tvBuyDirection1;
    @BindView(R.id.tv_Weight1)
    TextView tvWeight1;
    @BindView(R.id.tv_PlAmount1)
    TextView tvPlAmount1;
    @BindView(R.id.tv_Count1)
    TextView tvCount1;
    @BindView(R.id.tv_BuyPrice1)
    TextView tvBuyPrice1;
    @BindView(R.id.tv_SellPrice1)
    TextView tvSellPrice1;
    @BindView(R.id.tv_BaoBen1)
    TextView tvBaoBen1;
    @BindView(R.id.iv_change1)
    ImageView ivChange1;
    @BindView(R.id.ll_Change1)
    AutoLinearLayout llChange1;
    @BindView(R.id.tv_PingCang1)
    TextView tvPingCang1;
    @BindView(R.id.iv_ZhiSunSub1)
    ImageView ivZhiSunSub1;
    @BindView(R.id.tv_ZhiSun1)
    TextView tvZhiSun1;
    @BindView(R.id.seekBar_ZhiSun1)
    SeekBar seekBarZhiSun1;
    @BindView(R.id.iv_ZhiSunAdd1)
    ImageView ivZhiSunAdd1;
    @BindView(R.id.iv_ZhiYingSub1)
    ImageView ivZhiYingSub1;
    @BindView(R.id.tv_ZhiYing1)
    TextView tvZhiYing1;
    @BindView(R.id.seekBar_ZhiYing1)
    SeekBar seekBarZhiYing1;
    @BindView(R.id.iv_ZhiYingAdd1)
    ImageView ivZhiYingAdd1;
    @BindView(R.id.linearLayout_Stop1)
    AutoLinearLayout linearLayoutStop1;
    @BindView(R.id.Num2)
    AutoLinearLayout Num2;
    @BindView(R.id.tv_BuyDirection2)
    TextView tvBuyDirection2;
    @BindView(R.id.tv_Weight2)
    TextView tvWeight2;
    @BindView(R.id.tv_PlAmount2)
    TextView tvPlAmount2;
    @BindView(R.id.tv_Count2)
    TextView tvCount2;
    @BindView(R.id.tv_BuyPrice2)
    TextView tvBuyPrice2;
    @BindView(R.id.tv_SellPrice2)
    TextView tvSellPrice2;
    @BindView(R.id.tv_BaoBen2)
    TextView tvBaoBen2;
    @BindView(R.id.iv_change2)
    ImageView ivChange2;
    @BindView(R.id.ll_Change2)
    AutoLinearLayout llChange2;
    @BindView(R.id.tv_PingCang2)
    TextView tvPingCang2;
    @BindView(R.id.iv_ZhiSunSub2)
    ImageView ivZhiSunSub2;
    @BindView(R.id.tv_ZhiSun2)
    TextView tvZhiSun2;
    @BindView(R.id.seekBar_ZhiSun2)
    SeekBar seekBarZhiSun2;
    @BindView(R.id.iv_ZhiSunAdd2)
    ImageView ivZhiSunAdd2;
    @BindView(R.id.iv_ZhiYingSub2)
    ImageView ivZhiYingSub2;
    @BindView(R.id.tv_ZhiYing2)
    TextView tvZhiYing2;
    @BindView(R.id.seekBar_ZhiYing2)
    SeekBar seekBarZhiYing2;
    @BindView(R.id.iv_ZhiYingAdd2)
    ImageView ivZhiYingAdd2;
    @BindView(R.id.linearLayout_Stop2)
    AutoLinearLayout linearLayoutStop2;
    @BindView(R.id.Num3)
    AutoLinearLayout Num3;
    @BindView(R.id.Null)
    AutoLinearLayout Null;

    /**
     * Each helper is created anew every time its card's close button is pressed. The field keeps
     * the latest one so the popup's finish icon and the closeOrder callback can dismiss it.
     */
    private PopupWindowHelper helper, helper1, helper2;
    private IQueryByListPresenter presenter;                    //查询委托单列表的接口
    private IQueryDetailPresenter queryDetailPresenter;         //查询委托详情的接口
    private ICloseOrderPresenter closeOrderPresenter;           //平仓接口
    private String token;                                       //用户凭证
    /**
     * These hold the last whole percentage the handler wrote to each card's label. The plus and
     * minus buttons step their seek bar from these values, not from the bar's own progress.
     */
    private int progress_Sun, progress_Sun1, progress_Sun2;     //止损的值
    private int progress_Ying, progress_Ying1, progress_Ying2;  //止盈的值
    private float pl, pl1, pl2;                                 //持仓，浮动盈亏
    private String Weight, Weight1, Weight2;                    //当前重量，克
    private float BuyMoney, BuyMoney1, BuyMoney2;               //买金额
    private float PlRatio, PlRatio1, PlRatio2;                  //盈亏利润率
    private int Count, Count1, Count2;                          //买入数量
    /**
     * Written by onQuerySuccess for card i, and read by the popup submit buttons only when they
     * are clicked, so a confirmation always uses the latest loaded order for that card.
     */
    private String orderId, orderId1, orderId2;                 //委托单Id
    /**
     * The latest pushed quote, kept as a string because it is written into the price labels as-is
     * and parsed again for the profit/loss loop.
     */
    private String NowPrice;                                    //现价
    private String fee;                                         //手续费
    private View Popup, Popup1, Popup2;                         //弹出框

    /**
     * seeKList and list hold each card's seek bars and plus/minus buttons, grouped per card in
     * card order, for the seek bar utility set up in initProgress.
     */
    List<SeekBar> seeKList = new ArrayList<>();
    List<View> list = new ArrayList<>();
    /**
     * Filled by onQueryDetailSuccess, one entry per detail reply in arrival order. Nothing in this
     * class clears it.
     */
    private List<String> feeList = new ArrayList<>();           //手续费
    /**
     * Mirrors the last order list, in card order. The quote listener pairs index i with card i, so
     * clearing and refilling it together with the cards keeps orders and cards matched.
     */
    private List<QueryByListResponseBean.QueryByListBean> totalList = new ArrayList<>();


    public static ChiCangfrgm newInstance() {
        ChiCangfrgm fragment = new ChiCangfrgm();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chi_cang;
    }

    //可见状态变化时重新加载委托单列表
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Returns when the page is hidden or no view exists yet. Otherwise it re-reads the token
        // so a changed login is used, then reloads the list.
        if (!isVisibleToUser || getView() == null) {
            return;
        }
        token = SharedPreferencesHelper.getInstance(context).getStringValue("token");
        presenter.loadData(token);

    }

    /**
     * Presenters are created before anything else because onResume, setUserVisibleHint and the
     * popup buttons all call them. initProgress depends on the bound seek bars and buttons already
     * being in their fields.
     */
    @Override
    public void initView() {
        token = SharedPreferencesHelper.getInstance(context).getStringValue("token");
        presenter = new QueryByListPresenter(this, context);
        closeOrderPresenter = new CloseOrderPresenter(this, context);
        queryDetailPresenter = new QueryDetailPresenter(this, context);
        initSocket();
        initProgress();
        loadPopup();
    }

    /**
     * A socket.io client created in initSocket and closed in onDestroyView. It carries the quote
     * pushes that indexData handles.
     */
    private Socket mSocket;

    //socket.io
    private void initSocket() {
        try {
            mSocket = IO.socket(APPRestClient.socketUrl("https://quotes.example:1888"));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        // 监听服务端推送的消息事件，可以有多个监听事件
        mSocket.on("indexData", indexData);
        // 通过通信管道链接指定的服务器
        mSocket.connect();

    }

    @Override
    public void onDestroyView() {
        // The listener is removed before disconnecting. removeCallbacksAndMessages(null) then
        // drops any quote runnable or seek-bar message still queued, so none of them touches views
        // that are being destroyed.
        mSocket.off("indexData", indexData);
        mSocket.disconnect();
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Handles each indexData push: it writes the quote into all three price labels and recomputes
     * profit/loss for as many cards as totalList has orders.
     */
    private Emitter.Listener indexData = new Emitter.Listener() {

        @Override
        public void call(final Object... args) {
            //回调不在主线程，切回主线程更新界面
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The payload is taken from the second argument, and the first is ignored,
                        // so a push with fewer than two arguments cannot be read here.
                        JSONObject obj = new JSONObject(String.valueOf(args[1]));
                        String code = obj.optString("code");
                        // Pushes whose code is not "200" change nothing, so the cards keep the
                        // last good quote.
                        if (code.equals("200")){
                            HomeTodayBaiFenDataBean baiFenDataBean = GsonUtil.GsonToBean(String.valueOf(args[1]), HomeTodayBaiFenDataBean.class);
                            // Only the first entry of the result list is used as the current
                            // price.
                            NowPrice = baiFenDataBean.getResult().get(0).getNowPrice()+"";
                            tvSellPrice.setText(NowPrice);
                            tvSellPrice1.setText(NowPrice);
                            tvSellPrice2.setText(NowPrice);
                            // 盈亏 = (现价 - 买入价) * PlRatio * Count，空单（方向"1"）取反，与持仓页相同
                            TextView[] plAmounts = {tvPlAmount, tvPlAmount1, tvPlAmount2};
                            // The bound is the smaller of totalList's size and the three labels,
                            // so with two orders only the first two cards change. For example,
                            // quote 105, buy price 100, PlRatio 2 and Count 3 give (105 - 100) * 2
                            // * 3 = 30, and an order with direction "1" shows -30.0.
                            for (int i = 0; i < totalList.size() && i < plAmounts.length; i++) {
                                QueryByListResponseBean.QueryByListBean order = totalList.get(i);
                                float amount = (Float.parseFloat(NowPrice) - Float.parseFloat(order.getBuyPrice())) * Float.parseFloat(order.getPlRatio()) * Integer.parseInt(order.getCount());
                                plAmounts[i].setText((order.getBuyDirection().equals("1") ? -amount : amount) + "");
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    };

    /**
     * Handles the messages from SeekBarStateChangeUtils. msg.what is a view id, and only the seek
     * bar and plus/minus ids listed here have an effect.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Seek bar cases read the float under "key" and truncate it, so 12.7 is stored and
            // shown as "12%". Button cases move their seek bar one step from the stored value.
            switch (msg.what){
                case R.id.seekBar_ZhiSun:
                    progress_Sun = (int) msg.getData().getFloat("key");
                    tvZhiSun.setText(progress_Sun+"%");
                    break;
                case R.id.iv_ZhiSunSub:
                    // SeekBar.setProgress clamps to the range 0 to max. A stored value of 0
                    // therefore keeps the bar at 0, and a value of 5 moves it to 4.
                    seekBarZhiSun.setProgress(progress_Sun-1);
                    break;
                case R.id.iv_ZhiSunAdd:
                    seekBarZhiSun.setProgress(progress_Sun+1);
                    break;
                case R.id.seekBar_ZhiYing:
                    progress_Ying = (int) msg.getData().getFloat("key");
                    tvZhiYing.setText(progress_Ying+"%");
                    break;
                case R.id.iv_ZhiYingSub:
                    seekBarZhiYing.setProgress(progress_Ying-1);
                    break;
                case R.id.iv_ZhiYingAdd:
                    seekBarZhiYing.setProgress(progress_Ying+1);
                    break;
                case R.id.seekBar_ZhiSun1:
                    progress_Sun1 = (int) msg.getData().getFloat("key");
                    tvZhiSun1.setText(progress_Sun1+"%");
                    break;
                case R.id.iv_ZhiSunSub1:
                    seekBarZhiSun1.setProgress(progress_Sun1-1);
                    break;
                case R.id.iv_ZhiSunAdd1:
                    seekBarZhiSun1.setProgress(progress_Sun1+1);
                    break;
                case R.id.seekBar_ZhiYing1:
                    progress_Ying1 = (int) msg.getData().getFloat("key");
                    tvZhiYing1.setText(progress_Ying1+"%");
                    break;
                case R.id.iv_ZhiYingSub1:
                    seekBarZhiYing1.setProgress(progress_Ying1-1);
                    break;
                case R.id.iv_ZhiYingAdd1:
                    seekBarZhiYing1.setProgress(progress_Ying1+1);
                    break;
                case R.id.seekBar_ZhiSun2:
                    progress_Sun2 = (int) msg.getData().getFloat("key");
                    tvZhiSun2.setText(progress_Sun2+"%");
                    break;
                case R.id.iv_ZhiSunSub2:
                    seekBarZhiSun2.setProgress(progress_Sun2-1);
                    break;
                case R.id.iv_ZhiSunAdd2:
                    seekBarZhiSun2.setProgress(progress_Sun2+1);
                    break;
                case R.id.seekBar_ZhiYing2:
                    progress_Ying2 = (int) msg.getData().getFloat("key");
                    tvZhiYing2.setText(progress_Ying2+"%");
                    break;
                case R.id.iv_ZhiYingSub2:
                    seekBarZhiYing2.setProgress(progress_Ying2-1);
                    break;
                case R.id.iv_ZhiYingAdd2:
                    seekBarZhiYing2.setProgress(progress_Ying2+1);
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadData(token);
    }

    //弹出框
    private void loadPopup() {
        // The same layout is inflated three times so each card has its own popup views and its own
        // submit target. The finish icon dismisses through that card's helper, which exists
        // because the popup is only shown after its helper is created.
        Popup = LayoutInflater.from(getActivity()).inflate(R.layout.popup_pingcang, null);
        ImageView iv_Finish = (ImageView) Popup.findViewById(R.id.iv_Finish);//关闭
        TextView tv_Weight = (TextView) Popup.findViewById(R.id.tv_Weight);//克重
        TextView view = (TextView) Popup.findViewById(R.id.tv_BuyDirection);//买入方向
        TextView tv_BuyPrice = (TextView) Popup.findViewById(R.id.tv_BuyPrice);//买入价格
        TextView tv_PriceNow = (TextView) Popup.findViewById(R.id.tv_PriceNow);//现价
        TextView view1 = (TextView) Popup.findViewById(R.id.tv_YingKui);//盈亏
        Button button = (Button) Popup.findViewById(R.id.button_Submit);//提交
        iv_Finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.dismiss(getActivity());
            }
        });
        // The lambda reads the orderId field when the button is clicked, not when the listener is
        // attached, so a reload between showing the popup and confirming changes which order is
        // closed.
        button.setOnClickListener(v -> closeOrderPresenter.closeOrder(token, orderId));

        Popup1 = LayoutInflater.from(getActivity()).inflate(R.layout.popup_pingcang, null);
        ImageView iv_Finish1 = (ImageView) Popup1.findViewById(R.id.iv_Finish);//关闭
        TextView tv_Weight1 = (TextView) Popup1.findViewById(R.id.tv_Weight);//克重
        TextView view2 = (TextView) Popup1.findViewById(R.id.tv_BuyDirection);//买入方向
        TextView tv_BuyPrice1 = (TextView) Popup1.findViewById(R.id.tv_BuyPrice);//买入价格
        TextView tv_PriceNow1 = (TextView) Popup1.findViewById(R.id.tv_PriceNow);//现价
        TextView view3 = (TextView) Popup1.findViewById(R.id.tv_YingKui);//盈亏
        Button button1 = (Button) Popup1.findViewById(R.id.button_Submit);//提交
        iv_Finish1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper1.dismiss(getActivity());
            }
        });
        button1.setOnClickListener(v -> closeOrderPresenter.closeOrder(token, orderId1));

        Popup2 = LayoutInflater.from(getActivity()).inflate(R.layout.popup_pingcang, null);
        ImageView iv_Finish2 = (ImageView) Popup2.findViewById(R.id.iv_Finish);//关闭
        TextView tv_Weight2 = (TextView) Popup2.findViewById(R.id.tv_Weight);//克重
        TextView view4 = (TextView) Popup2.findViewById(R.id.tv_BuyDirection);//买入方向
        TextView tv_BuyPrice2 = (TextView) Popup2.findViewById(R.id.tv_BuyPrice);//买入价格
        TextView tv_PriceNow2 = (TextView) Popup2.findViewById(R.id.tv_PriceNow);//现价
        TextView view5 = (TextView) Popup2.findViewById(R.id.tv_YingKui);//盈亏
        Button button2 = (Button) Popup2.findViewById(R.id.button_Submit);//提交
        iv_Finish2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper2.dismiss(getActivity());
            }
        });
        button2.setOnClickListener(v -> closeOrderPresenter.closeOrder(token, orderId2));
    }

    //弹出框显示所点卡片的方向、克重、买入价、现价和盈亏
    private void fillPopup(View popup, TextView... card) {
        // The card arguments must come in the same order as ids: direction, weight, buy price,
        // current price, profit/loss. Callers pass a card's sell-price label as the current price,
        // because quote pushes overwrite it with NowPrice.
        int[] ids = {R.id.tv_BuyDirection, R.id.tv_Weight, R.id.tv_BuyPrice, R.id.tv_PriceNow, R.id.tv_YingKui};
        for (int i = 0; i < ids.length; i++) {
            ((TextView) popup.findViewById(ids[i])).setText(card[i].getText());
        }
        // newDrawable gives the popup its own drawable instance, so the popup and the card do not
        // share one drawable's state.
        popup.findViewById(R.id.tv_BuyDirection).setBackground(card[0].getBackground().getConstantState().newDrawable());
    }

    //进度条
    private void initProgress() {
        // Gathers the six seek bars and twelve plus/minus buttons and passes them, with handler,
        // to the seek bar utility. The handler's cases are keyed by these same view ids.
        seeKList.add(seekBarZhiSun);
        seeKList.add(seekBarZhiYing);
        seeKList.add(seekBarZhiSun1);
        seeKList.add(seekBarZhiYing1);
        seeKList.add(seekBarZhiSun2);
        seeKList.add(seekBarZhiYing2);

        list.add(ivZhiSunSub);
        list.add(ivZhiSunAdd);
        list.add(ivZhiYingSub);
        list.add(ivZhiYingAdd);
        list.add(ivZhiSunSub1);
        list.add(ivZhiSunAdd1);
        list.add(ivZhiYingSub1);
        list.add(ivZhiYingAdd1);
        list.add(ivZhiSunSub2);
        list.add(ivZhiSunAdd2);
        list.add(ivZhiYingSub2);
        list.add(ivZhiYingAdd2);

        SeekBarStateChangeUtils.getInstance().ChangeSeekBar(seeKList, handler);
        SeekBarStateChangeUtils.getInstance().LongTouchListener(list, handler);
    }

    //button点击事件
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @OnClick({R.id.tv_PingCang, R.id.ll_Change, R.id.tv_PingCang1, R.id.ll_Change1, R.id.tv_PingCang2, R.id.ll_Change2,
            R.id.ll1, R.id.ll2, R.id.ll3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_PingCang:                  //平仓按钮
                // The popup is filled from the card's current labels on every click, so it shows
                // whatever the latest push or reload wrote there.
                fillPopup(Popup, tvBuyDirection, tvWeight, tvBuyPrice, tvSellPrice, tvPlAmount);
                helper = new PopupWindowHelper(Popup);
                helper.showFromCenterW(view, getActivity());
                break;
            case R.id.ll_Change:                    //止盈止损按钮
                // ExpandAnimation receives the arrow icon and the stop-loss/take-profit panel, and
                // the panel starts it. A new instance is made on each click.
                ExpandAnimation animation = new ExpandAnimation(ivChange, linearLayoutStop, 500);
                linearLayoutStop.startAnimation(animation);
                break;
            case R.id.tv_PingCang1:
                fillPopup(Popup1, tvBuyDirection1, tvWeight1, tvBuyPrice1, tvSellPrice1, tvPlAmount1);
                helper1 = new PopupWindowHelper(Popup1);
                helper1.showFromCenterW(view, getActivity());
                break;
            case R.id.ll_Change1:
                ExpandAnimation animation1 = new ExpandAnimation(ivChange1, linearLayoutStop1, 500);
                linearLayoutStop1.startAnimation(animation1);
                break;
            case R.id.tv_PingCang2:
                fillPopup(Popup2, tvBuyDirection2, tvWeight2, tvBuyPrice2, tvSellPrice2, tvPlAmount2);
                helper2 = new PopupWindowHelper(Popup2);
                helper2.showFromCenterW(view, getActivity());
                break;
            case R.id.ll_Change2:
                ExpandAnimation animation2 = new ExpandAnimation(ivChange2, linearLayoutStop2, 500);
                linearLayoutStop2.startAnimation(animation2);
                break;
            case R.id.ll1:
                // ll1, ll2 and ll3 behave as one selection: the other two are painted white, and
                // the clicked one is highlighted only while it is clickable.
                ll2.setBackgroundColor(getResources().getColor(R.color.color_white));
                ll3.setBackgroundColor(getResources().getColor(R.color.color_white));
                if (ll1.isClickable()) {
                    ll1.setBackgroundColor(getResources().getColor(R.color.color_ll));
                }
                break;
            case R.id.ll2:
                ll1.setBackgroundColor(getResources().getColor(R.color.color_white));
                ll3.setBackgroundColor(getResources().getColor(R.color.color_white));
                if (ll2.isClickable()) {
                    ll2.setBackgroundColor(getResources().getColor(R.color.color_ll));
                }
                break;
            case R.id.ll3:
                ll2.setBackgroundColor(getResources().getColor(R.color.color_white));
                ll1.setBackgroundColor(getResources().getColor(R.color.color_white));
                if (ll3.isClickable()) {
                    ll3.setBackgroundColor(getResources().getColor(R.color.color_ll));
                }
                break;
            default:
                break;
        }
    }

    //查询委托单列表成功
    @Override
    public void onQuerySuccess(List<QueryByListResponseBean.QueryByListBean> result) {
        // Cleared before the size check so an empty result also stops quote pushes from updating
        // stale cards.
        totalList.clear();
        // With no orders only the empty-state container stays visible, and the three cards are
        // hidden.
        if (result.isEmpty()) {
            Null.setVisibility(View.VISIBLE);
            Num1.setVisibility(View.GONE);
            Num2.setVisibility(View.GONE);
            Num3.setVisibility(View.GONE);
        } else {
            // totalList holds the cards' orders for the P/L of each quote
            totalList.addAll(result);
            Null.setVisibility(View.GONE);
            LogUtil.i("result-",result.size()+"");
            // The list size decides how many cards are shown, and order i fills card i. Sizes 1, 2
            // and 3 each have a branch.
            switch (result.size()) {
                case 1:
                    Num1.setVisibility(View.VISIBLE);
                    Num2.setVisibility(View.GONE);
                    Num3.setVisibility(View.GONE);
                    // Direction "1" is labelled 空 and "2" is labelled 多, each with its own
                    // background colour. Any other value leaves the label's previous text and
                    // colour.
                    switch (result.get(0).getBuyDirection()) {
                        case "1":
                            tvBuyDirection.setText("空");
                            tvBuyDirection.setBackgroundColor(getResources().getColor(R.color.color_zuokong));
                            break;
                        case "2":
                            tvBuyDirection.setText("多");
                            tvBuyDirection.setBackgroundColor(getResources().getColor(R.color.color_price));
                            break;
                    }
                    BuyMoney = Float.parseFloat(result.get(0).getBuyMoney());
                    PlRatio = Float.parseFloat(result.get(0).getPlRatio());
                    Count = Integer.parseInt(result.get(0).getCount());
                    Weight = result.get(0).getWeight();
                    tvWeight.setText(result.get(0).getWeight() + "克银币");
                    // pl is not set anywhere in this class, so this shows the float default until
                    // a quote push overwrites the cards' amounts.
                    tvPlAmount.setText("" + pl);
                    tvCount.setText(Count + "手");
                    tvBuyPrice.setText(result.get(0).getBuyPrice());
                    // The stored sell price is shown until the next quote push replaces it.
                    tvSellPrice.setText(result.get(0).getSellPrice());
                    LogUtil.i("orderId",result.get(0).getOrderId());
                    orderId = result.get(0).getOrderId();
                    // Each shown order triggers one detail request, and each reply appends its fee
                    // to feeList.
                    queryDetailPresenter.loadData(token, orderId);

                    break;
                case 2:
                    Num1.setVisibility(View.VISIBLE);
                    Num2.setVisibility(View.VISIBLE);
                    Num3.setVisibility(View.GONE);
                    switch (result.get(0).getBuyDirection()) {
                        case "1":
                            tvBuyDirection.setText("空");
                            tvBuyDirection.setBackgroundColor(getResources().getColor(R.color.color_zuokong));
                            break;
                        case "2":
                            tvBuyDirection.setText("多");
                            tvBuyDirection.setBackgroundColor(getResources().getColor(R.color.color_price));
                            break;
                    }
                    switch (result.get(1).getBuyDirection()) {
                        case "1":
                            tvBuyDirection1.setText("空");
                            tvBuyDirection1.setBackgroundColor(getResources().getColor(R.color.color_zuokong));
                            break;
                        case "2":
                            tvBuyDirection1.setText("多");
                            tvBuyDirection1.setBackgroundColor(getResources().getColor(R.color.color_price));
                            break;
                    }
                    BuyMoney = Float.parseFloat(result.get(0).getBuyMoney());
                    PlRatio = Float.parseFloat(result.get(0).getPlRatio());
                    Count = Integer.parseInt(result.get(0).getCount());
                    Weight = result.get(0).getWeight();
                    BuyMoney1 = Float.parseFloat(result.get(1).getBuyMoney());
                    PlRatio1 = Float.parseFloat(result.get(1).getPlRatio());
                    Count1 = Integer.parseInt(result.get(1).getCount());
                    Weight1 = result.get(1).getWeight();
                    tvWeight.setText(result.get(0).getWeight() + "克银币");
                    tvPlAmount.setText("" + pl);
                    tvCount.setText(Count + "手");
                    tvBuyPrice.setText(result.get(0).getBuyPrice());
                    tvSellPrice.setText(result.get(0).getSellPrice());
                    tvWeight1.setText(result.get(1).getWeight() + "克银币");
                    tvPlAmount1.setText("" + pl);
                    tvCount1.setText(Count1 + "手");
                    tvBuyPrice1.setText(result.get(1).getBuyPrice());
                    tvSellPrice1.setText(result.get(1).getSellPrice());

                    // Order ids are stored by card index, so card i's submit button closes
                    // result.get(i).
                    orderId = result.get(0).getOrderId();
                    orderId1 = result.get(1).getOrderId();
                    queryDetailPresenter.loadData(token, orderId);
                    queryDetailPresenter.loadData(token, orderId1);
                    break;
                case 3:
                    Num1.setVisibility(View.VISIBLE);
                    Num2.setVisibility(View.VISIBLE);
                    Num3.setVisibility(View.VISIBLE);
                    switch (result.get(0).getBuyDirection()) {
                        case "1":
                            tvBuyDirection.setText("空");
                            tvBuyDirection.setBackgroundColor(getResources().getColor(R.color.color_zuokong));
                            break;
                        case "2":
                            tvBuyDirection.setText("多");
                            tvBuyDirection.setBackgroundColor(getResources().getColor(R.color.color_price));
                            break;
                    }
                    switch (result.get(1).getBuyDirection()) {
                        case "1":
                            tvBuyDirection1.setText("空");
                            tvBuyDirection1.setBackgroundColor(getResources().getColor(R.color.color_zuokong));
                            break;
                        case "2":
                            tvBuyDirection1.setText("多");
                            tvBuyDirection1.setBackgroundColor(getResources().getColor(R.color.color_price));
                            break;
                    }
                    switch (result.get(2).getBuyDirection()) {
                        case "1":
                            tvBuyDirection2.setText("空");
                            tvBuyDirection2.setBackgroundColor(getResources().getColor(R.color.color_zuokong));
                            break;
                        case "2":
                            tvBuyDirection2.setText("多");
                            tvBuyDirection2.setBackgroundColor(getResources().getColor(R.color.color_price));
                            break;
                    }
                    BuyMoney = Float.parseFloat(result.get(0).getBuyMoney());
                    PlRatio = Float.parseFloat(result.get(0).getPlRatio());
                    Count = Integer.parseInt(result.get(0).getCount());
                    Weight = result.get(0).getWeight();
                    BuyMoney1 = Float.parseFloat(result.get(1).getBuyMoney());
                    PlRatio1 = Float.parseFloat(result.get(1).getPlRatio());
                    Count1 = Integer.parseInt(result.get(1).getCount());
                    Weight1 = result.get(1).getWeight();
                    BuyMoney2 = Float.parseFloat(result.get(2).getBuyMoney());
                    PlRatio2 = Float.parseFloat(result.get(2).getPlRatio());
                    Count2 = Integer.parseInt(result.get(2).getCount());
                    Weight2 = result.get(2).getWeight();
                    tvWeight.setText(result.get(0).getWeight() + "克银币");
                    tvPlAmount.setText("" + pl);
                    tvCount.setText(Count + "手");
                    tvBuyPrice.setText(result.get(0).getBuyPrice());
                    tvSellPrice.setText(result.get(0).getSellPrice());
                    tvWeight1.setText(result.get(1).getWeight() + "克银币");
                    tvPlAmount1.setText("" + pl);
                    tvCount1.setText(Count1 + "手");
                    tvBuyPrice1.setText(result.get(1).getBuyPrice());
                    tvSellPrice1.setText(result.get(1).getSellPrice());
                    tvWeight2.setText(result.get(2).getWeight() + "克银币");
                    tvPlAmount2.setText("" + pl);
                    tvCount2.setText(Count2 + "手");
                    tvBuyPrice2.setText(result.get(2).getBuyPrice());
                    tvSellPrice2.setText(result.get(2).getSellPrice());

                    orderId = result.get(0).getOrderId();
                    orderId1 = result.get(1).getOrderId();
                    orderId2 = result.get(2).getOrderId();
                    queryDetailPresenter.loadData(token, orderId);
                    queryDetailPresenter.loadData(token, orderId1);
                    queryDetailPresenter.loadData(token, orderId2);

                    break;
            }
        }
    }

    @Override
    public void onQueryFailure(String msg) {
        Toast.makeText(context, "onQueryFailure" + msg, Toast.LENGTH_SHORT).show();
    }

    //查询委托单详情成功
    @Override
    public void onQueryDetailSuccess(QueryDetailResponseBean result) {
        // Replies are appended in arrival order, which need not match card order when several
        // requests are in flight.
        feeList.add(result.getResult().getFee());
    }

    @Override
    public void onQueryDetailFailure(String msg) {
        Toast.makeText(context, "onQueryDetailFailure" + msg, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void closeOrder() {
        // Any popup shown so far gets dismissed, since the closing order could belong to any card.
        // A helper that was never created stays null and is skipped.
        for (PopupWindowHelper shown : new PopupWindowHelper[]{helper, helper1, helper2}) {
            if (shown != null) {
                shown.dismiss(getActivity());
            }
        }
        Toast.makeText(context, "平仓成功", Toast.LENGTH_SHORT).show();
        // Reloading rebuilds the cards and totalList, so the closed order disappears and stops
        // receiving quote updates.
        presenter.loadData(token);
    }

    @Override
    public void queryOrderDetail() {

    }
}
