/*
 * Shows a market quote with candle-chart tabs and a bottom popup for opening an order on a product
 * picked from a fetched list. Quote data comes as two JSON strings, saved in SharedPreferences and
 * pushed by a local broadcast, and fillTradData paints both the header and the popup price from
 * them, while a socket event updates a ratio line. A side click asks the presenter for the
 * balance, and the balance callback then shows the popup. Inside it, seek bars and buttons set a
 * hand count and two percentages, which drive the total, the balance check and two derived price
 * labels, and submit sends one of two order calls.
 */
package com.obradex.vdisk.view.activity;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obradex.vdisk.R;
import com.obradex.vdisk.app.MyApplication;
import com.obradex.vdisk.base.BaseActivity;
import com.obradex.vdisk.bean.HomeTodayBaiFenDataBean;
import com.obradex.vdisk.bean.HomeTodayDataBean;
import com.obradex.vdisk.bean.ProductListResponseBean;
import com.obradex.vdisk.presenter.CreateOrderPresenter;
import com.obradex.vdisk.presenter.impl.ICreateOrderPresenter;
import com.obradex.vdisk.utils.GsonUtil;
import com.obradex.vdisk.utils.PopupWindowHelper;
import com.obradex.vdisk.utils.SeekBarStateChangeUtils;
import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.utils.StatusBarUtils;
import com.obradex.vdisk.view.adapter.GalleryPopuAdapter;
import com.obradex.vdisk.view.adapter.ViewPagerHomeAdapter;
import com.obradex.vdisk.view.fragment.KLineChildFragment.FifCandleFrag;
import com.obradex.vdisk.view.fragment.KLineChildFragment.FiveCandleFrag;
import com.obradex.vdisk.view.fragment.KLineChildFragment.HalfHourCandleFrag;
import com.obradex.vdisk.view.fragment.KLineChildFragment.HourCandleFrag;
import com.obradex.vdisk.view.fragment.KLineChildFragment.MinutesFrag;
import com.obradex.vdisk.view.impl.ICreateOrderView;
import com.obradex.vdisk.widget.SwitchView;

import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for CreateOrderPresenter and as the popup's dismiss listener, so the presenter
 * callbacks and dismiss() near the end of the class are invoked from outside.
 */
public class HotDuoDetailActivity extends BaseActivity implements ICreateOrderView, PopupWindowHelper.OnDismissListener {

    /**
     * These fields are bound by ButterKnife from getLayoutId's layout. The popup widgets live in a
     * separately inflated layout, so initPop looks them up by hand instead.
     */
    @BindView(R.id.tabLayout_details)
    TabLayout tabLayoutDetails;
    @BindView(R.id.viewPager_details)
    ViewPager viewPagerDetails;
    @BindView(R.id.tv_price)
    TextView tvPop;
    @BindView(R.id.tv_zhangfu)
    TextView tvBaifenbi;
    @BindView(R.id.tv_baifenbi)
    TextView tvBaiFen;
    @BindView(R.id.tv_prec)
    TextView tvPrec;
    @BindView(R.id.tv_min)
    TextView tvMin;
    @BindView(R.id.tv_pret)
    TextView tvPret;
    @BindView(R.id.tv_max)
    TextView tvMax;
    @BindView(R.id.tv_zuoduo)
    TextView zuoDuoText;
    @BindView(R.id.tv_zuokong)
    TextView zuoKongText;
    @BindView(R.id.hot_duo_lin)
    LinearLayout hotDuoLin;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_tishi)
    TextView tishiText;
    @BindView(R.id.tv_date)
    TextView dateText;
    @BindView(R.id.tv_trading)
    TextView tradingText;
    /**
     * Holds the current price as text. Every derived stop and target label parses it back with
     * Integer.valueOf, so it is also the numeric input to those calculations.
     */
    private TextView popuPriceText;
    private ImageView popuPointImg;
    private TextView tvChangeZuoKong, tvChangeZuoDuo;
    /**
     * Created anew in each balance callback and null before the first one, which is why onResume
     * and onCreateOrder check it before dismissing.
     */
    private PopupWindowHelper helper;
    /**
     * Read in onResume, and only while logged in, so after a logout they keep their earlier
     * values.
     */
    private String token;
    private String uid;
    /**
     * Inflated once in initPop and handed to every new PopupWindowHelper. Hand count, percentages
     * and selection therefore survive between showings, but dismiss() switches the switch back
     * off.
     */
    private View pop_zuoduo;
    private GalleryPopuAdapter popuAdapter;
    private RecyclerView popuRecycler;
    private List<Fragment> totalList = new ArrayList<>();
    private TextView tvShouShu, tvZhiSun, tvZhiYing, tv_Conunt, remindText, tv_zhisun_num, tv_zhiyin_num;
    private SeekBar seekBarShouShu, seekBarZhiSun, seekBarZhiYing;
    private SwitchView switchViewSet;
    private Button tv_Submit;
    private List<View> shouShulist = new ArrayList<>();
    /**
     * Index into mDatas of the selected product. It starts at 0, matching the default that
     * getProductLsit takes from the first item, and is used to read plRatio and to restore the
     * adapter's highlight.
     */
    private int position = 0;
    /**
     * The same list instance is given to popuAdapter and to its setData calls, so appending here
     * and calling notifyDataSetChanged is enough to refresh the list.
     */
    private List<ProductListResponseBean.ProductInfo> mDatas = new ArrayList<>();
    private MsgReceiver msgReceiver;
    private String couponId, productId;
    /**
     * Set only by balance(). Wherever the submit label is refreshed, it is compared with
     * (productPrice + fee) times the hand count.
     */
    private int blance;
    private int productPrice;
    /**
     * Filled from marketONE's PRECLOSE field and passed to MinutesFrag when initTab runs. If no
     * saved market data exists before then, that fragment receives null.
     */
    private String colse;
    private float fee;
    private ICreateOrderPresenter orderPresenter;
    /**
     * True on the tv_zuoduo, home_popu_zuoduo and type-1 paths, false otherwise. It flips the sign
     * used in the derived prices and picks "2" or "1" on submit.
     */
    private boolean operation;
    /**
     * Progress of the hand seek bar. The shown hand count is always progres + 1, so progress 0
     * means one hand.
     */
    private int progres;
    /**
     * Both lists are handed to SeekBarStateChangeUtils in initPop, which posts the resulting
     * messages to longHandler.
     */
    List<View> list = new ArrayList<>();
    List<SeekBar> seeKList = new ArrayList<>();
    private ImageView iv_ZhiSunSub, iv_ZhiSunAdd, iv_ZhiYingSub, iv_ZhiYingAdd;
    /**
     * Percentages shown in tvZhiSun and tvZhiYing. The click buttons keep them between 0 and 50.
     */
    private int progress_Sun, progress_Ying;

    @Override
    public int getLayoutId() {
        return R.layout.layout_details_zuoduo;
    }

    /**
     * Order matters here. initPop must run before fillTradData, which writes popup widgets and
     * seek bars, and before the RecyclerView setup. fillTradData runs before initTab so that colse
     * is set when saved data exists.
     */
    @Override
    public void initView() {
        if (getIntent() != null) {
            title.setText(getIntent().getStringExtra("title"));
        }
        orderPresenter = new CreateOrderPresenter(this, this);
        // onDestroy removes this same listener instance with off, so duoListens must stay the
        // object that was registered.
        MyApplication.getInstance().getmSocket().on("duokong", duoListens);
        initPop();
        String marketONE = SharedPreferencesHelper.getInstance(this).getStringValue("marketONE");
        String marketTWO = SharedPreferencesHelper.getInstance(this).getStringValue("marketTWO");
        // Both saved strings are required. Without them the header stays unfilled until the first
        // broadcast arrives.
        if (!TextUtils.isEmpty(marketONE) && !TextUtils.isEmpty(marketTWO)) {
            fillTradData(marketONE, marketTWO);
        }
        initTab();
        //注册广播
        msgReceiver = new MsgReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.communication.RECEIVER");
        // The three-argument registerReceiver is used from API 33 on, and RECEIVER_NOT_EXPORTED
        // restricts the receiver to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(msgReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(msgReceiver, intentFilter);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        popuRecycler.setLayoutManager(linearLayoutManager);
        popuAdapter = new GalleryPopuAdapter(this, mDatas, 1);
        popuRecycler.setAdapter(popuAdapter);
        // Runs asynchronously. The products arrive in getProductLsit, which fills mDatas and the
        // adapter.
        orderPresenter.getProductLsit();
        popuAdapter.setOnItemClickListener(new GalleryPopuAdapter.OnRecyclerViewItemClickListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onItemClick(View view, ProductListResponseBean.ProductInfo data, int type) {
                productId = data.getProductId();
                couponId = data.getCouponId();
                fee = Float.valueOf(data.getFee());
                // Each pass does two jobs: it records the index of the clicked product in
                // position, and it resets every attached row to the plain background before the
                // clicked row is highlighted below.
                for (int i = 0; i < mDatas.size(); i++) {
                    ProductListResponseBean.ProductInfo info = mDatas.get(i);
                    if (productId.equals(info.getProductId())) {
                        position = i;
                    }
                    // getChildAt counts attached child views, not adapter positions. When fewer
                    // rows are attached than there are products, the later indexes return null and
                    // are skipped.
                    View child = popuRecycler.getChildAt(i);
                    if (child == null) {
                        continue;
                    }
                    GalleryPopuAdapter.ItemViewHolder viewHolder = (GalleryPopuAdapter.ItemViewHolder) popuRecycler.getChildViewHolder(child);
                    viewHolder.getViewGroup().setBackgroundColor(Color.parseColor("#f5f5f5"));
                }
                if (type == 1) {
                    view.setBackground(getResources().getDrawable(R.mipmap.bg_zuoduo));
                    operation = true;
                } else {
                    view.setBackground(getResources().getDrawable(R.mipmap.bg_zuokong));
                    operation = false;
                }
                // For example, a price of 10 with tvShouShu at "3" sets the total to "30".
                productPrice = Integer.valueOf(data.getPrice());
                tv_Conunt.setText("" + productPrice * Integer.valueOf(tvShouShu.getText().toString()));
                remindText.setText("(每手" + String.valueOf(productPrice) + "元,最多购买10手)");
                // The balance check runs only while the switch is off. With price 10, fee 1.5 and
                // 3 hands, (10 + 1.5) × 3 = 34.5, so a balance of 30 shows the recharge label.
                if (!switchViewSet.isOpened()) {
                    if (blance < (Float.valueOf(data.getPrice()) + fee) * Integer.valueOf(tvShouShu.getText().toString())) {
                        tv_Submit.setText("余额不足\n请先充值");
                    } else {
                        tv_Submit.setText("确定");
                    }
                }
                // Recomputes both derived price labels for the new product's price and plRatio.
                zhisun();
            }
        });
        // Turning the switch on always sets the 确定 label whatever the balance. Turning it off
        // re-runs the balance check against the current price, fee and hand count.
        switchViewSet.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(View view) {
                tv_Submit.setText("确定");
                switchViewSet.setOpened(true);

            }

            @Override
            public void toggleToOff(View view) {
                if (blance < (Float.valueOf(productPrice) + fee) * Integer.valueOf(tvShouShu.getText().toString())) {
                    tv_Submit.setText("余额不足\n请先充值");
                } else {
                    tv_Submit.setText("确定");
                }
                switchViewSet.setOpened(false);

            }
        });
    }

    /**
     * Dismissing here closes any popup that is still open when the activity comes back to the
     * front, for example after returning from RechargeActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (helper != null) {
            helper.dismiss(this);
        }
        if (MyApplication.getInstance().isLogin()) {
            token = SharedPreferencesHelper.getInstance(this).getStringValue("token");
            uid = SharedPreferencesHelper.getInstance(this).getStringValue("uid");
        }
    }

    /**
     * msg.what carries a view id. The button cases step a seek bar, while the seek bar cases read
     * the new progress as a float under "key" in the message bundle and refresh the labels that
     * depend on it.
     */
    private Handler longHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Each stop and target button message moves its bar by 10 from the last stored
                // percentage.
                case R.id.iv_ZhiSunSub:
                    seekBarZhiSun.setProgress(progress_Sun - 10);
                    break;
                case R.id.iv_ZhiSunAdd:
                    seekBarZhiSun.setProgress(progress_Sun + 10);
                    break;
                case R.id.iv_ZhiYingSub:
                    seekBarZhiYing.setProgress(progress_Ying - 10);
                    break;
                case R.id.iv_ZhiYingAdd:
                    seekBarZhiYing.setProgress(progress_Ying + 10);
                    break;
                // Stores the new percentage, shows it, and recomputes the stop label with the same
                // formula as the first half of zhisun.
                case R.id.seekBar_ZhiSun:
                    float progressFloat1 = msg.getData().getFloat("key");
                    progress_Sun = (int) progressFloat1;
                    tvZhiSun.setText(progress_Sun + "%");
                    // The percentage is read back from the label and turned into a fraction, so
                    // "20%" becomes 0.2.
                    Float z_n = Float.parseFloat(tvZhiSun.getText().toString().replace("%", "")) / 100;
                    if (z_n == 0) {
                        tv_zhisun_num.setText(popuPriceText.getText().toString());
                    } else {
                        if (operation && mDatas.size() > 0) {
                            float Runit_cash = Float.valueOf(mDatas.get(position).getPlRatio());
                            tv_zhisun_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) - (int) (productPrice * z_n / Runit_cash)));
                        }
                        if (!operation && mDatas.size() > 0) {
                            float Runit_cash = Float.valueOf(mDatas.get(position).getPlRatio());
                            tv_zhisun_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) + (int) (productPrice * z_n / Runit_cash)));
                        }
                    }

                    break;
                // The same steps as the previous case, applied to the target percentage and
                // tv_zhiyin_num, with the signs reversed.
                case R.id.seekBar_ZhiYing:
                    float progressFloat2 = msg.getData().getFloat("key");
                    progress_Ying = (int) progressFloat2;
                    tvZhiYing.setText(progress_Ying + "%");
                    Float z_y = Float.parseFloat(tvZhiYing.getText().toString().replace("%", "")) / 100;
                    if (z_y == 0) {
                        tv_zhiyin_num.setText(popuPriceText.getText().toString());
                    } else {
                        if (operation && mDatas.size() > 0) {
                            float Runit_cash = Float.valueOf(mDatas.get(position).getPlRatio());
                            tv_zhiyin_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) + (int) (productPrice * z_y / Runit_cash)));
                        }
                        if (!operation && mDatas.size() > 0) {
                            float Runit_cash = Float.valueOf(mDatas.get(position).getPlRatio());
                            tv_zhiyin_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) - (int) (productPrice * z_y / Runit_cash)));
                        }
                    }
                    break;
                // The hand buttons step progres by one. The seekBar_ShouShu case below then
                // redraws the count.
                case R.id.iv_ShouShuAdd:
                    seekBarShouShu.setProgress(progres + 1);
                    break;
                case R.id.iv_ShouShuSub:
                    seekBarShouShu.setProgress(progres - 1);
                    break;

                case R.id.seekBar_ShouShu:
                    float progressFloat = msg.getData().getFloat("key");
                    progres = (int) progressFloat;
                    // Progress 2 shows "3", because progress 0 stands for one hand.
                    tvShouShu.setText("" + (progres + 1));
                    String totalNum = "" + productPrice * Integer.valueOf(tvShouShu.getText().toString());
                    tv_Conunt.setText(totalNum);
                    // The same balance check as in the item click, repeated because the hand count
                    // has changed.
                    if (!switchViewSet.isOpened()) {
                        if (blance < (Float.valueOf(productPrice) + fee) * Integer.valueOf(tvShouShu.getText().toString())) {
                            tv_Submit.setText("余额不足\n请先充值");
                        } else {
                            tv_Submit.setText("确定");
                        }
                    }
                    break;
            }
        }
    };
    //socket
    private Emitter.Listener duoListens = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // args[0] is cast to JSONObject. optString yields an empty string when
                    // "duoRate" is absent, so the text then starts with nothing.
                    JSONObject object = (JSONObject) args[0];
                    String msg = object.optString("duoRate");
                    tishiText.setText(msg + "的用户做多");
                }
            });
        }
    };

    /**
     * Builds one fragment for each title index from 0 to 4, in title order, so tab i shows
     * fragment i.
     */
    private void initTab() {
        String[] arrKLineTitle = getResources().getStringArray(R.array.arrKLineTitle);
        for (int i = 0; i < arrKLineTitle.length; i++) {
            if (i == 0) {
                MinutesFrag minute = MinutesFrag.newInstance(colse);
                totalList.add(minute);
            }

            if (i == 1) {
                FiveCandleFrag minute = FiveCandleFrag.newInstance();
                totalList.add(minute);
            }

            if (i == 2) {
                FifCandleFrag minute = FifCandleFrag.newInstance();
                totalList.add(minute);
            }

            if (i == 3) {
                HalfHourCandleFrag halfHourCandleFrag = HalfHourCandleFrag.newInstance();
                totalList.add(halfHourCandleFrag);
            }
            if (i == 4) {
                HourCandleFrag hourCandleFrag = HourCandleFrag.newInstance();
                totalList.add(hourCandleFrag);
            }
        }
        viewPagerDetails.setAdapter(new ViewPagerHomeAdapter(totalList, arrKLineTitle, getSupportFragmentManager()));
        // setupWithViewPager takes its tab labels from the adapter's page titles and keeps the
        // tabs and pages in sync.
        tabLayoutDetails.setupWithViewPager(viewPagerDetails);
    }

    /**
     * Looks up every popup widget in pop_zuoduo, routes their clicks to listener, and wires seek
     * bar changes and long presses to longHandler.
     */
    private void initPop() {
        pop_zuoduo = LayoutInflater.from(this).inflate(R.layout.layout_zuoduo, null);
        ImageView iv_close = (ImageView) pop_zuoduo.findViewById(R.id.iv_close);
        popuPriceText = (TextView) pop_zuoduo.findViewById(R.id.home_popu_price_text);
        popuPointImg = (ImageView) pop_zuoduo.findViewById(R.id.home_popu_point_img);
        popuRecycler = (RecyclerView) pop_zuoduo.findViewById(R.id.home_popu_recycler);
        tvChangeZuoKong = (TextView) pop_zuoduo.findViewById(R.id.home_popu_zuokong);
        tvChangeZuoDuo = (TextView) pop_zuoduo.findViewById(R.id.home_popu_zuoduo);
        remindText = (TextView) pop_zuoduo.findViewById(R.id.tv_remind_text);
        ImageView iv_ShouShuSub = (ImageView) pop_zuoduo.findViewById(R.id.iv_ShouShuSub);
        ImageView iv_ShouShuAdd = (ImageView) pop_zuoduo.findViewById(R.id.iv_ShouShuAdd);
        iv_ZhiSunSub = (ImageView) pop_zuoduo.findViewById(R.id.iv_ZhiSunSub);
        iv_ZhiSunAdd = (ImageView) pop_zuoduo.findViewById(R.id.iv_ZhiSunAdd);
        iv_ZhiYingSub = (ImageView) pop_zuoduo.findViewById(R.id.iv_ZhiYingSub);
        iv_ZhiYingAdd = (ImageView) pop_zuoduo.findViewById(R.id.iv_ZhiYingAdd);
        tv_Submit = (Button) pop_zuoduo.findViewById(R.id.tv_Submit);
        tv_Conunt = (TextView) pop_zuoduo.findViewById(R.id.tv_Conunt);
        // A single shared listener handles every popup click and dispatches on the view id.
        iv_close.setOnClickListener(listener);
        tvChangeZuoKong.setOnClickListener(listener);
        tvChangeZuoDuo.setOnClickListener(listener);
        iv_ZhiSunSub.setOnClickListener(listener);
        iv_ZhiSunAdd.setOnClickListener(listener);
        iv_ZhiYingSub.setOnClickListener(listener);
        iv_ZhiYingAdd.setOnClickListener(listener);
        iv_ShouShuAdd.setOnClickListener(listener);
        iv_ShouShuSub.setOnClickListener(listener);
        tv_Submit.setOnClickListener(listener);

        tvShouShu = (TextView) pop_zuoduo.findViewById(R.id.tv_ShouShu);
        seekBarShouShu = (SeekBar) pop_zuoduo.findViewById(R.id.seekBar_ShouShu);
        switchViewSet = (SwitchView) pop_zuoduo.findViewById(R.id.switchView_Set);
        tvZhiSun = (TextView) pop_zuoduo.findViewById(R.id.tv_ZhiSun);
        seekBarZhiSun = (SeekBar) pop_zuoduo.findViewById(R.id.seekBar_ZhiSun);
        tvZhiYing = (TextView) pop_zuoduo.findViewById(R.id.tv_ZhiYing);
        seekBarZhiYing = (SeekBar) pop_zuoduo.findViewById(R.id.seekBar_ZhiYing);
        tv_zhisun_num = (TextView) pop_zuoduo.findViewById(R.id.home_popu_zhisun_num);
        tv_zhiyin_num = (TextView) pop_zuoduo.findViewById(R.id.home_popu_zhiyin_num);
        seeKList.add(seekBarShouShu);
        seeKList.add(seekBarZhiSun);
        seeKList.add(seekBarZhiYing);
        // The stop and target bars stay disabled until fillTradData sees code "200", because the
        // derived prices need a current price.
        seekBarZhiSun.setEnabled(false);
        seekBarZhiYing.setEnabled(false);
        shouShulist.add(iv_ShouShuAdd);
        shouShulist.add(iv_ShouShuSub);

        list.add(iv_ZhiSunAdd);
        list.add(iv_ZhiSunSub);
        list.add(iv_ZhiYingAdd);
        list.add(iv_ZhiYingSub);

        // ChangeSeekBar and LongTouchListener post messages with view ids to longHandler, which is
        // why its switch lists these ids.
        SeekBarStateChangeUtils.getInstance().ChangeSeekBar(seeKList, longHandler);
        SeekBarStateChangeUtils.getInstance().LongTouchListener(shouShulist, longHandler);
        SeekBarStateChangeUtils.getInstance().LongTouchListener(list, longHandler);

    }

    /**
     * Recomputes both derived prices from the price text, productPrice, the selected plRatio and
     * the two percentages. With price "4000", productPrice 8, 20% and plRatio 0.5, the offset is
     * (int)(8 × 0.2 / 0.5) = 3. When operation is true the stop label shows 3997 and a 20% target
     * shows 4003; when false the signs swap. A zero percentage copies the price, and an empty
     * mDatas leaves the labels unchanged.
     */
    private void zhisun() {
        Float z_n = Float.parseFloat(tvZhiSun.getText().toString().replace("%", "")) / 100;
        if (z_n == 0) {
            tv_zhisun_num.setText(popuPriceText.getText().toString());
        } else {
            if (operation && mDatas.size() > 0) {
                float Runit_cash = Float.valueOf(mDatas.get(position).getPlRatio());
                tv_zhisun_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) - (int) (productPrice * z_n / Runit_cash)));
            }
            if (!operation && mDatas.size() > 0) {
                float Runit_cash = Float.valueOf(mDatas.get(position).getPlRatio());
                tv_zhisun_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) + (int) (productPrice * z_n / Runit_cash)));
            }
        }
        Float z_y = Float.parseFloat(tvZhiYing.getText().toString().replace("%", "")) / 100;
        if (z_y == 0) {
            tv_zhiyin_num.setText(popuPriceText.getText().toString());
        } else {
            if (operation && mDatas.size() > 0) {
                float Runit_cash = Float.valueOf(mDatas.get(position).getPlRatio());
                tv_zhiyin_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) + (int) (productPrice * z_y / Runit_cash)));
            }
            if (!operation && mDatas.size() > 0) {
                float Runit_cash = Float.valueOf(mDatas.get(position).getPlRatio());
                tv_zhiyin_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) - (int) (productPrice * z_y / Runit_cash)));
            }
        }
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_close:
                    helper.dismiss(HotDuoDetailActivity.this);
                    break;
                // Passes position so the adapter keeps the current product highlighted, reloads
                // the list in mode 2, and recomputes the labels with the flipped sign.
                case R.id.home_popu_zuokong:
                    popuAdapter.setPosition(position);
                    popuAdapter.setData(mDatas, 2);
                    operation = false;
                    tvChangeZuoKong.setBackgroundResource(R.drawable.waibiankuang3);
                    tvChangeZuoDuo.setBackgroundResource(R.drawable.sms_send_bg);
                    zhisun();
                    break;
                case R.id.home_popu_zuoduo:
                    popuAdapter.setPosition(position);
                    popuAdapter.setData(mDatas, 1);
                    operation = true;
                    tvChangeZuoKong.setBackgroundResource(R.drawable.sms_send_bg);
                    tvChangeZuoDuo.setBackgroundResource(R.drawable.waibiankuang);
                    zhisun();
                    break;
                // Progress is the hand count minus 1, so subtracting 2 is one step down. For
                // example, "3" gives progress 1, one below the current 2.
                case R.id.iv_ShouShuSub:
                    progres = Integer.valueOf(tvShouShu.getText().toString()) - 2;
                    seekBarShouShu.setProgress(progres);
                    break;
                case R.id.iv_ShouShuAdd:
                    // The shown count equals the progress one step up, for example "3" gives 3. It
                    // is clamped at 10 before being applied.
                    progres = Integer.valueOf(tvShouShu.getText().toString());
                    if (progres > 10) {
                        progres = 10;
                    }
                    seekBarShouShu.setProgress(progres);
                    break;
                case R.id.iv_ZhiSunSub:
                    // Steps down by 10 from the shown percentage and clamps at 0, setting both the
                    // bar and the text directly. The add cases below clamp at 50 the same way.
                    progress_Sun = Integer.valueOf(tvZhiSun.getText().toString().replace("%", "")) - 10;
                    if (progress_Sun < 0) {
                        progress_Sun = 0;
                    }
                    seekBarZhiSun.setProgress(progress_Sun);
                    tvZhiSun.setText(progress_Sun + "%");
                    break;
                case R.id.iv_ZhiSunAdd:
                    progress_Sun = Integer.valueOf(tvZhiSun.getText().toString().replace("%", "")) + 10;
                    if (progress_Sun > 50) {
                        progress_Sun = 50;
                    }
                    seekBarZhiSun.setProgress(progress_Sun);
                    tvZhiSun.setText(progress_Sun + "%");
                    break;
                case R.id.iv_ZhiYingSub:
                    progress_Ying = Integer.valueOf(tvZhiYing.getText().toString().replace("%", "")) - 10;
                    if (progress_Ying < 0) {
                        progress_Ying = 0;
                    }
                    seekBarZhiYing.setProgress(progress_Ying);
                    tvZhiYing.setText(progress_Ying + "%");
                    break;
                case R.id.iv_ZhiYingAdd:
                    progress_Ying = Integer.valueOf(tvZhiYing.getText().toString().replace("%", "")) + 10;
                    if (progress_Ying > 50) {
                        progress_Ying = 50;
                    }
                    seekBarZhiYing.setProgress(progress_Ying);
                    tvZhiYing.setText(progress_Ying + "%");
                    break;
                case R.id.tv_Submit:
                    // The label decides the branch. 确定 submits an order, and any other text (the
                    // recharge label) opens RechargeActivity instead.
                    if (tv_Submit.getText().equals("确定")) {
                        String sl = tvShouShu.getText().toString().trim();
                        // A zero percentage is sent as an empty string and anything else as a
                        // fraction, so 20% is sent as "0.2".
                        Float z_n = Float.parseFloat(tvZhiSun.getText().toString().replace("%", "")) / 100;
                        String bottomlimit = "";
                        if (z_n == 0) {
                            bottomlimit = "";
                        } else {
                            bottomlimit = String.valueOf(z_n);
                        }
                        Float z_y = Float.parseFloat(tvZhiYing.getText().toString().replace("%", "")) / 100;
                        String toplimit = "";
                        if (z_y == 0) {
                            toplimit = "";
                        } else {
                            toplimit = String.valueOf(z_y);
                        }
                        String mobile = SharedPreferencesHelper.getInstance(HotDuoDetailActivity.this).getStringValue("mobile");
                        // With the switch on, isUsecreateOrder is called with the mobile number,
                        // couponId, "1" and the hand count twice. With the switch off, createOrder
                        // is called with "0". In both cases operation picks "2" when true and "1"
                        // when false.
                        if (switchViewSet.isOpened()) {
                            if (operation) {
                                orderPresenter.isUsecreateOrder(mobile, productId, "2", sl, "1", sl, couponId, token, toplimit, bottomlimit);
                            } else {
                                orderPresenter.isUsecreateOrder(mobile, productId, "1", sl, "1", sl, couponId, token, toplimit, bottomlimit);
                            }
                        } else {
                            if (operation) {
                                orderPresenter.createOrder(productId, "2", sl, "0", token, toplimit, bottomlimit);
                            } else {
                                orderPresenter.createOrder(productId, "1", sl, "0", token, toplimit, bottomlimit);
                            }
                        }
                    } else {
                        // Closes the popup as well, so it is not left open behind the recharge
                        // screen.
                        startActivity(new Intent(HotDuoDetailActivity.this, RechargeActivity.class));
                        helper.dismiss(HotDuoDetailActivity.this);
                    }
                    break;
            }
        }
    };

    /**
     * Handles the clicks on the main layout's buttons, which ButterKnife binds to this method.
     */
    @OnClick({R.id.tv_zuoduo, R.id.tv_zuokong, R.id.iv_back, R.id.iv_switch, R.id.iv_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            // Requires login. It puts the list in mode 1, asks for the balance and disables both
            // side buttons. The popup only appears in balance(), and the buttons are enabled again
            // by balanceFailure or dismiss.
            case R.id.tv_zuoduo:
                if (MyApplication.getInstance().isLogin()) {
                    popuAdapter.setPosition(position);
                    popuAdapter.setData(mDatas, 1);
                    // Uses the token read in onResume.
                    orderPresenter.balance(token);
                    operation = true;
                    tvChangeZuoKong.setBackgroundResource(R.drawable.sms_send_bg);
                    tvChangeZuoDuo.setBackgroundResource(R.drawable.waibiankuang);
                    zuoDuoText.setEnabled(false);
                    zuoKongText.setEnabled(false);
                    zhisun();
                } else {
                    // Login goes through LoginActivity with toPage set to "hotDuo". The same extra
                    // is sent from the zuokong and settings branches.
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("toPage", "hotDuo");
                    startActivity(intent);
                }
                break;
            case R.id.tv_zuokong:
                if (MyApplication.getInstance().isLogin()) {
                    popuAdapter.setPosition(position);
                    popuAdapter.setData(mDatas, 2);
                    orderPresenter.balance(token);
                    operation = false;
                    tvChangeZuoKong.setBackgroundResource(R.drawable.waibiankuang3);
                    tvChangeZuoDuo.setBackgroundResource(R.drawable.sms_send_bg);
                    zuoDuoText.setEnabled(false);
                    zuoKongText.setEnabled(false);
                    zhisun();
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("toPage", "hotDuo");
                    startActivity(intent);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_switch:
                startActivity(new Intent(mContext, FullScreenActivity.class));
                break;
            case R.id.iv_setting:
                if (MyApplication.getInstance().isLogin()) {
                    startActivity(new Intent(mContext, NotifySettingActivity.class));
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("toPage", "hotDuo");
                    startActivity(intent);
                }
                break;
        }
    }


    /**
     * Saves both strings first, so initView can redraw from them next time, then repaints
     * immediately.
     */
    public class MsgReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String marketONE = intent.getStringExtra("marketONE");
            String marketTWO = intent.getStringExtra("marketTWO");
            SharedPreferencesHelper.getInstance(context).putStringValue("marketONE", marketONE);
            SharedPreferencesHelper.getInstance(context).putStringValue("marketTWO", marketTWO);
            fillTradData(marketONE, marketTWO);
        }
    }


    /**
     * marketONE is parsed into HomeTodayDataBean for its XAG1 fields, and colse is set from it
     * whatever marketTWO contains. Everything else changes only when marketTWO's "code" equals
     * "200".
     */
    private void fillTradData(String marketONE, String marketTWO) {
        HomeTodayDataBean homeTodayDataBean = GsonUtil.GsonToBean(marketONE, HomeTodayDataBean.class);
        colse = homeTodayDataBean.getResult().getXAG1().getPRECLOSE();

        try {
            JSONObject object = new JSONObject(marketTWO);
            if (object.optString("code").equals("200")) {
                // Enabled here, once a current price is known.
                seekBarZhiSun.setEnabled(true);
                seekBarZhiYing.setEnabled(true);
                HomeTodayBaiFenDataBean todayBaiFenDataBean = GsonUtil.GsonToSpecBean(marketTWO, HomeTodayBaiFenDataBean.class);
                // Only the first result item is used. The same price goes to the header and to the
                // popup.
                tvPop.setText("" + todayBaiFenDataBean.getResult().get(0).getNowPrice());
                popuPriceText.setText("" + todayBaiFenDataBean.getResult().get(0).getNowPrice());
                Float z_n = Float.parseFloat(tvZhiSun.getText().toString().replace("%", "")) / 100;
                // Same math as zhisun, except that a zero percentage writes nowPrice directly
                // rather than copying the label.
                if (z_n == 0) {
                    tv_zhisun_num.setText(todayBaiFenDataBean.getResult().get(0).getNowPrice() + "");
                } else {
                    if (operation && mDatas.size() > 0) {
                        float Runit_cash = Float.valueOf(mDatas.get(position).getPlRatio());
                        tv_zhisun_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) - (int) (productPrice * z_n / Runit_cash)));
                    }
                    if (!operation && mDatas.size() > 0) {
                        float Runit_cash = Float.valueOf(mDatas.get(position).getPlRatio());
                        tv_zhisun_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) + (int) (productPrice * z_n / Runit_cash)));
                    }
                }

                Float z_y = Float.parseFloat(tvZhiYing.getText().toString().replace("%", "")) / 100;
                if (z_y == 0) {
                    tv_zhiyin_num.setText(todayBaiFenDataBean.getResult().get(0).getNowPrice() + "");
                } else {
                    if (operation && mDatas.size() > 0) {
                        float Runit_cash = Float.valueOf(mDatas.get(position).getPlRatio());
                        tv_zhiyin_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) + (int) (productPrice * z_y / Runit_cash)));
                    }
                    if (!operation && mDatas.size() > 0) {
                        float Runit_cash = Float.valueOf(mDatas.get(position).getPlRatio());
                        tv_zhiyin_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) - (int) (productPrice * z_y / Runit_cash)));
                    }
                }
                // Type "1" selects the up icon and the first color set, including the status bar
                // color. Any other value selects the down set.
                if (todayBaiFenDataBean.getResult().get(0).getType().equals("1")) {
                    popuPointImg.setImageResource(R.mipmap.main_up);
                    popuPriceText.setTextColor(Color.parseColor("#f54337"));
                    hotDuoLin.setBackgroundColor(Color.parseColor("#f54337"));
                    StatusBarUtils.setColor(HotDuoDetailActivity.this, getResources().getColor(R.color.color_price));
                } else {
                    popuPointImg.setImageResource(R.mipmap.main_down);
                    popuPriceText.setTextColor(Color.parseColor("#12bc65"));
                    hotDuoLin.setBackgroundColor(Color.parseColor("#12bc65"));
                    StatusBarUtils.setColor(HotDuoDetailActivity.this, getResources().getColor(R.color.color_zuokong));
                }
                tvBaifenbi.setText(todayBaiFenDataBean.getResult().get(0).getFudu());
                tvBaiFen.setText(todayBaiFenDataBean.getResult().get(0).getFuduNum());
                String date = todayBaiFenDataBean.getResult().get(0).getCreatData();
                // For a value shaped "YYYY-MM-DD hh:mm:ss", dropping the first five and last three
                // characters leaves "MM-DD hh:mm", which is shown as "MM/DD hh:mm".
                dateText.setText(date.substring(5, date.length() - 3).replace("-", "/"));
                // These four header fields come from marketONE but are written only inside the
                // code "200" branch.
                tvMax.setText(homeTodayDataBean.getResult().getXAG1().getHIGH());
                tvMin.setText(homeTodayDataBean.getResult().getXAG1().getLOW());
                tvPrec.setText(homeTodayDataBean.getResult().getXAG1().getPRECLOSE());
                tvPret.setText(homeTodayDataBean.getResult().getXAG1().getOPEN());


            }
        } catch (JSONException e1) {
            // A parse error in marketTWO is only printed, and the screen keeps its previous
            // values.
            e1.printStackTrace();
        }
    }

    /**
     * Shows a toast, closes the popup, then asks for the new order's details using the returned
     * order id. The queryOrderDetail callback below does nothing with the result.
     */
    @Override
    public void onCreateOrder(String order) {
        Toast.makeText(this, "建仓成功", Toast.LENGTH_SHORT).show();
        if (helper != null) {
            helper.dismiss(this);
        }
        String mobile = SharedPreferencesHelper.getInstance(this).getStringValue("mobile");
        orderPresenter.queryOrderDetail(order, token, uid, mobile);
    }

    @Override
    public void queryOrderDetail() {
    }

    @Override
    public void getProductLsit(List<ProductListResponseBean.ProductInfo> ls) {
        // The first product becomes the default price, id, coupon and fee, consistent with
        // position starting at 0. An empty list leaves them unchanged.
        if (ls.size() > 0) {
            productPrice = Integer.valueOf(ls.get(0).getPrice());
            productId = ls.get(0).getProductId();
            couponId = ls.get(0).getCouponId();
            fee = Float.valueOf(ls.get(0).getFee());
        }
        // Appends to whatever mDatas already holds, rather than replacing it.
        mDatas.addAll(ls);
        popuAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the balance, builds a new helper around the shared pop_zuoduo, shows it from the
     * bottom anchored on zuoDuoText, and sets the submit label.
     */
    @Override
    public void balance(int balance) {
        blance = balance;
        helper = new PopupWindowHelper(pop_zuoduo);
        helper.showFromBottom(zuoDuoText, this);
        helper.setOnDismissListener(this);
        if (!switchViewSet.isOpened()) {
            if (blance < (Float.valueOf(productPrice) + fee) * Integer.valueOf(tvShouShu.getText().toString())) {
                tv_Submit.setText("余额不足\n请先充值");
            } else {
                tv_Submit.setText("确定");
            }
        }
    }

    /**
     * Enables the side buttons again so the user can retry after the balance request fails.
     */
    @Override
    public void balanceFailure() {
        zuoDuoText.setEnabled(true);
        zuoKongText.setEnabled(true);
    }

    /**
     * Called when the popup closes. It enables the side buttons again and turns the switch off, so
     * the next showing starts with the balance check active.
     */
    @Override
    public void dismiss() {
        zuoDuoText.setEnabled(true);
        zuoKongText.setEnabled(true);
        switchViewSet.setOpened(false);
    }

    /**
     * Undoes both registrations from initView: the socket listener and the broadcast receiver.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance().getmSocket().off("duokong", duoListens);
        unregisterReceiver(msgReceiver);
    }
}
