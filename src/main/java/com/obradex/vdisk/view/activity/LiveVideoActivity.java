/*
 * Runs a live video room screen that combines a video player, a three-tab pager, a scrolling text
 * banner, a live price line and a bottom popup for placing orders. initView builds everything in a
 * fixed order, then listeners, a broadcast receiver, two sockets and presenter callbacks drive
 * updates. The trade buttons ask the presenter for a balance, and the balance callback opens the
 * popup. Shared fields such as position, productPrice, fee, blance and operation connect the popup
 * handlers, zhisun, fillTradData and the submit step. onDestroy undoes the registrations that
 * initView makes.
 */
package com.obradex.vdisk.view.activity;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.obradex.vdisk.utils.PopupWindowHelper;
import com.obradex.vdisk.utils.ScreenUtils;
import com.obradex.vdisk.utils.SeekBarStateChangeUtils;
import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.utils.UIActionLiveVideoView;
import com.obradex.vdisk.utils.VideoLayoutParams;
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
import com.lecloud.sdk.videoview.VideoViewListener;
import com.zhy.autolayout.AutoLinearLayout;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the callback target for the order presenter (balance, product list, order creation), for
 * the popup's dismiss event and for the schedule presenter. Each callback updates the views or
 * fields that the popup and the price line read.
 */
public class LiveVideoActivity extends BaseActivity implements ICreateOrderView, PopupWindowHelper.OnDismissListener, IScheduView {
    /**
     * Key of the Bundle extra that initBundle reads; it carries the play path, play mode, room
     * name, visitor base and room id.
     */
    public static final String DATA = "data";

    @BindView(R.id.title)
    TopBackView title;
    /**
     * Underline under the three tab labels, one third of the screen wide, moved by changing its
     * leftMargin while the pager scrolls.
     */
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
    @BindView(R.id.live_video_adt)
    ADTextView adtText;

    @BindView(R.id.full_img)
    ImageView fullImg;
    @BindView(R.id.videoContainer)
    RelativeLayout videoContainer;
    @BindView(R.id.live_voideo_parent)
    FrameLayout parentLayout;
    @BindView(R.id.title_layout)
    FrameLayout titleLayout;
    /**
     * Overlay shown only on the first visit, controlled by the "liveGuide" preference in initView.
     */
    @BindView(R.id.live_guide_frame)
    FrameLayout guideFrame;

    @BindView(R.id.tv_zuoduo)
    TextView zuoDuoText;
    @BindView(R.id.tv_zuokong)
    TextView zuoKongText;
    /**
     * Current price shown on the main screen; fillTradData writes the same value into
     * popuPriceText inside the popup.
     */
    @BindView(R.id.live_new_price_text)
    TextView tvPop;
    @BindView(R.id.live_new_price_img)
    ImageView pointImg;
    @BindView(R.id.live_baifenbi_text)
    TextView tvBaifenbi;

    /**
     * Shown when the player reports state 205 and hidden again on state 208.
     */
    @BindView(R.id.live_no_res_lin)
    LinearLayout liveNoLin;
    @BindView(R.id.live_adt_lin)
    LinearLayout adtLin;
    @BindView(R.id.live_trade_lin)
    LinearLayout tradeLin;
    /**
     * Top bar used in landscape; tapping it forces portrait, and it only becomes visible while
     * isFullScreen is true.
     */
    @BindView(R.id.live_lacp_top_lin)
    LinearLayout lacpTopLin;
    @BindView(R.id.live_video_title)
    TextView titleText;
    /**
     * Online count shown in landscape; setOnlineNum writes it together with the interact tab
     * label.
     */
    @BindView(R.id.live_video_landscape_num)
    TextView landNumText;

    /**
     * Last selected pager page; onPageScrolled uses it to pick the formula that places the
     * indicator.
     */
    private int currentIndex;
    /**
     * Filled by initTabLineWidth; both are zero until that runs, so any code that reads
     * screenWidth must run after it.
     */
    private int screenWidth, screenHeight;

    private Bundle mBundle;
    private String mPlayUrl;
    private int mPlayMode;
    private UIActionLiveVideoView videoView;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private EssenceFragment essenceFragment;
    private InteractFragment interactFragment;
    private ActivityFragment activityFragment;
    private ViewPageFragmentAdapter mFragmentAdapter;
    /**
     * Changed only in onConfigurationChanged, and read by the full-screen button, the video tap
     * toggle and the back key.
     */
    private boolean isFullScreen = false;
    private MsgReceiver msgReceiver;
    private IScheduPresenter mPresenter;

    /**
     * Banner items given to adtText; it starts with one empty item, and each "xiaolaba" socket
     * message adds another.
     */
    private List<AdTextBean> mList = new ArrayList<>();

    /**
     * Besides returning the layout, this sets the window to a translucent pixel format and keeps
     * the screen on while the video plays.
     */
    @Override
    public int getLayoutId() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);//半透明像素格式
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//禁止屏幕锁屏（防止手机自动锁屏）
        return R.layout.activity_live_video;
    }

    @Override
    public void initView() {
        // The flag is stored as the string "true" or "false" and defaults to "true". It is set to
        // "false" on the same visit that shows the overlay, so the guide appears once per install.
        if (SharedPreferencesHelper.getInstance(this).getStringValue("liveGuide", "true").equals("true")) {
            SharedPreferencesHelper.getInstance(this).putStringValue("liveGuide", "false");
            guideFrame.setVisibility(View.VISIBLE);
        } else {
            guideFrame.setVisibility(View.GONE);
        }
        title.setTitle("直播");
        // This room socket comes from the stored "roomUrl". The class never connects it;
        // getmSocket exposes it, and onDestroy disconnects it. The banner listener below uses the
        // application's socket, not this one.
        try {
            mSocket = IO.socket(SharedPreferencesHelper.getInstance(this).getStringValue("roomUrl"));
        } catch (URISyntaxException e) {
        }
        // The order matters. initBundle fills mPlayMode, mPlayUrl and mBundle for initPlayer and
        // initFragment. initTabLineWidth sets screenWidth, used just below. initPop creates the
        // popup views that fillTradData, popuRecycler and switchViewSet need further down.
        initBundle();
        initPlayer();
        initFragment();
        initTabLineWidth();
        initPop();
        mPresenter = new ScheduPresenter(this, this);
        // Gives the video area a 16:9 box from the screen width: 1080 px wide gives 1080 * 9 / 16
        // = 607 px high after integer division.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) parentLayout.getLayoutParams();
        lp.height = screenWidth * 9 / 16;
        // Registers labaListens on the application socket. onDestroy removes the same listener
        // instance, so the field must keep that reference.
        MyApplication.getInstance().getmSocket().on("xiaolaba", labaListens);
        // The empty placeholder gives the banner one item before any socket message arrives.
        mList.add(new AdTextBean("", "", ""));
        adtText.setmTexts(mList);
        // Uses the last quote that MsgReceiver saved, so the price line fills at once instead of
        // waiting for the next broadcast.
        String marketTWO = SharedPreferencesHelper.getInstance(this).getStringValue("marketTWO");
        if(!TextUtils.isEmpty(marketTWO)&&!TextUtils.isEmpty(marketTWO)){
            fillTradData(marketTWO);
        }
        orderPresenter = new CreateOrderPresenter(this, this);
        // Listens for the app's quote broadcast. On API 33 and later the RECEIVER_NOT_EXPORTED
        // flag limits delivery to broadcasts from this app. onDestroy unregisters it.
        msgReceiver = new MsgReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.communication.RECEIVER");
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(msgReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(msgReceiver, intentFilter);
        }

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Horizontal product list inside the popup. The adapter is built on mDatas itself, so
        // getProductLsit can add items and notify without handing over a new list.
        popuRecycler.setLayoutManager(linearLayoutManager1);
        popuAdapter = new GalleryPopuAdapter(this, mDatas, 1);
        popuRecycler.setAdapter(popuAdapter);
        // Asks for the product list; the result arrives in getProductLsit, which also picks the
        // first product as the default.
        orderPresenter.getProductLsit();

        popuAdapter.setOnItemClickListener(new GalleryPopuAdapter.OnRecyclerViewItemClickListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onItemClick(View view, ProductListResponseBean.ProductInfo data, int type) {
                productId = data.getProductId();
                couponId = data.getCouponId();
                fee = Float.valueOf(data.getFee());
                // The loop finds the index of the chosen product in mDatas and resets each
                // attached row's background to grey before the tapped row is marked.
                for (int i = 0; i < mDatas.size(); i++) {
                    ProductListResponseBean.ProductInfo info = mDatas.get(i);
                    if (productId.equals(info.getProductId())) {
                        position = i;
                    }
                    View child = popuRecycler.getChildAt(i);
                    if (child != null) {
                        GalleryPopuAdapter.ItemViewHolder viewHolder = (GalleryPopuAdapter.ItemViewHolder) popuRecycler.getChildViewHolder(child);
                        viewHolder.getViewGroup().setBackgroundColor(Color.parseColor("#f5f5f5"));
                    }
                }

                // type 1 marks the row with bg_zuoduo and sets operation to true; any other type
                // uses bg_zuokong and sets it to false. operation decides the sign in the price
                // formulas and the direction code sent on submit.
                if (type == 1) {
                    view.setBackground(getResources().getDrawable(R.mipmap.bg_zuoduo));
                    operation = true;
                } else {
                    view.setBackground(getResources().getDrawable(R.mipmap.bg_zuokong));
                    operation = false;
                }
                productPrice = Integer.valueOf(data.getPrice());
                // Total is the unit price times the hand count shown: a price of 10 with 3 hands
                // shows "30".
                tv_Conunt.setText("" + Integer.valueOf(data.getPrice()) * Integer.valueOf(tvShouShu.getText().toString()));
                remindText.setText("(每手" + String.valueOf(productPrice) + "元,最多购买10手)");
                // The balance check only runs while the switch is off. With price 10, fee 1.5 and
                // 3 hands the need is (10 + 1.5) * 3 = 34.5, so a balance of 30 shows the recharge
                // text and 40 shows "确定".
                if (!switchViewSet.isOpened()) {
                    if (blance < (Float.valueOf(data.getPrice()) + fee) * Integer.valueOf(tvShouShu.getText().toString())) {
                        tv_Submit.setText("余额不足\n请先充值");
                    } else {
                        tv_Submit.setText("确定");
                    }
                }
                // Recomputes both derived prices, because the new product can have a different
                // plRatio and price.
                zhisun();
            }
        });

        // When the switch is on, the label is always "确定" with no balance check. Turning it off
        // runs the (price + fee) * hands check again.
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

        // Hides fullImg and the landscape top bar after 3 seconds unless a video tap cancels or
        // restarts the timer.
        hideHandler.postDelayed(hideRunnable, 3000);
        // Any touch dismisses the guide; returning false leaves the touch unconsumed by this
        // listener.
        guideFrame.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                guideFrame.setVisibility(View.GONE);
                return false;
            }
        });
    }

    /**
     * Without an intent bundle only a toast is shown, and mPlayMode keeps its default 0. The
     * "visitorbase" string must hold a decimal integer, because Integer.valueOf parses it.
     */
    private void initBundle() {
        Intent intent = getIntent();
        if (intent != null) {
            mBundle = intent.getBundleExtra(DATA);
            if (mBundle == null) {
                Toast.makeText(this, "no data", Toast.LENGTH_LONG).show();
            } else {
                mPlayUrl = mBundle.getString("path");
                // Defaults to -1 when the bundle has no "playMode".
                mPlayMode = mBundle.getInt("playMode", -1);
                titleText.setText(mBundle.getString("roomname"));
                visitorbase = Integer.valueOf(mBundle.getString("visitorbase"));
            }
        }
    }

    /**
     * Only mode 10002 creates a player view. The listener is attached, the view is added with a
     * 16:9 container size, and a non-empty path is used before the whole bundle as the data
     * source.
     */
    private void initPlayer() {
        switch (mPlayMode) {
            case 10002:                //直播
                videoView = new UIActionLiveVideoView(this);
                break;
            default:
                break;
        }

        videoView.setVideoViewListener(mVideoViewListener);
        videoContainer.addView(videoView, VideoLayoutParams.computeContainerSize(this, 16, 9));
        if (!TextUtils.isEmpty(mPlayUrl)) {
            videoView.setDataSource(mPlayUrl);
        } else {
            videoView.setDataSource(mBundle);
        }
    }

    /**
     * The first two fragments get mBundle as arguments; activityFragment gets none. The pager
     * starts on the middle page with its label highlighted. An offscreen limit of 3 with three
     * pages keeps all of them alive while swiping.
     */
    private void initFragment() {
        essenceFragment = EssenceFragment.newInstance();
        essenceFragment.setArguments(mBundle);
        interactFragment = InteractFragment.newInstance();
        interactFragment.setArguments(mBundle);
        activityFragment = ActivityFragment.newInstance();
        mFragmentList.add(essenceFragment);
        mFragmentList.add(interactFragment);
        mFragmentList.add(activityFragment);
        mFragmentAdapter = new ViewPageFragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(mFragmentAdapter);
        mViewPager.setCurrentItem(1);
        interactText.setTextColor(Color.parseColor("#FFAE00"));
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                // The indicator margin comes from the page offset plus the current page's slot.
                // With screenWidth 1080 (slot 360), currentIndex 1 and position 1 at offset 0.25
                // give 90 + 360 = 450. currentIndex 1 and position 0 at offset 0.25 give -0.75 *
                // 360 + 360 = 90. Any pair not listed leaves the margin unchanged.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) inditorImg.getLayoutParams();
                if (currentIndex == 0 && position == 0) {
                    lp.leftMargin = (int) ((offset * (screenWidth * 1.0 / 3)) + (currentIndex * (screenWidth / 3)));
                } else if (currentIndex == 1 && position == 0) {
                    lp.leftMargin = (int) ((-(1 - offset) * (screenWidth * 1.0 / 3)) + currentIndex * (screenWidth / 3));
                } else if (currentIndex == 1 && position == 1) {
                    lp.leftMargin = (int) ((offset * (screenWidth * 1.0 / 3)) + (currentIndex * (screenWidth / 3)));
                } else if (currentIndex == 2 && position == 1) {
                    lp.leftMargin = (int) ((-(1 - offset) * (screenWidth * 1.0 / 3)) + currentIndex * (screenWidth / 3));
                }
                inditorImg.setLayoutParams(lp);
            }

            @Override
            public void onPageSelected(int position) {
                resetTextView();
                switch (position) {
                    case 0:
                        essenceText.setTextColor(Color.parseColor("#FFAE00"));
                        interactFragment.hideInputManager(LiveVideoActivity.this);
                        break;
                    case 1:
                        interactText.setTextColor(Color.parseColor("#FFAE00"));
                        break;
                    case 2:
                        activityText.setTextColor(Color.parseColor("#FFAE00"));
                        interactFragment.hideInputManager(LiveVideoActivity.this);
                        break;
                }
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Makes the indicator one third of the screen wide. Its leftMargin starts at one slot so it
     * sits under the middle tab, matching setCurrentItem(1) in initFragment.
     */
    private void initTabLineWidth() {
        screenWidth = ScreenUtils.getScreenWidth(this);//获取手机屏幕分辨率-宽
        screenHeight = ScreenUtils.getScreenHeight(this);//获取手机屏幕分辨率-高
        AutoLinearLayout.LayoutParams lp = (AutoLinearLayout.LayoutParams) inditorImg.getLayoutParams();
        lp.width = screenWidth / 3;
        inditorImg.setLayoutParams(lp);
        lp.leftMargin = lp.width;
    }

    private void resetTextView() {
        essenceText.setTextColor(Color.parseColor("#666666"));
        interactText.setTextColor(Color.parseColor("#666666"));
        activityText.setTextColor(Color.parseColor("#666666"));
    }

    @OnClick({R.id.live_essence_text, R.id.live_interact_text, R.id.live_activity_text, R.id.live_video_view
            , R.id.full_img, R.id.live_video_play, R.id.live_video_schedules, R.id.tv_zuoduo, R.id.tv_zuokong, R.id.live_lacp_top_lin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_zuoduo:
                // When logged in, this sets the adapter to zuoduo mode and asks for the balance;
                // the popup opens in the balance callback. Both trade buttons stay disabled until
                // balanceFailure or dismiss turns them back on. When not logged in it only opens
                // LoginActivity.
                if (MyApplication.getInstance().isLogin()) {
                    popuAdapter.setPosition(position);
                    popuAdapter.setData(mDatas, 1);
                    orderPresenter.balance(token);
                    operation = true;
                    tvChangeZuoKong.setBackgroundResource(R.drawable.sms_send_bg);
                    tvChangeZuoDuo.setBackgroundResource(R.drawable.waibiankuang);
                    zuoDuoText.setEnabled(false);
                    zuoKongText.setEnabled(false);
                    zhisun();
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_zuokong:
                // Same flow as zuoduo, but the adapter gets type 2, operation becomes false and
                // the direction backgrounds swap.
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
                    startActivity(intent);
                }
                break;
            case R.id.live_video_view:
                // A tap on the video toggles the overlay controls. Showing them restarts the
                // 3-second hide timer, and hiding them cancels any pending hide. The top bar only
                // appears in full screen.
                if (fullImg.getVisibility() == View.GONE) {
                    fullImg.setVisibility(View.VISIBLE);
                    if (isFullScreen) {
                        lacpTopLin.setVisibility(View.VISIBLE);
                    }
                    if (videoView.isPlay()) {
                    }
                    hideHandler.postDelayed(hideRunnable, 3000);
                } else {
                    fullImg.setVisibility(View.GONE);
                    lacpTopLin.setVisibility(View.GONE);
                    hideHandler.removeCallbacks(hideRunnable);
                }
                break;
            case R.id.live_lacp_top_lin:
                // Asks for portrait; the layout changes happen in onConfigurationChanged.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case R.id.live_video_schedules:
                // The result arrives in programList, which opens SchedulesActivity for the same
                // room id.
                mPresenter.schedu(mBundle.getString("roomid"));
                break;
            case R.id.full_img:
                // isFullScreen picks which orientation to request.
                if (isFullScreen) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                break;
            case R.id.live_video_play:
                if (videoView.isPlay()) {
                }
                videoView.stopPlay();
                break;
            case R.id.live_essence_text:
                mViewPager.setCurrentItem(0);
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
        // Resumes the player together with the activity. uid and token are read again on every
        // resume while logged in, so a login finished in LoginActivity is in effect on return.
        videoView.onResume();
        if (MyApplication.getInstance().isLogin()) {
            uid = SharedPreferencesHelper.getInstance(this).getStringValue("uid");
            token = SharedPreferencesHelper.getInstance(this).getStringValue("token");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the player, disconnects the room socket, removes the banner listener from the
        // application socket and unregisters the quote receiver, undoing each registration made in
        // initView.
        super.onDestroy();
        if (videoView != null) {
            videoView.onDestroy();
        }
        if (mSocket != null) {
            mSocket.disconnect();
        }
        MyApplication.getInstance().getmSocket().off("xiaolaba", labaListens);
        unregisterReceiver(msgReceiver);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // In landscape the parent fills the screen and the title, banner and trade rows are
        // hidden. In portrait it goes back to a 16:9 box from the screenWidth stored at start-up
        // (1080 gives 607), and the rows and title return.
        super.onConfigurationChanged(newConfig);
        if (videoView != null) {
            videoView.onConfigurationChanged(newConfig);
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) parentLayout.getLayoutParams();
                lp.height = ScreenUtils.getScreenHeight(this);
                lp.width = ScreenUtils.getScreenWidth(this);
                titleLayout.setVisibility(View.GONE);
                isFullScreen = true;
                fullImg.setImageDrawable(getResources().getDrawable(R.mipmap.live_video_portrait));
                adtLin.setVisibility(View.GONE);
                tradeLin.setVisibility(View.GONE);
                lacpTopLin.setVisibility(View.VISIBLE);
            } else {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) parentLayout.getLayoutParams();
                lp.height = screenWidth * 9 / 16;
                lp.width = ScreenUtils.getScreenWidth(this);
                titleLayout.setVisibility(View.VISIBLE);
                isFullScreen = false;
                fullImg.setImageDrawable(getResources().getDrawable(R.mipmap.live_video_full));
                adtLin.setVisibility(View.VISIBLE);
                tradeLin.setVisibility(View.VISIBLE);
                lacpTopLin.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Every player state goes through all three handlers; only handlePlayerEvent acts on it.
     */
    VideoViewListener mVideoViewListener = new VideoViewListener() {

        @Override
        public void onStateResult(int event, Bundle bundle) {
            handleVideoInfoEvent(event, bundle);
            handlePlayerEvent(event, bundle);
            handleLiveEvent(event, bundle);
        }
    };

    /**
     * State 205 shows the no-resource layout. State 208 starts the view and hides that layout, and
     * only does so when a player view exists.
     */
    private void handlePlayerEvent(int state, Bundle bundle) {
        switch (state) {
            case 205:
                liveNoLin.setVisibility(View.VISIBLE);
                break;
            case 208:
                if (videoView != null) {
                    videoView.onStart();
                    liveNoLin.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    private void handleLiveEvent(int state, Bundle bundle) {
    }

    private void handleVideoInfoEvent(int state, Bundle bundle) {
    }

    /**
     * Long-press targets for the hand-count add and subtract buttons, given to
     * SeekBarStateChangeUtils.
     */
    private List<View> shouShulist = new ArrayList<>();
    /**
     * Long-press targets for the ZhiSun and ZhiYing add and subtract buttons.
     */
    private List<View> list = new ArrayList<>();
    /**
     * The three seek bars whose changes SeekBarStateChangeUtils sends to longHandler.
     */
    private List<SeekBar> seeKList = new ArrayList<>();
    /**
     * Index into mDatas of the chosen product. The price formulas read plRatio at this index, and
     * the adapter gets it back when the popup reopens.
     */
    private int position = 0;
    /**
     * Products shared with popuAdapter. getProductLsit appends to it, and every plRatio lookup
     * checks size() > 0 first.
     */
    private List<ProductListResponseBean.ProductInfo> mDatas = new ArrayList<>();

    private GalleryPopuAdapter popuAdapter;
    private PopupWindowHelper helper;
    private View pop_zuoduo;
    private String productId;
    private String couponId;
    /**
     * true after a zuoduo choice and false after zuokong. It picks the sign in the ZhiSun and
     * ZhiYing formulas and the "2" or "1" direction code on submit.
     */
    private boolean operation;

    private ImageView popuPointImg;
    private TextView popuPriceText;
    private RecyclerView popuRecycler;
    private TextView tvChangeZuoKong;
    private TextView tvChangeZuoDuo;

    private TextView tvZhiSun;
    private TextView tvShouShu;
    private SeekBar seekBarShouShu;
    private SwitchView switchViewSet;
    private SeekBar seekBarZhiSun;
    /**
     * ZhiSun and ZhiYing percentages. The add and subtract click handlers keep them between 0 and
     * 50 in steps of 10.
     */
    private int progress_Sun;
    private int progress_Ying;
    /**
     * Balance from the last balance callback, compared with (price + fee) * hands.
     */
    private int blance;
    private Button tv_Submit;
    private TextView tv_Conunt;
    private TextView remindText;

    private ICreateOrderPresenter orderPresenter;
    private String token;
    private String uid;

    private ImageView iv_ZhiSunSub;
    private ImageView iv_ZhiSunAdd;
    private TextView tv_zhisun_num;
    private TextView tv_zhiyin_num;
    /**
     * Unit price parsed with Integer.valueOf from the product's price string, so that string must
     * hold an integer.
     */
    private int productPrice;
    private float fee;
    private ImageView iv_ZhiYingSub;
    private ImageView iv_ZhiYingAdd;
    private TextView tvZhiYing;
    private SeekBar seekBarZhiYing;
    /**
     * Base visitor count from the bundle, added to the live count in setOnlineNum.
     */
    private int visitorbase;


    /**
     * Inflates the popup layout once and keeps the view in pop_zuoduo; each balance callback shows
     * this same view in a new PopupWindowHelper. The ZhiSun and ZhiYing seek bars start disabled
     * until fillTradData gets a quote with code "200".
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
        seekBarZhiSun.setEnabled(false);
        seekBarZhiYing.setEnabled(false);

        shouShulist.add(iv_ShouShuAdd);
        shouShulist.add(iv_ShouShuSub);
        list.add(iv_ZhiSunAdd);
        list.add(iv_ZhiSunSub);
        list.add(iv_ZhiYingAdd);
        list.add(iv_ZhiYingSub);

        // SeekBarStateChangeUtils reports through longHandler, using the view id as msg.what and
        // the value under "key", as the cases in handleMessage read them.
        SeekBarStateChangeUtils.getInstance().ChangeSeekBar(seeKList, longHandler);
        SeekBarStateChangeUtils.getInstance().LongTouchListener(shouShulist, longHandler);
        SeekBarStateChangeUtils.getInstance().LongTouchListener(list, longHandler);
    }


    //手数,止盈,止损的seekBar的变化监听事件与加减的长按监听事件
    private Handler longHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case R.id.seekBar_ShouShu:
                    // Seek bar progress counts from 0 while the label counts from 1: progress 2
                    // shows "3" hands, and the total becomes price * 3.
                    progres = (int) msg.getData().getFloat("key");

                    tvShouShu.setText("" + (progres + 1));
                    String totalNum = "" + productPrice * Integer.valueOf(tvShouShu.getText().toString());
                    tv_Conunt.setText(totalNum);
                    if (!switchViewSet.isOpened()) {
                        if (blance < (Float.valueOf(productPrice) + fee) * Integer.valueOf(tvShouShu.getText().toString())) {
                            tv_Submit.setText("余额不足\n请先充值");
                        } else {
                            tv_Submit.setText("确定");
                        }
                    }
                    break;
                case R.id.iv_ShouShuAdd:
                    // Long-press steps move the hand bar by one from progres; SeekBar.setProgress
                    // clamps values outside its range.
                    seekBarShouShu.setProgress(progres + 1);
                    break;
                case R.id.iv_ShouShuSub:
                    seekBarShouShu.setProgress(progres - 1);
                    break;
                case R.id.seekBar_ZhiSun:
                    progress_Sun = (int) msg.getData().getFloat("key");

                    tvZhiSun.setText(progress_Sun + "%");

                    // At 0% the derived price equals the current price. Otherwise the offset is
                    // productPrice * a / plRatio. With price text 3500, productPrice 10, a 0.2 and
                    // ratio 0.01 the offset is 200, giving 3300 for zuoduo and 3700 for zuokong.
                    // popuPriceText must hold an integer for Integer.valueOf.
                    Float a = Float.parseFloat(tvZhiSun.getText().toString().replace("%", "")) / 100;
                    if (a == 0) {
                        tv_zhisun_num.setText(popuPriceText.getText().toString());
                    } else {
                        if (operation && mDatas.size() > 0) {
                            float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                            tv_zhisun_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) - (int) ((productPrice) * a / ratio)));
                        }
                        if (!operation && mDatas.size() > 0) {
                            float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                            tv_zhisun_num.setText(String.valueOf((Integer.valueOf(popuPriceText.getText().toString()) + (int) (productPrice * a / ratio))));
                        }
                    }
                    break;
                case R.id.iv_ZhiSunAdd:
                    // Long presses move ZhiSun by 10 points per step.
                    seekBarZhiSun.setProgress(progress_Sun + 10);
                    break;
                case R.id.iv_ZhiSunSub:
                    seekBarZhiSun.setProgress(progress_Sun - 10);
                    break;

                case R.id.seekBar_ZhiYing:
                    progress_Ying = (int) msg.getData().getFloat("key");

                    tvZhiYing.setText(progress_Ying + "%");
                    // Mirrors the ZhiSun rule with opposite signs. Using the same numbers (3500,
                    // offset 200), zuoduo gives 3700 and zuokong gives 3300.
                    Float b = Float.parseFloat(tvZhiYing.getText().toString().replace("%", "")) / 100;
                    if (b == 0) {
                        tv_zhiyin_num.setText(popuPriceText.getText().toString());
                    } else {
                        if (operation && mDatas.size() > 0) {
                            float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                            tv_zhiyin_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) + (int) ((productPrice) * b / ratio)));
                        }
                        if (!operation && mDatas.size() > 0) {
                            float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                            tv_zhiyin_num.setText(String.valueOf((Integer.valueOf(popuPriceText.getText().toString()) - (int) (productPrice * b / ratio))));
                        }
                    }
                    break;
                case R.id.iv_ZhiYingAdd:
                    // Long presses move ZhiYing by 10 points per step.
                    seekBarZhiYing.setProgress(progress_Ying + 10);
                    break;
                case R.id.iv_ZhiYingSub:
                    seekBarZhiYing.setProgress(progress_Ying - 10);
                    break;
            }
        }
    };

    /**
     * Room socket created in initView from the stored "roomUrl"; getmSocket exposes it to others.
     */
    private Socket mSocket;

    private Emitter.Listener labaListens = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            LiveVideoActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject object = (JSONObject) args[0];
                    String msg = object.optString("msg");
                    mList.add(new AdTextBean("", msg, ""));
                    adtText.setmTexts(mList);
                }
            });
        }
    };

    /**
     * Recomputes both derived prices from the percentage texts, the current price text,
     * productPrice and the chosen product's plRatio. At 0% the current price is copied. With a
     * nonzero percentage and an empty mDatas the texts are left unchanged.
     */
    private void zhisun() {
        Float a = Float.parseFloat(tvZhiSun.getText().toString().replace("%", "")) / 100;
        if (a == 0) {
            tv_zhisun_num.setText(popuPriceText.getText().toString());
        } else {
            if (operation && mDatas.size() > 0) {
                float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                tv_zhisun_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) - (int) ((productPrice) * a / ratio)));
            }
            if (!operation && mDatas.size() > 0) {
                float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                tv_zhisun_num.setText(String.valueOf((Integer.valueOf(popuPriceText.getText().toString()) + (int) (productPrice * a / ratio))));
            }
        }
        Float b = Float.parseFloat(tvZhiYing.getText().toString().replace("%", "")) / 100;
        if (b == 0) {
            tv_zhiyin_num.setText(popuPriceText.getText().toString());
        } else {
            if (operation && mDatas.size() > 0) {
                float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                tv_zhiyin_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) + (int) ((productPrice) * b / ratio)));
            }
            if (!operation && mDatas.size() > 0) {
                float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                tv_zhiyin_num.setText(String.valueOf((Integer.valueOf(popuPriceText.getText().toString()) - (int) (productPrice * b / ratio))));
            }
        }
    }

    /**
     * Current progress of the hand-count seek bar, shared by longHandler and the popup click
     * listener.
     */
    private int progres = 0;
    /**
     * Click handling for the controls inside the popup.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_close:
                    helper.dismiss(LiveVideoActivity.this);
                    break;
                // Switches direction inside the open popup with no new balance request, then
                // recomputes the derived prices for the new sign.
                case R.id.home_popu_zuoduo:
                    popuAdapter.setPosition(position);
                    popuAdapter.setData(mDatas, 1);
                    operation = true;
                    tvChangeZuoKong.setBackgroundResource(R.drawable.sms_send_bg);
                    tvChangeZuoDuo.setBackgroundResource(R.drawable.waibiankuang);
                    zhisun();
                    break;
                case R.id.home_popu_zuokong:
                    popuAdapter.setPosition(position);
                    popuAdapter.setData(mDatas, 2);
                    operation = false;
                    tvChangeZuoKong.setBackgroundResource(R.drawable.waibiankuang3);
                    tvChangeZuoDuo.setBackgroundResource(R.drawable.sms_send_bg);
                    zhisun();
                    break;
                case R.id.iv_ShouShuAdd:
                    // 显示的手数比进度大1，直接取显示值即为加一后的进度
                    progres = Integer.valueOf(tvShouShu.getText().toString());
                    // Caps progress at 10: a display of 4 gives progress 4, so the label reads 5
                    // after the seek bar reports back.
                    if (progres > 10) {
                        progres = 10;
                    }
                    seekBarShouShu.setProgress(progres);
                    break;
                case R.id.iv_ShouShuSub:
                    // Display minus 2 equals progress minus 1: a display of 3 gives progress 1,
                    // shown as 2. A display of 1 gives -1, which setProgress clamps to 0.
                    progres = Integer.valueOf(tvShouShu.getText().toString()) - 2;
                    seekBarShouShu.setProgress(progres);
                    break;
                case R.id.iv_ZhiSunAdd:
                    // Adds 10 and caps at 50, then updates the label at once instead of waiting
                    // for the seek bar callback.
                    progress_Sun = Integer.valueOf(tvZhiSun.getText().toString().replace("%", "")) + 10;
                    if (progress_Sun > 50) {
                        progress_Sun = 50;
                    }
                    seekBarZhiSun.setProgress(progress_Sun);
                    tvZhiSun.setText(progress_Sun + "%");
                    break;
                case R.id.iv_ZhiSunSub:
                    // Subtracts 10 with a floor of 0, then updates the label at once.
                    progress_Sun = Integer.valueOf(tvZhiSun.getText().toString().replace("%", "")) - 10;
                    if (progress_Sun < 0) {
                        progress_Sun = 0;
                    }
                    seekBarZhiSun.setProgress(progress_Sun);
                    tvZhiSun.setText(progress_Sun + "%");
                    break;
                case R.id.iv_ZhiYingAdd:
                    progress_Ying = Integer.valueOf(tvZhiYing.getText().toString().replace("%", "")) + 10;
                    if (progress_Ying > 50) {
                        progress_Ying = 50;
                    }
                    seekBarZhiYing.setProgress(progress_Ying);
                    tvZhiYing.setText(progress_Ying + "%");
                    break;
                case R.id.iv_ZhiYingSub:
                    progress_Ying = Integer.valueOf(tvZhiYing.getText().toString().replace("%", "")) - 10;
                    if (progress_Ying < 0) {
                        progress_Ying = 0;
                    }
                    seekBarZhiYing.setProgress(progress_Ying);
                    tvZhiYing.setText(progress_Ying + "%");
                    break;
                case R.id.tv_Submit:
                    // Only the "确定" label submits; the recharge label opens RechargeActivity and
                    // closes the popup. Percentages become fractions, 20% giving "0.2", and 0% is
                    // sent as an empty string. With the switch on, isUsecreateOrder runs with
                    // mobile and couponId; with it off, createOrder runs with "0". The direction
                    // code is "2" when operation is true and "1" otherwise.
                    if (tv_Submit.getText().equals("确定")) {
                        String sl = tvShouShu.getText().toString().trim();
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
                        String mobile = SharedPreferencesHelper.getInstance(LiveVideoActivity.this).getStringValue("mobile");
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
                        startActivity(new Intent(LiveVideoActivity.this, RechargeActivity.class));
                        helper.dismiss(LiveVideoActivity.this);
                    }
                    break;
            }
        }
    };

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
            if (blance < (Float.valueOf(productPrice) + fee) * Integer.valueOf(tvShouShu.getText().toString())) {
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
        Intent schIntent = new Intent(this, SchedulesActivity.class);
        schIntent.putExtra("roomid", mBundle.getString("roomid"));
        startActivity(schIntent);
    }

    /**
     * As an inner class it writes straight into this activity's views. It saves each quote to
     * "marketTWO" before showing it, so the next initView can show the latest quote at once.
     */
    public class MsgReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 保存并刷新行情数据
            String marketTWO = intent.getStringExtra("marketTWO");
            SharedPreferencesHelper.getInstance(context).putStringValue("marketTWO", marketTWO);
            fillTradData(marketTWO);
        }
    }

    /**
     * Only a response whose "code" is "200" changes anything. It enables the two percentage seek
     * bars, shows the first result's nowPrice on both price texts, recomputes the derived prices,
     * picks the up icon and red colour when type is "1" and the down icon and green otherwise, and
     * shows fudu. Other codes leave the views unchanged, and a JSONException is only printed.
     */
    private void fillTradData(String marketTWO) {
        try {
            JSONObject object = new JSONObject(marketTWO);
            if (object.optString("code").equals("200")) {
                seekBarZhiSun.setEnabled(true);
                seekBarZhiYing.setEnabled(true);
                HomeTodayBaiFenDataBean baiFenDataBean = GsonUtil.GsonToSpecBean(marketTWO, HomeTodayBaiFenDataBean.class);
                tvPop.setText("" + baiFenDataBean.getResult().get(0).getNowPrice());
                popuPriceText.setText("" + baiFenDataBean.getResult().get(0).getNowPrice());
                Float a = Float.parseFloat(tvZhiSun.getText().toString().replace("%", "")) / 100;
                if (a == 0) {
                    tv_zhisun_num.setText("" + baiFenDataBean.getResult().get(0).getNowPrice());
                } else {
                    if (operation && mDatas.size() > 0) {
                        float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                        tv_zhisun_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) - (int) ((productPrice) * a / ratio)));
                    }
                    if (!operation && mDatas.size() > 0) {
                        float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                        tv_zhisun_num.setText(String.valueOf((Integer.valueOf(popuPriceText.getText().toString()) + (int) (productPrice * a / ratio))));
                    }
                }
                Float b = Float.parseFloat(tvZhiYing.getText().toString().replace("%", "")) / 100;
                if (b == 0) {
                    tv_zhiyin_num.setText("" + baiFenDataBean.getResult().get(0).getNowPrice());
                } else {
                    if (operation && mDatas.size() > 0) {
                        float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                        tv_zhiyin_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) + (int) ((productPrice) * b / ratio)));
                    }
                    if (!operation && mDatas.size() > 0) {
                        float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                        tv_zhiyin_num.setText(String.valueOf((Integer.valueOf(popuPriceText.getText().toString()) - (int) (productPrice * b / ratio))));
                    }
                }

                if (baiFenDataBean.getResult().get(0).getType().equals("1")) {
                    pointImg.setImageResource(R.mipmap.main_up);
                    popuPointImg.setImageResource(R.mipmap.main_up);
                    tvPop.setTextColor(Color.parseColor("#f54337"));
                    tvBaifenbi.setTextColor(Color.parseColor("#f54337"));
                    popuPriceText.setTextColor(Color.parseColor("#f54337"));
                } else {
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


    /**
     * Created while the activity is built on the main thread, so the hide runnable runs on the
     * main thread.
     */
    private Handler hideHandler = new Handler();
    /**
     * Hides the full-screen button and the landscape top bar; initView and the video tap schedule
     * it.
     */
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            fullImg.setVisibility(View.GONE);
            lacpTopLin.setVisibility(View.GONE);
        }
    };

    /**
     * Shows visitorbase plus the live count: a base of 100 with 23 live gives "互动123人" on the tab
     * and "123" in landscape.
     */
    public void setOnlineNum(int liveNum) {
        interactText.setText("互动" + String.valueOf(visitorbase + liveNum) + "人");
        landNumText.setText(String.valueOf(visitorbase + liveNum));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mViewPager.getCurrentItem() == 1 && interactFragment.isVisbilityFace) {
            interactFragment.onBackPressed();
        } else if (keyCode == KeyEvent.KEYCODE_BACK && isFullScreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    /**
     * Returns the per-activity room socket, not the application socket that the banner listener
     * uses.
     */
    public Socket getmSocket() {
        return mSocket;
    }
}
