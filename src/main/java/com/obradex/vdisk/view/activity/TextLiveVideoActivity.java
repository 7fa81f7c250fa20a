/*
 * Shows a live room screen: a header filled from the launching intent's bundle, three swipeable
 * pages with a sliding tab indicator, a scrolling text strip fed by a socket event, and a live
 * quote updated from a broadcast or from its cached copy. A bottom popup, built once in initPop,
 * lets a logged-in user pick a product and side, set a ShouShu count and ZhiSun/ZhiYing
 * percentages, and submit an order through the create-order presenter. Opening the popup takes two
 * steps: a button click requests the balance, and the balance callback shows the popup and sets
 * the submit label. Shared fields (operation, position, productPrice, fee, blance and the popup's
 * text views) tie the quote, the product choice and the seek bars together. The derived
 * ZhiSun/ZhiYing prices are recomputed from these fields whenever one of the inputs changes.
 */
package com.obradex.vdisk.view.activity;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.obradex.vdisk.bean.AdTextBean;
import com.obradex.vdisk.bean.HomeTodayBaiFenDataBean;
import com.obradex.vdisk.bean.ProductListResponseBean;
import com.obradex.vdisk.bean.ScheduResponseBean;
import com.obradex.vdisk.presenter.CreateOrderPresenter;
import com.obradex.vdisk.presenter.ScheduPresenter;
import com.obradex.vdisk.presenter.impl.ICreateOrderPresenter;
import com.obradex.vdisk.presenter.impl.IScheduPresenter;
import com.obradex.vdisk.utils.GsonUtil;
import com.obradex.vdisk.utils.ImageLoaderUtils;
import com.obradex.vdisk.utils.PopupWindowHelper;
import com.obradex.vdisk.utils.ScreenUtils;
import com.obradex.vdisk.utils.SeekBarStateChangeUtils;
import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.view.adapter.GalleryPopuAdapter;
import com.obradex.vdisk.view.adapter.ViewPageFragmentAdapter;
import com.obradex.vdisk.view.fragment.LiveSonFragment.ActivityFragment;
import com.obradex.vdisk.view.fragment.LiveSonFragment.EssenceFragment;
import com.obradex.vdisk.view.fragment.LiveSonFragment.InteractFragment;
import com.obradex.vdisk.view.impl.ICreateOrderView;
import com.obradex.vdisk.view.impl.IScheduView;
import com.obradex.vdisk.widget.ADTextView;
import com.obradex.vdisk.widget.SwitchView;
import com.obradex.vdisk.widget.TopBackView;
import com.zhy.autolayout.AutoLinearLayout;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TextLiveVideoActivity extends BaseActivity implements ICreateOrderView, PopupWindowHelper.OnDismissListener, IScheduView {

    /**
     * Views on the main screen, bound by ButterKnife from the activity_text_live_video layout; the
     * popup's views are looked up by hand in initPop instead.
     */
    @BindView(R.id.title)
    TopBackView title;
    @BindView(R.id.text_live_video_adt)
    ADTextView adtText;
    @BindView(R.id.live_top_inditor)
    ImageView inditorImg;
    @BindView(R.id.live_viewpage)
    ViewPager mViewPager;
    @BindView(R.id.live_essence_text)
    TextView essenceText;
    @BindView(R.id.live_interact_text)
    TextView interactText;
    @BindView(R.id.live_activity_text)
    TextView activityText;
    @BindView(R.id.tv_zuoduo)
    TextView zuoDuoText;
    @BindView(R.id.tv_zuokong)
    TextView zuoKongText;
    //涨跌
    @BindView(R.id.text_live_new_price_text)
    TextView tvPop;
    @BindView(R.id.text_live_new_price_img)
    ImageView pointImg;
    @BindView(R.id.text_live_baifenbi_text)
    TextView tvBaifenbi;
    @BindView(R.id.text_live_video_name)
    TextView nameText;
    @BindView(R.id.text_live_video_status)
    TextView statusText;
    @BindView(R.id.text_live_video_img)
    ImageView textViewImg;

    private ViewPageFragmentAdapter mFragmentAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Kept as a field as well as in mFragmentList because interactFragment is called directly to
     * hide the soft keyboard whenever another page is shown.
     */
    private EssenceFragment essenceFragment;
    private InteractFragment interactFragment;
    private ActivityFragment activityFragment;
    /**
     * Index of the last selected page, written in onPageSelected and read in onPageScrolled to
     * decide which way the indicator slides.
     */
    private int currentIndex;

    /**
     * Entries shown by the scrolling text view; it starts with one entry and grows by one for each
     * "xiaolaba" socket message.
     */
    private List<AdTextBean> mList = new ArrayList<>();
    private PopupWindowHelper helper;
    private String couponId;
    private String productId;
    /**
     * Fee per ShouShu of the selected product, added to productPrice in every balance check:
     * needed = (productPrice + fee) * count.
     */
    private float fee;

    private int screenWidth;
    /**
     * Current ZhiSun and ZhiYing percentages; the plus and minus buttons keep them between 0 and
     * 50 in steps of 10.
     */
    private int progress_Sun, progress_Ying;//滑动条的值
    /**
     * Balance from the last balance callback; it is compared against the order cost each time the
     * count, the product or the switch changes.
     */
    private int blance;

    private IScheduPresenter mPresenter;

    private boolean operation;// false=== 作空   true==做多

    private String uid, token;

    private Bundle mBundle;

    private MsgReceiver msgReceiver;

    private ImageView iv_ZhiSunSub, iv_ZhiSunAdd, iv_ZhiYingAdd, iv_ZhiYingSub;

    /**
     * Views and seek bars handed to SeekBarStateChangeUtils in initPop, which pairs each of them
     * with longHandler.
     */
    private List<View> shouShulist = new ArrayList<>();
    private List<View> list = new ArrayList<>();
    private List<SeekBar> seeKList = new ArrayList<>();


    /**
     * ShouShu seek bar progress; the count shown in tvShouShu is always progres + 1, so progress 0
     * means one.
     */
    private int progres;//滑动条的值
    private TextView tvZhiSun, tvShouShu, tvZhiYing, tv_Conunt;
    private TextView tvChangeZuoDuo, tvChangeZuoKong, remindText;
    private TextView tv_zhiyin_num, tv_zhisun_num, popuPriceText;
    private View pop_zuoduo;
    private SwitchView switchViewSet;
    private ImageView popuPointImg;
    private Button tv_Submit;
    private RecyclerView popuRecycler;
    private GalleryPopuAdapter popuAdapter;
    /**
     * Products from getProductLsit, shared with popuAdapter; position indexes into this list, and
     * its plRatio feeds every ZhiSun/ZhiYing price.
     */
    private List<ProductListResponseBean.ProductInfo> mDatas = new ArrayList<>();

    /**
     * Unit price of the selected product, parsed as an int; it is the base of the total, the
     * balance check and the price offsets.
     */
    private int productPrice;
    /**
     * Index in mDatas of the selected product, set by matching productId on an item click; it
     * stays 0 until the user picks another item.
     */
    private int position = 0;
    private SeekBar seekBarShouShu, seekBarZhiSun, seekBarZhiYing;
    private ICreateOrderPresenter orderPresenter;
    //动态改变seekBar的值

    private Handler longHandler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case R.id.iv_ZhiSunSub:
                    // Steps the ZhiSun bar down by 10; SeekBar clamps out-of-range values to its
                    // own bounds.
                    seekBarZhiSun.setProgress(progress_Sun - 10);
                    break;
                case R.id.seekBar_ZhiSun:
                    // Stores the new percentage and shows it; the fraction a is then read back
                    // from that same label, so 30 becomes 0.3.
                    progress_Sun = (int) msg.getData().getFloat("key");
                    tvZhiSun.setText(progress_Sun + "%");
                    Float a = Float.parseFloat(tvZhiSun.getText().toString().replace("%", "")) / 100;
                    if (a == 0) {
                        // At 0% the ZhiSun price is simply the current popup price.
                        tv_zhisun_num.setText(popuPriceText.getText().toString());
                    } else {
                        if (operation && mDatas.size() > 0) {
                            float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                            // For operation true the ZhiSun price sits below the current price by
                            // (int)(productPrice * a / ratio). For example, price text 3500,
                            // productPrice 100, a 0.2 and ratio 2 give an offset of 10, which
                            // shows 3490. popuPriceText must hold integer text, or Integer.valueOf
                            // throws NumberFormatException.
                            tv_zhisun_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) - ((int) (productPrice * a / (ratio)))));
                        }
                        if (!operation && mDatas.size() > 0) {
                            float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                            // For operation false the same offset is added instead, so the example
                            // above shows 3510.
                            tv_zhisun_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) + ((int) (productPrice * a / (ratio)))));
                        }
                    }
                    break;
                case R.id.iv_ZhiSunAdd:
                    seekBarZhiSun.setProgress(progress_Sun + 10);
                    break;
                case R.id.iv_ZhiYingSub:
                    seekBarZhiYing.setProgress(progress_Ying - 10);
                    break;
                case R.id.seekBar_ZhiYing:
                    // ZhiYing mirrors ZhiSun with the signs swapped: for operation true the offset
                    // is added, and for operation false it is subtracted.
                    progress_Ying = (int) msg.getData().getFloat("key");
                    tvZhiYing.setText(progress_Ying + "%");
                    Float b = Float.parseFloat(tvZhiYing.getText().toString().replace("%", "")) / 100;
                    if (b == 0) {
                        tv_zhiyin_num.setText(popuPriceText.getText().toString());
                    } else {
                        if (operation && mDatas.size() > 0) {
                            float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                            tv_zhiyin_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) + ((int) (productPrice * b / (ratio)))));
                        }
                        if (!operation && mDatas.size() > 0) {
                            float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                            tv_zhiyin_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) - ((int) (productPrice * b / (ratio)))));
                        }
                    }
                    break;
                case R.id.iv_ZhiYingAdd:
                    seekBarZhiYing.setProgress(progress_Ying + 10);
                    break;
                case R.id.iv_ShouShuSub:
                    // Steps the ShouShu bar down by one; the seek bar case below then refreshes
                    // the count and the total.
                    seekBarShouShu.setProgress(progres - 1);
                    break;
                case R.id.seekBar_ShouShu:
                    progres = (int) msg.getData().getFloat("key");
                    // Progress is zero-based while the count is one-based, so progress 2 shows a
                    // count of 3.
                    tvShouShu.setText((progres + 1) + "");
                    //手数乘以单价
                    String totalNum = productPrice * (Integer.valueOf(tvShouShu.getText().toString())) + "";
                    tv_Conunt.setText(totalNum);
                    // While the switch is on, the submit label stays on confirm and no balance
                    // check is made; with the switch off, price 8, fee 0.8 and count 3 need 26.4,
                    // so a balance of 26 shows the recharge label.
                    if (!switchViewSet.isOpened()) {
                        if (blance >= (Float.valueOf(productPrice) + fee) * (Integer.valueOf(tvShouShu.getText().toString()))) {
                            tv_Submit.setText("确定");
                        } else {
                            tv_Submit.setText("余额不足\n请先充值");
                        }
                    }
                    break;
                case R.id.iv_ShouShuAdd:
                    seekBarShouShu.setProgress(progres + 1);
                    break;
            }
        }
    };

    /**
     * Receives quote broadcasts with action "com.example.communication.RECEIVER". Each one caches
     * the "marketTWO" JSON in SharedPreferences, so the next launch can show it at once, and then
     * renders it.
     */
    public class MsgReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String marketTWO = intent.getStringExtra("marketTWO");
            SharedPreferencesHelper.getInstance(context).putStringValue("marketTWO",marketTWO);
            fillTradData(marketTWO);
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_text_live_video;
    }

    private Socket mSocket;
    @Override
    public void initView() {
        title.setTitle("直播");
        try {
            // The room socket comes from the stored "roomUrl"; when IO.socket throws
            // URISyntaxException, mSocket stays null.
            mSocket = IO.socket(SharedPreferencesHelper.getInstance(this).getStringValue("roomUrl"));
        } catch (URISyntaxException e) {
        }
        initBundle();
        initFragment();

        initTabLineWidth();
        initPop();

        // Listens on the application-wide socket rather than the room socket; onDestroy removes
        // the same listener object.
        MyApplication.getInstance().getmSocket().on("xiaolaba", labaListens);
        // Seeds the strip with one entry before any socket message arrives.
        mList.add(new AdTextBean("", "", ""));
        adtText.setmTexts(mList);

        // Shows the last cached quote straight away instead of waiting for the next broadcast.
        String marketTWO = SharedPreferencesHelper.getInstance(this).getStringValue("marketTWO");
        if (!TextUtils.isEmpty(marketTWO) && !TextUtils.isEmpty(marketTWO) ) {
            fillTradData(marketTWO);
        }


        orderPresenter=new CreateOrderPresenter(this,this);
        mPresenter=new ScheduPresenter(this,this);

        msgReceiver=new MsgReceiver();
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("com.example.communication.RECEIVER");
        // From API 33 a runtime receiver must declare whether it is exported;
        // RECEIVER_NOT_EXPORTED limits it to broadcasts sent from within this app.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(msgReceiver,intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(msgReceiver,intentFilter);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向滚动
        popuRecycler.setLayoutManager(linearLayoutManager);
        // The adapter shares mDatas, so getProductLsit only has to append to the list and notify.
        popuAdapter = new GalleryPopuAdapter(this, mDatas, 1);
        popuRecycler.setAdapter(popuAdapter);

        // Products arrive asynchronously in getProductLsit, which also picks the first product as
        // the default.
        orderPresenter.getProductLsit();

        popuAdapter.setOnItemClickListener(new GalleryPopuAdapter.OnRecyclerViewItemClickListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onItemClick(View view, ProductListResponseBean.ProductInfo data, int type) {
                // Selecting an item replaces productId, couponId and fee, then finds the item's
                // index so that position points at its plRatio.
                productId = data.getProductId();
                couponId = data.getCouponId();
                fee = Float.valueOf(data.getFee());
                for (int i = 0; i < mDatas.size(); i++) {
                    ProductListResponseBean.ProductInfo info = mDatas.get(i);
                    if (productId.equals(info.getProductId())) {
                        position = i;
                    }
                    // Resets every visible item to the grey background; items off screen have no
                    // view holder and are skipped.
                    GalleryPopuAdapter.ItemViewHolder viewHolder = (GalleryPopuAdapter.ItemViewHolder) popuRecycler.findViewHolderForAdapterPosition(i);
                    if (viewHolder != null) {
                        viewHolder.getViewGroup().setBackgroundColor(Color.parseColor("#f5f5f5"));
                    }
                }
                // Type 1 highlights the item as the zuoduo side and sets operation true; any other
                // type uses the zuokong look and sets operation false.
                if (type == 1) {
                    view.setBackground(getResources().getDrawable(R.mipmap.bg_zuoduo));
                    operation = true;
                } else {
                    view.setBackground(getResources().getDrawable(R.mipmap.bg_zuokong));
                    operation = false;
                }
                productPrice = Integer.valueOf(data.getPrice());
                // Recomputes the total for the new price at the current count; for example, price
                // 12 and count 2 give 24.
                tv_Conunt.setText("" + (Integer.valueOf(data.getPrice()) * (Integer.valueOf(tvShouShu.getText().toString()))));
                remindText.setText("(每手" + String.valueOf(productPrice) + "元,最多购买10手)");
                if (!switchViewSet.isOpened()) {
                    if (blance >= (Float.valueOf(data.getPrice()) + fee) * (Integer.valueOf(tvShouShu.getText().toString()))) {
                        tv_Submit.setText("确定");
                    } else {
                        tv_Submit.setText("余额不足\n请先充值");
                    }
                }
                // Refreshes the ZhiSun/ZhiYing prices, because productPrice, ratio and operation
                // may all have changed.
                zhisun();

            }
        });
        switchViewSet.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(View view) {
                // With the switch on, the order goes through isUsecreateOrder, so the label is
                // confirm whatever the balance.
                tv_Submit.setText("确定");
                switchViewSet.setOpened(true);
            }

            @Override
            public void toggleToOff(View view) {
                // Turning the switch off runs the balance check again with the current price, fee
                // and count.
                if (blance < (Float.valueOf(productPrice) + fee) * (Integer.valueOf(tvShouShu.getText().toString()))) {
                    tv_Submit.setText("余额不足\n请先充值");

                } else {
                    tv_Submit.setText("确定");
                }
                switchViewSet.setOpened(false);
            }
        });
    }

    /**
     * Fills the room header from the "data" bundle extra and parses "visitorbase" for
     * setOnlineNum; a status of "1" shows the live style, and any other value shows the not-live
     * style.
     */
    private void initBundle(){
        Intent intent=getIntent();
        if (intent!=null){
            mBundle=intent.getBundleExtra("data");
            nameText.setText(mBundle.getString("roomname"));
            visitorbase=Integer.valueOf(mBundle.getString("visitorbase"));
            if (mBundle.getString("status").equals("1")) {
                statusText.setText("正在直播");
                statusText.setBackgroundResource(R.drawable.more_null_wbk1);
            }else {
                statusText.setText("未开播");
                statusText.setBackgroundResource(R.drawable.sms_send_bg);
            }
            ImageLoaderUtils.getInstance().displayImage(this,mBundle.getString("roomImg"),textViewImg);

        }
    }

    /**
     * Builds the three pages; the first two get mBundle as arguments, while the third gets none.
     */
    private void initFragment(){
        essenceFragment=EssenceFragment.newInstance();
        essenceFragment.setArguments(mBundle);
        interactFragment=InteractFragment.newInstance();
        interactFragment.setArguments(mBundle);
        activityFragment=ActivityFragment.newInstance();

        mFragmentList.add(essenceFragment);
        mFragmentList.add(interactFragment);
        mFragmentList.add(activityFragment);

        mFragmentAdapter = new ViewPageFragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(mFragmentAdapter);
        // Starts on the middle page, with its tab text already highlighted to match.
        mViewPager.setCurrentItem(1);
        interactText.setTextColor(Color.parseColor("#FFAE00"));
        // 预加载全部fragment
        mViewPager.setOffscreenPageLimit(3);

        // Slides the indicator during a swipe by offsetting it from its base margin, currentIndex
        // * (screenWidth / 3). For example, screenWidth 1080 makes a third 360; from page 0 with
        // offset 0.5 the margin is 180, and from page 1 back toward 0 with offset 0.25 it is -0.75
        // * 360 + 360 = 90. Other pairs of index and position leave the margin unchanged.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) inditorImg.getLayoutParams();
                //开始位移
                if (currentIndex == 0 && position == 0) {
                    lp.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / 3) + currentIndex * (screenWidth / 3));
                } else if (currentIndex == 1 && position == 0) {
                    lp.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / 3) + currentIndex * (screenWidth / 3));
                } else if (currentIndex == 1 && position == 1) {
                    lp.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / 3) + currentIndex * (screenWidth / 3));
                } else if (currentIndex == 2 && position == 1) {
                    lp.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / 3) + currentIndex * (screenWidth / 3));
                }
                inditorImg.setLayoutParams(lp);
            }

            @Override
            public void onPageSelected(int position) {
                // Greys all three tabs, then highlights the selected one; leaving the middle page
                // hides the keyboard that interactFragment may have opened.
                resetTextView();
                switch (position) {
                    case 0:
                        essenceText.setTextColor(Color.parseColor("#FFAE00"));
                        interactFragment.hideInputManager(TextLiveVideoActivity.this);
                        break;
                    case 1:
                        interactText.setTextColor(Color.parseColor("#FFAE00"));
                        break;
                    case 2:
                        activityText.setTextColor(Color.parseColor("#FFAE00"));
                        interactFragment.hideInputManager(TextLiveVideoActivity.this);
                        break;
                }
                // Stored last so that later scroll callbacks use the page that has just been
                // selected.
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    private void resetTextView() {
        essenceText.setTextColor(Color.parseColor("#666666"));
        interactText.setTextColor(Color.parseColor("#666666"));
        activityText.setTextColor(Color.parseColor("#666666"));
    }

    /**
     * 设置指示条的宽度为屏幕宽度的三分之一
     */
    private void initTabLineWidth() {
        screenWidth = ScreenUtils.getScreenWidth(this);
        // The indicator is one third of the screen wide, one per tab. Its left margin of one width
        // places it under the middle tab, matching the start page.
        AutoLinearLayout.LayoutParams lp = (AutoLinearLayout.LayoutParams) inditorImg.getLayoutParams();
        lp.width = screenWidth / 3;
        inditorImg.setLayoutParams(lp);
        lp.leftMargin = lp.width;
    }

    @OnClick({R.id.tv_zuoduo,R.id.tv_zuokong,R.id.live_video_schedules
            ,R.id.live_essence_text,R.id.live_interact_text,R.id.live_activity_text
    })
    public void onClick(View view) {
        switch (view.getId()) {
            // When logged in, this sets the adapter to the zuoduo side and asks for the balance;
            // the popup itself opens in balance(). Both side buttons stay disabled until
            // balanceFailure or dismiss enables them again.
            case R.id.tv_zuoduo:
                if (MyApplication.getInstance().isLogin()){
                    popuAdapter.setPosition(position);
                    popuAdapter.setData(mDatas, 1);
                    orderPresenter.balance(token);
                    operation = true;
                    tvChangeZuoKong.setBackgroundResource(R.drawable.sms_send_bg);
                    tvChangeZuoDuo.setBackgroundResource(R.drawable.waibiankuang);
                    zuoDuoText.setEnabled(false);
                    zuoKongText.setEnabled(false);
                    zhisun();
                }else{
                    // A user who is not logged in is sent to LoginActivity; onResume reads uid and
                    // token again on return.
                    Intent intent=new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }

                break;
            // Same as zuoduo, but with adapter type 2 and operation false.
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
                }else{
                    Intent intent=new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.live_video_schedules:
                // Asks for the schedule of this room; programList opens the schedule screen once
                // the request succeeds.
                mPresenter.schedu(mBundle.getString("roomid"));
                break;
            case R.id.live_essence_text:
                mViewPager.setCurrentItem(0);
                // Hides the keyboard because the interact page's input is no longer on screen.
                interactFragment.hideInputManager(this);
                break;
            case R.id.live_interact_text:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.live_activity_text:
                mViewPager.setCurrentItem(2);
                interactFragment.hideInputManager(this);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (MyApplication.getInstance().isLogin()) {
            uid = com.obradex.vdisk.utils.SharedPreferencesHelper.getInstance(this).getStringValue("uid");
            token = com.obradex.vdisk.utils.SharedPreferencesHelper.getInstance(this).getStringValue("token");
        }
    }


    /**
     * Inflates the popup once and keeps its view in pop_zuoduo, which every PopupWindowHelper
     * created in balance() reuses. Plain clicks go to listener, while the seek bars and plus/minus
     * buttons are also handed to SeekBarStateChangeUtils with longHandler.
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

        // The ZhiSun/ZhiYing bars stay disabled until fillTradData gets a quote with code "200".
        seekBarZhiSun.setEnabled(false);
        seekBarZhiYing.setEnabled(false);
        shouShulist.add(iv_ShouShuAdd);
        shouShulist.add(iv_ShouShuSub);

        list.add(iv_ZhiSunAdd);
        list.add(iv_ZhiSunSub);
        list.add(iv_ZhiYingAdd);
        list.add(iv_ZhiYingSub);

        SeekBarStateChangeUtils.getInstance().ChangeSeekBar(seeKList, longHandler);
        SeekBarStateChangeUtils.getInstance().LongTouchListener(shouShulist, longHandler);
        SeekBarStateChangeUtils.getInstance().LongTouchListener(list, longHandler);

    }

    /**
     * Handles plain clicks inside the popup; the plus/minus cases read the current value from the
     * label, step it and clamp it.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_ZhiSunSub:
                    //止损减按钮
                    progress_Sun = Integer.valueOf(tvZhiSun.getText().toString().replace("%", "")) - 10;
                    if (progress_Sun < 0) {
                        progress_Sun = 0;
                    }
                    seekBarZhiSun.setProgress(progress_Sun);
                    tvZhiSun.setText(progress_Sun + "%");
                    break;
                case R.id.iv_ZhiSunAdd:
                    //止损加按钮
                    progress_Sun = Integer.valueOf(tvZhiSun.getText().toString().replace("%", "")) + 10;
                    if (progress_Sun > 50) {
                        progress_Sun = 50;
                    }
                    seekBarZhiSun.setProgress(progress_Sun);
                    tvZhiSun.setText(progress_Sun + "%");
                    break;
                case R.id.iv_ZhiYingSub:
                    //止盈减按钮
                    progress_Ying = Integer.valueOf(tvZhiYing.getText().toString().replace("%", "")) - 10;
                    if (progress_Ying < 0) {
                        progress_Ying = 0;
                    }
                    seekBarZhiYing.setProgress(progress_Ying);
                    tvZhiYing.setText(progress_Ying + "%");
                    break;
                case R.id.iv_ZhiYingAdd:
                    //止盈加按钮
                    progress_Ying = Integer.valueOf(tvZhiYing.getText().toString().replace("%", "")) + 10;
                    if (progress_Ying > 50) {
                        progress_Ying = 50;
                    }
                    seekBarZhiYing.setProgress(progress_Ying);
                    tvZhiYing.setText(progress_Ying + "%");
                    break;
                case R.id.iv_close:
                    // helper is created in balance(), which shows the popup, so it exists whenever
                    // this button is visible.
                    helper.dismiss(TextLiveVideoActivity.this);
                    break;
                // Switches the side inside the popup without a new balance request, then refreshes
                // the adapter and the derived prices.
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
                case R.id.iv_ShouShuSub:
                    //手数减按钮
                    progres = Integer.valueOf(tvShouShu.getText().toString()) - 2;
                    seekBarShouShu.setProgress(progres);
                    break;
                case R.id.iv_ShouShuAdd:
                    //手数加按钮
                    progres = Integer.valueOf(tvShouShu.getText().toString());
                    if (progres > 10) {
                        progres = 10;
                    }
                    seekBarShouShu.setProgress(progres);
                    break;
                case R.id.tv_Submit:
                    // The label decides the action: confirm places an order, and the recharge
                    // label opens RechargeActivity and closes the popup.
                    if (tv_Submit.getText().equals("确定")) {
                        String sl = tvShouShu.getText().toString().trim();

                        // Percentages are sent as fractions, so 20% becomes "0.2"; 0% is sent as
                        // an empty string.
                        Float a = Float.parseFloat(tvZhiSun.getText().toString().replace("%", "")) / 100;
                        String bottomlimit;
                        if (a == 0) {
                            bottomlimit = "";
                        } else {
                            bottomlimit = String.valueOf(a);
                        }
                        Float b = Float.parseFloat(tvZhiYing.getText().toString().replace("%", "")) / 100;
                        String toplimit;
                        if (b == 0) {
                            toplimit = "";
                        } else {
                            toplimit = String.valueOf(b);
                        }

                        String mobile = SharedPreferencesHelper.getInstance(TextLiveVideoActivity.this).getStringValue("mobile");

                        // With the switch on, isUsecreateOrder also gets the mobile number and
                        // couponId; otherwise createOrder is used. In both calls operation true
                        // sends "2" and operation false sends "1".
                        if (switchViewSet.isOpened()) {
                            if (operation) {
                                orderPresenter.isUsecreateOrder(mobile,productId,"2",sl,"1",sl,couponId,token,toplimit, bottomlimit);
                            } else {
                                orderPresenter.isUsecreateOrder(mobile,productId,"1",sl,"1",sl,couponId,token,toplimit, bottomlimit);
                            }
                        } else {
                            if (operation) {
                                orderPresenter.createOrder(productId,"2",sl,"0",token,toplimit, bottomlimit);
                            } else {
                                orderPresenter.createOrder(productId,"1",sl,"0",token,toplimit, bottomlimit);
                            }
                        }
                    } else {
                        startActivity(new Intent(TextLiveVideoActivity.this, RechargeActivity.class));
                        helper.dismiss(TextLiveVideoActivity.this);
                    }
                    break;
            }
        }
    };

    /**
     * Recomputes both derived prices from the current labels, productPrice, operation and the
     * selected product's plRatio, using the same formulas as longHandler. With no products loaded
     * and a nonzero percentage, the number labels are left as they are.
     */
    private void zhisun() {
        //设置止损止盈的价格
        //止损
        Float a = Float.parseFloat(tvZhiSun.getText().toString().replace("%", "")) / 100;
        if (a == 0) {
            tv_zhisun_num.setText(popuPriceText.getText().toString());
        } else {
            if (operation && mDatas.size() > 0) {
                float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                tv_zhisun_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) - ((int) (productPrice * a / (ratio)))));
            }
            if (!operation && mDatas.size() > 0) {
                float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                tv_zhisun_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) + ((int) (productPrice * a / (ratio)))));
            }
        }
        //止盈
        Float b = Float.parseFloat(tvZhiYing.getText().toString().replace("%", "")) / 100;
        if (b == 0) {
            tv_zhiyin_num.setText(popuPriceText.getText().toString());
        } else {
            if (operation && mDatas.size() > 0) {
                float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                tv_zhiyin_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) + ((int) (productPrice * b / (ratio)))));
            }
            if (!operation && mDatas.size() > 0) {
                float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                tv_zhiyin_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) - ((int) (productPrice * b / (ratio)))));
            }
        }
    }

    @Override
    public void onCreateOrder(String order) {
        Toast.makeText(this, "建仓成功", Toast.LENGTH_SHORT).show();
        if (helper != null) {
            helper.dismiss(this);
        }
        String mobile = SharedPreferencesHelper.getInstance(this).getStringValue("mobile");
        orderPresenter.queryOrderDetail(order,token,uid,mobile);
    }

    @Override
    public void queryOrderDetail() {

    }

    @Override
    public void getProductLsit(List<ProductListResponseBean.ProductInfo> ls) {
        if (ls.size() > 0) {
            productPrice = Integer.valueOf(ls.get(0).getPrice());
            productId = ls.get(0).getProductId();
            couponId = ls.get(0).getCouponId();
            fee = Float.valueOf(ls.get(0).getFee());

        }
        mDatas.addAll(ls);
        popuAdapter.notifyDataSetChanged();
    }

    @Override
    public void balance(int balance) {
        blance = balance;
        helper = new PopupWindowHelper(pop_zuoduo);
        helper.showFromBottom(zuoDuoText, this);
        helper.setOnDismissListener(this);
        if (!switchViewSet.isOpened()) {
            if (blance < (Float.valueOf(productPrice) + fee) * (Integer.valueOf(tvShouShu.getText().toString()))) {
                tv_Submit.setText("余额不足\n请先充值");
            } else {
                tv_Submit.setText("确定");
            }
        }
    }


    @Override
    public void balanceFailure() {
        zuoDuoText.setEnabled(true);
        zuoKongText.setEnabled(true);
    }

    @Override
    public void dismiss() {
        zuoDuoText.setEnabled(true);
        zuoKongText.setEnabled(true);
        switchViewSet.setOpened(false);
    }

    @Override
    public void programList(ScheduResponseBean bean) {
        Intent schIntent=new Intent(this,SchedulesActivity.class);
        schIntent.putExtra("roomid",mBundle.getString("roomid"));
        startActivity(schIntent);
    }


    /**
     * Messages from the "xiaolaba" socket event are added to the text strip. The socket.io client
     * calls listeners off the main thread, so the views are updated inside runOnUiThread; a
     * missing "msg" field adds an empty entry.
     */
    private Emitter.Listener labaListens = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject messageObj = (JSONObject) args[0];
                    String msg = messageObj.optString("msg");
                    mList.add(new AdTextBean("", msg, ""));
                    adtText.setmTexts(mList);
                }
            });
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (msgReceiver != null) {
            // Unregisters the receiver registered in initView.
            unregisterReceiver(msgReceiver);
        }
        // The application socket outlives this activity, so the listener must be removed here or
        // it would keep updating destroyed views.
        MyApplication.getInstance().getmSocket().off("xiaolaba", labaListens);
        mSocket.disconnect();
    }

    /**
     * Renders a quote JSON only when "code" is "200". It enables the ZhiSun/ZhiYing bars, shows
     * the first result's current price in both the screen and the popup, recomputes the derived
     * prices and colors everything by direction. Any other code changes nothing, and a
     * JSONException is only logged.
     */
    private void fillTradData(String marketTWO) {
        try {
            JSONObject object=new JSONObject(marketTWO);
            if (object.optString("code").equals("200")){
                seekBarZhiSun.setEnabled(true);
                seekBarZhiYing.setEnabled(true);
                HomeTodayBaiFenDataBean baiFenDataBean= GsonUtil.GsonToSpecBean(marketTWO,HomeTodayBaiFenDataBean.class);
                tvPop.setText(""+baiFenDataBean.getResult().get(0).getNowPrice());
                popuPriceText.setText(""+baiFenDataBean.getResult().get(0).getNowPrice());
                Float a = Float.parseFloat(tvZhiSun.getText().toString().replace("%", "")) / 100;
                if (a == 0) {
                    tv_zhisun_num.setText(""+baiFenDataBean.getResult().get(0).getNowPrice());
                } else {
                    if (operation && mDatas.size() > 0) {
                        float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                        tv_zhisun_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) - ((int) (productPrice * a / (ratio)))));
                    }
                    if (!operation && mDatas.size() > 0) {
                        float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                        tv_zhisun_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) + ((int) (productPrice * a / (ratio)))));
                    }
                }
                Float b = Float.parseFloat(tvZhiYing.getText().toString().replace("%", "")) / 100;
                if (b == 0) {
                    tv_zhiyin_num.setText(""+baiFenDataBean.getResult().get(0).getNowPrice());
                } else {
                    if (operation && mDatas.size() > 0) {
                        float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                        tv_zhiyin_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) + ((int) (productPrice * b / (ratio)))));
                    }
                    if (!operation && mDatas.size() > 0) {
                        float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                        tv_zhiyin_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) - ((int) (productPrice * b / (ratio)))));
                    }
                }
                // Type "1" uses the up icon and red text; any other value uses the down icon and
                // green text.
                if (baiFenDataBean.getResult().get(0).getType().equals("1")){
                    pointImg.setImageResource(R.mipmap.main_up);
                    popuPointImg.setImageResource(R.mipmap.main_up);
                    tvPop.setTextColor(Color.parseColor("#f54337"));
                    tvBaifenbi.setTextColor(Color.parseColor("#f54337"));
                    popuPriceText.setTextColor(Color.parseColor("#f54337"));
                }else{
                    pointImg.setImageResource(R.mipmap.main_down);
                    popuPointImg.setImageResource(R.mipmap.main_down);
                    tvPop.setTextColor(Color.parseColor("#12bc65"));
                    tvBaifenbi.setTextColor(Color.parseColor("#12bc65"));
                    popuPriceText.setTextColor(Color.parseColor("#12bc65"));
                }
                tvBaifenbi.setText(baiFenDataBean.getResult().get(0).getFudu());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private int visitorbase;
    /**
     * The shown count is the room's visitorbase plus the live number; for example, 100 and 23 show
     * 123.
     */
    public void setOnlineNum(int liveNum){
        interactText.setText("互动"+String.valueOf(visitorbase+liveNum)+"人");
    }

    /**
     * 获取当前Activity的Socket
     *
     */
    public Socket getmSocket() {
        return mSocket;
    }
}
