/*
 * Drives the app's home screen and its bottom order popup. Banners, the product carousel, notice
 * count, votes and the team list come from presenter calls made in initView and onResume, and each
 * answer arrives in one of the matching view callbacks further down. Live quotes come in through a
 * broadcast and socket messages feed the scrolling text. Tapping long or short first asks for the
 * balance, and only the balance callback shows the popup. mDatas, position, operation,
 * productPrice, fee and blance are shared between the popup controls, the seek-bar handler and the
 * order submission, so they decide every total, balance check, stop price and order sent.
 */
package com.obradex.vdisk.view.fragment;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.obradex.vdisk.app.MyApplication;
import com.obradex.vdisk.base.BaseFragment;
import com.obradex.vdisk.bean.AdTextBean;
import com.obradex.vdisk.bean.BannerResponseBean;
import com.obradex.vdisk.bean.GetBanbenInfoResponse;
import com.obradex.vdisk.bean.HomeTodayBaiFenDataBean;
import com.obradex.vdisk.bean.HomeTodayDataBean;
import com.obradex.vdisk.bean.JoinTeamResponseBean;
import com.obradex.vdisk.bean.NoticeNumResponseBean;
import com.obradex.vdisk.bean.PlanBean;
import com.obradex.vdisk.bean.ProductListResponseBean;
import com.obradex.vdisk.bean.VoteInfoResponseBean;
import com.obradex.vdisk.presenter.CreateOrderPresenter;
import com.obradex.vdisk.presenter.HomePresenter;
import com.obradex.vdisk.presenter.JoinTeamPresenter;
import com.obradex.vdisk.presenter.impl.ICreateOrderPresenter;
import com.obradex.vdisk.presenter.impl.IHomePresenter;
import com.obradex.vdisk.presenter.impl.IJoinTeamPresenter;
import com.obradex.vdisk.service.MarketService;
import com.obradex.vdisk.utils.AppManager;
import com.obradex.vdisk.utils.FileUtils;
import com.obradex.vdisk.utils.GsonUtil;
import com.obradex.vdisk.utils.PopupWindowHelper;
import com.obradex.vdisk.utils.SeekBarStateChangeUtils;
import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.view.activity.HotDuoDetailActivity;
import com.obradex.vdisk.view.activity.LoginActivity;
import com.obradex.vdisk.view.activity.NotifyActivity;
import com.obradex.vdisk.view.activity.RechargeActivity;
import com.obradex.vdisk.view.activity.VoteActivity;
import com.obradex.vdisk.view.activity.WebActivity;
import com.obradex.vdisk.view.adapter.BannerLoopAdapter;
import com.obradex.vdisk.view.adapter.GalleryAdapter;
import com.obradex.vdisk.view.adapter.GalleryPopuAdapter;
import com.obradex.vdisk.view.adapter.HomeAnalystAdapter;
import com.obradex.vdisk.view.fragment.HomeChildFragment.FengXBFrgm;
import com.obradex.vdisk.view.impl.ICreateOrderView;
import com.obradex.vdisk.view.impl.IHomeView;
import com.obradex.vdisk.view.impl.IJoinTeamView;
import com.obradex.vdisk.widget.ADTextView;
import com.obradex.vdisk.widget.ReqeustDialog;
import com.obradex.vdisk.widget.SwitchView;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.lecloud.sdk.config.LeCloudPlayerConfig;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.zhy.autolayout.AutoLinearLayout;

import cz.msebera.android.httpclient.Header;

import io.socket.emitter.Emitter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for three presenters (home, order creation, team joining) and as the popup's
 * dismiss listener, so most results reach this class as callbacks rather than return values.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener, IHomeView, ICreateOrderView, PopupWindowHelper.OnDismissListener, IJoinTeamView {

    @BindView(R.id.home_fragment_rollpager)
    RollPagerView mRollPagerView;
    @BindView(R.id.top_llay)
    AutoLinearLayout topLlay;
    @BindView(R.id.home_fragment_recycler)
    RecyclerView productRecycler;
    @BindView(R.id.tv_zuokong)
    TextView zuoKongText;
    @BindView(R.id.tv_zuoduo)
    TextView zuoDuoText;
    @BindView(R.id.fragment_home_point_img)
    ImageView pointImg;
    @BindView(R.id.tv_Pop)
    TextView tvPop;
    @BindView(R.id.tv_BaiFen)
    TextView tvBaiFen;
    @BindView(R.id.tv_Baifenbi)
    TextView tvBaifenbi;
    @BindView(R.id.tv_ad)
    ADTextView tvAd;
    @BindView(R.id.tv_max)
    TextView tvMax;
    @BindView(R.id.tv_min)
    TextView tvMin;
    @BindView(R.id.tv_pret)
    TextView tvPret;
    @BindView(R.id.tv_prec)
    TextView tvPrec;
    @BindView(R.id.home_fragment_vote_duo)
    TextView voteDuoText;
    @BindView(R.id.home_fragment_vote_kong)
    TextView voteKongText;
    @BindView(R.id.home_fragment_analyst_recycler)
    RecyclerView analystRecycler;
    /**
     * Filled by teamlist(); the list starts empty and is replaced whenever the presenter reports
     * back.
     */
    private HomeAnalystAdapter analystAdapter;//交易计划（战队）列表
    private IJoinTeamPresenter joinPresenter;
    private IHomePresenter mPresenter;
    private GalleryAdapter mAdapter;//产品列表，横向的適配器
    private GalleryPopuAdapter popuAdapter;//支付弹出窗口做多做空
    private RecyclerView popuRecycler;
    /**
     * One list backs both the top carousel and the popup carousel, so a single addAll in
     * getProductLsit feeds both adapters. position indexes into it.
     */
    private List<ProductListResponseBean.ProductInfo> mDatas = new ArrayList<ProductListResponseBean.ProductInfo>();
    private BannerLoopAdapter mLoopAdapter;
    /**
     * Kept as a copy of what getBanner delivered so a banner click position can be resolved to its
     * name and jump url.
     */
    private List<BannerResponseBean.BannerInfo> bannerLs = new ArrayList<>();

    /**
     * All of these live inside the inflated popup layout and are looked up in initPop, not bound
     * by ButterKnife.
     */
    private TextView tvShouShu, tvZhiSun, tvZhiYing, tv_zhisun_num, tv_zhiyin_num, popuPriceText;
    private SeekBar seekBarShouShu, seekBarZhiSun, seekBarZhiYing;
    private ImageView iv_ZhiSunSub, iv_ZhiSunAdd, iv_ZhiYingSub, iv_ZhiYingAdd, popuPointImg;
    private Button tv_Submit;
    private TextView tv_Conunt, remindText;//弹出窗口中做多的总价
    private SwitchView switchViewSet;//弹出窗口，是否自建仓
    /**
     * progres is the lot seek-bar progress, and the lot count shown is progres + 1. progress_Sun
     * and progress_Ying hold whole percentages. productPrice is the integer price per lot of the
     * selected product.
     */
    private int progress_Ying = 0, progres = 0, progress_Sun = 0, productPrice;
    /**
     * shouShulist holds the lot plus/minus buttons and list holds the four percentage buttons.
     * They are handed to the long-touch helper in separate calls.
     */
    private List<View> shouShulist = new ArrayList<View>();
    private List<View> list = new ArrayList<View>();
    private List<SeekBar> seeKList = new ArrayList<SeekBar>();
    /**
     * Index in mDatas of the product picked in the popup. Its plRatio drives the stop-price
     * conversion.
     */
    private int position = 0;
    /**
     * true means long (做多), false means short. It flips the sign in the stop-price formulas and
     * picks the direction code "2" or "1" on submit.
     */
    private boolean operation;
    private String productId, couponId, token, uid, userStyle;//产品productId ,优惠券couponId
    /**
     * Per-lot fee of the selected product. The balance check compares against (price + fee) ×
     * lots.
     */
    private float fee;
    @BindView(R.id.tv_num)
    TextView msgNumText;
    private List<AdTextBean> mList = new ArrayList<>();
    private View pop_zuoduo;//弹出窗口的布局
    private PopupWindowHelper helper;
    private MsgReceiver msgReceiver;//行情数据广播
    /**
     * Latest balance reported by balance(). It is only refreshed when the popup is opened again.
     */
    private int blance;
    private ICreateOrderPresenter orderPresenter;
    private List<Fragment> tabList = new ArrayList<>();
    private TextView tvChangeZuoDuo, tvChangeZuoKong;//弹出窗口做多、做空
    private ProgressDialog dialog;//弹出窗口apk下载进度条

    /**
     * Receives messages from the helpers wired up in initPop. msg.what is either a button id,
     * which steps a seek bar, or a seek-bar id, whose new progress comes as a float under "key" in
     * the message bundle.
     */
    private android.os.Handler longHandler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Lot buttons move by 1 and percentage buttons move by 10, matching the steps used by
            // the tap listener at the bottom of the class.
            switch (msg.what) {
                case R.id.iv_ShouShuAdd:
                    seekBarShouShu.setProgress(progres + 1);
                    break;
                case R.id.iv_ShouShuSub:
                    seekBarShouShu.setProgress(progres - 1);
                    break;
                case R.id.iv_ZhiSunAdd:
                    seekBarZhiSun.setProgress(progress_Sun + 10);
                    break;
                case R.id.iv_ZhiSunSub:
                    seekBarZhiSun.setProgress(progress_Sun - 10);
                    break;
                case R.id.iv_ZhiYingAdd:
                    seekBarZhiYing.setProgress(progress_Ying + 10);
                    break;
                case R.id.iv_ZhiYingSub:
                    seekBarZhiYing.setProgress(progress_Ying - 10);
                    break;
                case R.id.seekBar_ShouShu:
                    // Progress 0 means 1 lot. For example, progress 2 shows "3", and with
                    // productPrice 8 the total becomes 24.
                    progres = (int) msg.getData().getFloat("key");
                    tvShouShu.setText(progres + 1 + "");
                    String totalNum = (productPrice * Integer.valueOf(tvShouShu.getText().toString())) + "";
                    tv_Conunt.setText(totalNum);
                    // With the switch on, the label is left as it is, since toggleToOn already set
                    // it to confirm. Otherwise the balance is checked.
                    if (switchViewSet.isOpened()) {

                    } else {
                        // Example: price 8, fee 0.5 and 3 lots need 25.5. A balance of 25 shows
                        // the recharge prompt (余额不足 请先充值) instead of confirm (确定).
                        if (blance >= (Float.valueOf(productPrice) + fee) * Integer.valueOf(tvShouShu.getText().toString())) {
                            tv_Submit.setText("确定");
                        } else {
                            tv_Submit.setText("余额不足\n请先充值");
                        }
                    }
                    break;
                case R.id.seekBar_ZhiSun:
                    // The percentage is read back from the text just set, so the fraction a is 0.2
                    // for "20%".
                    progress_Sun = (int) msg.getData().getFloat("key");
                    tvZhiSun.setText(progress_Sun + "%");
                    Float a = Float.parseFloat(tvZhiSun.getText().toString().replace("%", "")) / 100;
                    // At 0% no stop is applied, so the stop price simply mirrors the current popup
                    // price.
                    if (a == 0) {
                        tv_zhisun_num.setText(popuPriceText.getText().toString());
                    } else {
                        // Example: current price text 4000, productPrice 8, a 0.2 and plRatio 0.01
                        // give an offset of 8 × 0.2 / 0.01 = 160, which is cast to int. A long
                        // position stops at 3840; a short one stops at 4160 in the branch below.
                        // The price text must parse as an integer.
                        if (operation) {
                            // With no products loaded there is no ratio to use, so the stop text
                            // keeps its previous value.
                            if (mDatas.size() > 0) {
                                float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                                tv_zhisun_num.setText(Integer.valueOf(popuPriceText.getText().toString()) - ((int) (productPrice * a / ratio)) + "");
                            }
                        }
                        if (!operation) {
                            if (mDatas.size() > 0) {
                                float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                                tv_zhisun_num.setText(Integer.valueOf(popuPriceText.getText().toString()) + (int) (productPrice * a / ratio) + "");
                            }
                        }
                    }
                    break;
                case R.id.seekBar_ZhiYing:
                    // Take-profit mirrors the stop-loss case with the signs swapped: long adds the
                    // offset and short subtracts it.
                    progress_Ying = (int) msg.getData().getFloat("key");
                    tvZhiYing.setText(progress_Ying + "%");
                    Float b = Float.parseFloat(tvZhiYing.getText().toString().replace("%", "")) / 100;
                    if (b == 0) {
                        tv_zhiyin_num.setText(popuPriceText.getText().toString());
                    } else {
                        if (operation) {
                            if (mDatas.size() > 0) {
                                float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                                tv_zhiyin_num.setText(Integer.valueOf(popuPriceText.getText().toString()) + (int) (productPrice * b / ratio) + "");
                            }
                        }
                        if (!operation) {
                            if (mDatas.size() > 0) {
                                float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                                tv_zhiyin_num.setText(Integer.valueOf(popuPriceText.getText().toString()) - (int) (productPrice * b / ratio) + "");
                            }
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Handles "xiaolaba" socket events. The socket calls back off the UI thread, so the view
     * update is posted with runOnUiThread, and a detached fragment (null activity) drops the
     * event.
     */
    private Emitter.Listener labaListens = new Emitter.Listener() {//小喇叭
        @Override
        public void call(final Object... args) {
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The first argument is cast to a JSONObject, and only its "msg" field is
                    // shown.
                    JSONObject data = (JSONObject) args[0];
                    String address = data.optString("msg");
                    // Messages accumulate in mList and the whole list is handed back to the
                    // scrolling text view each time.
                    mList.add(new AdTextBean("", address, ""));
                    tvAd.setmTexts(mList);
                }
            });
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // The same listener instance is removed in onDestroyView, which is why it is held in a
        // field.
        MyApplication.getInstance().getmSocket().on("xiaolaba", labaListens);
        // Seeds one empty entry so the scrolling text view has something to show before any socket
        // message arrives.
        mList.add(new AdTextBean("", "", ""));
        tvAd.setmTexts(mList);
        mPresenter = new HomePresenter(this, context);
        orderPresenter = new CreateOrderPresenter(this, context);
        // Banners advance automatically every 3000 ms.
        mRollPagerView.setPlayDelay(3000);
        mRollPagerView.setAdapter(mLoopAdapter = new BannerLoopAdapter(mRollPagerView, context));
        mRollPagerView.setHintView(new ColorPointHintView(context, Color.YELLOW, Color.WHITE));
        // The banner images arrive later in getBanner, which refreshes both bannerLs and the loop
        // adapter.
        mPresenter.getBanner("1", "4");
        mRollPagerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A banner opens the web page only when it has both a name and a jump url;
                // otherwise the click does nothing.
                if (!TextUtils.isEmpty(bannerLs.get(position).getAd_name()) && !TextUtils.isEmpty(bannerLs.get(position).getJump_url())) {
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("title", bannerLs.get(position).getAd_name());
                    intent.putExtra("url", bannerLs.get(position).getJump_url());
                    startActivity(intent);
                }
            }
        });

        // initPop has to run before the cached quotes, adapters and listeners below, because they
        // all touch popup views such as popuPriceText, the seek bars and popuRecycler.
        initPop();

        // Replays the last quotes saved by MsgReceiver, so prices show before the next broadcast
        // arrives.
        String marketONE = SharedPreferencesHelper.getInstance(context).getStringValue("marketONE");
        String marketTWO = SharedPreferencesHelper.getInstance(context).getStringValue("marketTWO");
        // Both cached payloads must be present; otherwise the screen waits for the first
        // broadcast.
        if (!TextUtils.isEmpty(marketONE) && !TextUtils.isEmpty(marketTWO)) {
            fillTradData(marketONE, marketTWO);
        }

        msgReceiver = new MsgReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.communication.RECEIVER");
        // The flag-taking overload exists from API 33. RECEIVER_NOT_EXPORTED keeps delivery to
        // broadcasts sent from inside this app.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(msgReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(msgReceiver, intentFilter);
        }

        // Each RecyclerView needs its own LayoutManager instance, hence two identical horizontal
        // managers.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        productRecycler.setLayoutManager(linearLayoutManager);
        mAdapter = new GalleryAdapter(context, mDatas);
        productRecycler.setAdapter(mAdapter);

        popuRecycler.setLayoutManager(linearLayoutManager1);
        // Shares mDatas with the top carousel. The trailing 1 starts the popup list in the long
        // style.
        popuAdapter = new GalleryPopuAdapter(context, mDatas, 1);
        popuRecycler.setAdapter(popuAdapter);

        // The result arrives in getProductLsit, which also picks the first product as the default
        // selection.
        orderPresenter.getProductLsit();

        popuAdapter.setOnItemClickListener(new GalleryPopuAdapter.OnRecyclerViewItemClickListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onItemClick(View view, ProductListResponseBean.ProductInfo data, int type) {
                // Records the chosen product's id, coupon and fee, then finds its index in mDatas
                // by matching productId.
                productId = data.getProductId();
                couponId = data.getCouponId();
                fee = Float.valueOf(data.getFee());
                for (int i = 0; i < mDatas.size(); i++) {
                    ProductListResponseBean.ProductInfo info = mDatas.get(i);
                    if (productId.equals(info.getProductId())) {
                        position = i;
                    }
                    // Clears the highlight on the popup cards that are currently attached as child
                    // views, before the clicked card gets its own background.
                    if (i < popuRecycler.getChildCount()) {
                        GalleryPopuAdapter.ItemViewHolder viewHolder = (GalleryPopuAdapter.ItemViewHolder)
                                popuRecycler.getChildViewHolder(popuRecycler.getChildAt(i));
                        viewHolder.getViewGroup().setBackgroundColor(Color.parseColor("#f5f5f5"));
                    }
                }

                // type 1 is long and anything else is short. This sets both the card background
                // and operation, which later picks the order direction.
                if (type == 1) {
                    view.setBackground(getResources().getDrawable(R.mipmap.bg_zuoduo));
                    operation = true;
                } else {
                    view.setBackground(getResources().getDrawable(R.mipmap.bg_zuokong));
                    operation = false;
                }
                // Recomputes the total for the new price with the current lot count. For example,
                // price 10 × 3 lots gives 30.
                productPrice = Integer.valueOf(data.getPrice());
                tv_Conunt.setText(Integer.valueOf(data.getPrice()) * Integer.valueOf(tvShouShu.getText().toString()) + "");
                // Shows the per-lot price and the fixed 10-lot maximum that the plus button clamps
                // to.
                remindText.setText("(每手" + productPrice + "元" + ",最多购买" + 10 + "手" + ")");
                // The balance check applies only while the switch is off, the same rule used in
                // the handler and in balance().
                if (!switchViewSet.isOpened()) {
                    if (blance < (Float.valueOf(data.getPrice()) + fee) * Integer.valueOf(tvShouShu.getText().toString())) {
                        tv_Submit.setText("余额不足\n请先充值");
                    } else {
                        tv_Submit.setText("确定");
                    }
                }
                // The new product may have a different plRatio, so both stop prices are
                // recomputed.
                zhisun();
            }
        });

        // The top carousel only highlights the tapped card and opens the detail screen. It does
        // not change the popup selection.
        mAdapter.setOnItemClickListener(new GalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, ProductListResponseBean.ProductInfo data) {
                for (int i = 0; i < productRecycler.getChildCount(); i++) {
                    GalleryAdapter.ItemViewHolder viewHolder = (GalleryAdapter.ItemViewHolder)
                            productRecycler.getChildViewHolder(productRecycler.getChildAt(i));
                    viewHolder.getViewGroup().setBackgroundColor(getResources().getColor(R.color.color_white));
                }

                view.setBackgroundColor(getResources().getColor(R.color.color_layoutbg));
                Intent intent = new Intent(context, HotDuoDetailActivity.class);
                // The detail title joins weight, spec and name with no separator.
                intent.putExtra("title", data.getWeight() + data.getSpec() + data.getName());
                context.startActivity(intent);
            }
        });

        // Switching on sets the label to confirm without checking the balance. Switching off
        // repeats the (price + fee) × lots check.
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

        // The answer comes back through appUpdate, which may prompt for an optional or forced
        // download.
        mPresenter.apkUpdate(MyApplication.getInstance().getApp_version(), "2");

        // Added through the child fragment manager, so the vane fragment lives inside this
        // fragment's lifecycle and container.
        tabList.add(FengXBFrgm.newInstance());//风向标
        getChildFragmentManager().beginTransaction().add(R.id.home_fragment_vanes, tabList.get(0)).commit();

        joinPresenter = new JoinTeamPresenter(this, context);
        analystRecycler.setLayoutManager(new LinearLayoutManager(context));
        // Starts with an empty list that teamlist() fills once the presenter answers from
        // onResume.
        analystRecycler.setAdapter(analystAdapter = new HomeAnalystAdapter(context, new ArrayList<PlanBean.TeamListBean.TeamInfo>()));
        analystAdapter.setOnRequestItemClickListener(new HomeAnalystAdapter.OnRequestItemClickListener() {
            @Override
            public void onRequestItemClick(View view, final PlanBean.TeamListBean.TeamInfo data) {//咨询
                // Consulting requires login; a logged-out user is sent to the login screen
                // instead.
                if (!MyApplication.getInstance().isLogin()) {
                    startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                final ReqeustDialog.Builder builder = new ReqeustDialog.Builder(context);
                builder.setTitle("咨询" + data.getUsername() + "老师");
                builder.setNegativeButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sends the teacher's user id, the current uid and the text typed into the
                        // dialog.
                        mPresenter.toQuestion(data.getUserid(), uid, builder.getQuestion());
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
        analystAdapter.setOnJoinItemClickListener(new HomeAnalystAdapter.OnJoinItemClickListener() {
            @Override
            public void onJoinItemClick(View view, PlanBean.TeamListBean.TeamInfo data) {//加入
                if (MyApplication.getInstance().isLogin()) {
                    // The outcome arrives in onJoinSuccess or onJoinFailure. On success the team
                    // list is reloaded.
                    joinPresenter.loadData(data.getId(), uid, token);
                } else {
                    startActivity(new Intent(context, LoginActivity.class));
                }
            }
        });
    }

    /**
     * Receives live quote payloads. Both strings are saved to preferences before the screen is
     * filled, so initView can replay them when the view is rebuilt.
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
     * Reloads the login-bound values on every resume. When logged out, uid becomes "" and the
     * badge is hidden. Votes and teams are still requested with that empty uid.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (MyApplication.getInstance().isLogin()) {
            uid = SharedPreferencesHelper.getInstance(context).getStringValue("uid");
            userStyle = SharedPreferencesHelper.getInstance(context).getStringValue("user_style");
            token = SharedPreferencesHelper.getInstance(context).getStringValue("token");
            mPresenter.noticeList(uid);
        } else {
            msgNumText.setVisibility(View.GONE);
            userStyle = "";
            uid = "";
        }
        mPresenter.voteinfo(uid);
        mPresenter.teamlist(uid);
    }

    /**
     * Called when the popup closes. It re-enables the long and short buttons disabled on opening
     * and turns the switch off.
     */
    @Override
    public void dismiss() {//隐藏下单弹出窗口
        zuoDuoText.setEnabled(true);
        zuoKongText.setEnabled(true);
        switchViewSet.setOpened(false);
    }

    /**
     * Fills the quote area and the popup price from two payloads. marketONE supplies high, low,
     * previous close and open, while marketTWO supplies the current price, its direction and its
     * change.
     */
    private void fillTradData(String marketONE, String marketTWO) {
        // Parsed before the try block, so only the marketTWO JSON parsing falls into the
        // JSONException catch.
        HomeTodayDataBean bean = GsonUtil.GsonToBean(marketONE, HomeTodayDataBean.class);
        try {
            // A marketTWO payload whose code is not "200" changes nothing on screen.
            if ((new JSONObject(marketTWO)).optString("code").equals("200")) {
                // initPop disables the stop seek bars. They only become usable once a valid quote
                // gives the stop prices a base price.
                seekBarZhiSun.setEnabled(true);
                seekBarZhiYing.setEnabled(true);

                HomeTodayBaiFenDataBean marketTwo = GsonUtil.GsonToSpecBean(marketTWO, HomeTodayBaiFenDataBean.class);
                // Only the first entry of the result list is used. The same price goes to the home
                // screen and to the popup.
                tvPop.setText(marketTwo.getResult().get(0).getNowPrice() + "");
                popuPriceText.setText(marketTwo.getResult().get(0).getNowPrice() + "");
                // Same stop and take-profit formulas as zhisun, recomputed here because the base
                // price just changed. At 0% the new price is copied directly.
                Float a = Float.parseFloat(tvZhiSun.getText().toString().replace("%", "")) / 100;
                if (a == 0) {
                    tv_zhisun_num.setText(marketTwo.getResult().get(0).getNowPrice() + "");
                } else {
                    if (operation) {
                        if (mDatas.size() > 0) {
                            float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                            tv_zhisun_num.setText(Integer.valueOf(popuPriceText.getText().toString()) - ((int) (productPrice * a / ratio)) + "");
                        }
                    }
                    if (!operation) {
                        if (mDatas.size() > 0) {
                            float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                            tv_zhisun_num.setText(Integer.valueOf(popuPriceText.getText().toString()) + (int) (productPrice * a / ratio) + "");
                        }
                    }
                }
                Float b = Float.parseFloat(tvZhiYing.getText().toString().replace("%", "")) / 100;
                if (b == 0) {
                    tv_zhiyin_num.setText(marketTwo.getResult().get(0).getNowPrice() + "");
                } else {
                    if (operation) {
                        if (mDatas.size() > 0) {
                            float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                            tv_zhiyin_num.setText(Integer.valueOf(popuPriceText.getText().toString()) + (int) (productPrice * b / ratio) + "");
                        }
                    }
                    if (!operation) {
                        if (mDatas.size() > 0) {
                            float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                            tv_zhiyin_num.setText(Integer.valueOf(popuPriceText.getText().toString()) - (int) (productPrice * b / ratio) + "");
                        }
                    }
                }

                // Type "1" marks a rise: up arrow, red text and a "+" prefix on the change amount.
                // Any other type shows the down arrow and green text with the amount unchanged.
                if (marketTwo.getResult().get(0).getType().equals("1")) {
                    pointImg.setImageResource(R.mipmap.main_up);
                    popuPointImg.setImageResource(R.mipmap.main_up);
                    tvPop.setTextColor(Color.parseColor("#f54337"));
                    tvBaifenbi.setTextColor(Color.parseColor("#f54337"));
                    tvBaiFen.setTextColor(Color.parseColor("#f54337"));
                    popuPriceText.setTextColor(Color.parseColor("#f54337"));

                    tvBaiFen.setText("+" + marketTwo.getResult().get(0).getFuduNum());
                } else {
                    pointImg.setImageResource(R.mipmap.main_down);
                    popuPointImg.setImageResource(R.mipmap.main_down);
                    tvPop.setTextColor(Color.parseColor("#12bc65"));
                    tvBaifenbi.setTextColor(Color.parseColor("#12bc65"));
                    tvBaiFen.setTextColor(Color.parseColor("#12bc65"));
                    popuPriceText.setTextColor(Color.parseColor("#12bc65"));

                    tvBaiFen.setText(marketTwo.getResult().get(0).getFuduNum());
                }

                tvBaifenbi.setText(marketTwo.getResult().get(0).getFudu());
                tvMax.setText(bean.getResult().getXAG1().getHIGH());
                tvMin.setText(bean.getResult().getXAG1().getLOW());
                tvPrec.setText(bean.getResult().getXAG1().getPRECLOSE());
                tvPret.setText(bean.getResult().getXAG1().getOPEN());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the home-screen buttons bound through ButterKnife.
     */
    @Override
    @OnClick({R.id.tv_service, R.id.home_fragment_vote, R.id.home_fragment_liabi_text, R.id.home_fragment_risk_text,
            R.id.tv_zuokong, R.id.tv_zuoduo, R.id.tv_Pop, R.id.iv_notify, R.id.iv_live})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_zuoduo://做多
                // Opening the popup needs login. The popup list is set to the long style at the
                // current product position.
                if (MyApplication.getInstance().isLogin()) {
                    popuAdapter.setPosition(position);
                    popuAdapter.setData(mDatas, 1);

                    // The popup itself is shown later by balance(). Both buttons are disabled
                    // until dismiss() or balanceFailure() enables them again, so repeated taps
                    // cannot request it twice.
                    orderPresenter.balance(token);
                    operation = true;
                    tvChangeZuoKong.setBackgroundResource(R.drawable.sms_send_bg);
                    tvChangeZuoDuo.setBackgroundResource(R.drawable.waibiankuang);

                    zuoDuoText.setEnabled(false);
                    zuoKongText.setEnabled(false);

                    // Refreshes the stop prices for the long direction before the popup appears.
                    zhisun();
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            // Mirror of the long case with direction 2 in the adapter, operation false and swapped
            // tab backgrounds.
            case R.id.tv_zuokong://做空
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
                    Intent intent = new Intent(context, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            // Opens the support chat page with ACTION_VIEW, leaving it to whatever app handles
            // that Uri.
            case R.id.tv_service://联系客服
                Uri uri = Uri.parse("http://p.qiao.baidu.com/cps/chat?siteId=YOUR_SITE_ID&userId=YOUR_USER_ID");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;
            case R.id.home_fragment_vote://投票
                context.startActivity(new Intent(context, VoteActivity.class));
                break;
            // Opens the risk notice (风险提示) page in the in-app web screen.
            case R.id.home_fragment_risk_text:
                Intent indent = new Intent(context, WebActivity.class);
                indent.putExtra("title", "风险提示");
                indent.putExtra("url", "http://203.0.113.10:800/html/gywm/fxts.html?clientType=app");
                startActivity(indent);
                break;
            // Opens the disclaimer (免责条款) page in the in-app web screen.
            case R.id.home_fragment_liabi_text:
                Intent intent1 = new Intent(context, WebActivity.class);
                intent1.putExtra("title", "免责条款");
                intent1.putExtra("url", "http://203.0.113.10:800/html/gywm/mzsm.html?clientType=app");
                startActivity(intent1);
                break;
            case R.id.tv_Pop://今日行情
                context.startActivity(new Intent(context, HotDuoDetailActivity.class));
                break;
            case R.id.iv_notify:
                if (MyApplication.getInstance().isLogin()) {
                    context.startActivity(new Intent(context, NotifyActivity.class));
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            // Delegates to the host activity when it implements CtgBtnClickListener; otherwise the
            // tap does nothing.
            case R.id.iv_live:
                if (getActivity() instanceof CtgBtnClickListener) {
                    ((CtgBtnClickListener) getActivity()).onCtgBtnClick();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Plain factory with no arguments.
     */
    public static HomeFragment newInstance() {//新建实例
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    /**
     * Recomputes both popup stop prices from the current popup price, the percentage texts,
     * operation and the ratio of mDatas[position]. It is the same arithmetic as the handler, and
     * it is called after any change of direction or product.
     */
    private void zhisun() {//更新窗口中的止损止盈
        Float a = Float.parseFloat(tvZhiSun.getText().toString().replace("%", "")) / 100;
        if (a == 0) {
            tv_zhisun_num.setText(popuPriceText.getText().toString());
        } else {
            if (operation) {
                if (mDatas.size() > 0) {
                    float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                    tv_zhisun_num.setText(Integer.valueOf(popuPriceText.getText().toString()) - (int) (productPrice * a / ratio) + "");
                }
            }
            if (!operation) {
                if (mDatas.size() > 0) {
                    float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                    tv_zhisun_num.setText(Integer.valueOf(popuPriceText.getText().toString()) + (int) (productPrice * a / ratio) + "");
                }
            }
        }
        Float b = Float.parseFloat(tvZhiYing.getText().toString().replace("%", "")) / 100;
        if (b == 0) {
            tv_zhiyin_num.setText(popuPriceText.getText().toString());
        } else {
            if (operation) {
                if (mDatas.size() > 0) {
                    float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                    tv_zhiyin_num.setText(Integer.valueOf(popuPriceText.getText().toString()) + (int) (productPrice * b / ratio) + "");
                }
            }
            if (!operation) {
                if (mDatas.size() > 0) {
                    float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                    tv_zhiyin_num.setText(Integer.valueOf(popuPriceText.getText().toString()) - (int) (productPrice * b / ratio) + "");
                }
            }
        }
    }

    /**
     * Inflates the popup layout once and keeps all its controls in fields. The same view is reused
     * every time balance() shows a new popup helper.
     */
    private void initPop() {
        pop_zuoduo = LayoutInflater.from(getActivity()).inflate(R.layout.layout_zuoduo, null);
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

        // All popup taps go to the shared listener defined at the end of the class, which switches
        // on the view id.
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

        // The order matters only to the seek-bar helper. All three bars report their changes to
        // longHandler by id.
        seeKList.add(seekBarShouShu);
        seeKList.add(seekBarZhiSun);
        seeKList.add(seekBarZhiYing);

        // Disabled until fillTradData sees a quote with code "200", so stop prices are never
        // computed without a current price.
        seekBarZhiSun.setEnabled(false);
        seekBarZhiYing.setEnabled(false);

        shouShulist.add(iv_ShouShuAdd);
        shouShulist.add(iv_ShouShuSub);

        list.add(iv_ZhiSunAdd);
        list.add(iv_ZhiSunSub);

        list.add(iv_ZhiYingAdd);
        list.add(iv_ZhiYingSub);

        // Connects seek-bar changes and long presses on the plus/minus buttons to longHandler,
        // whose cases match these view ids.
        SeekBarStateChangeUtils.getInstance().ChangeSeekBar(seeKList, longHandler);
        SeekBarStateChangeUtils.getInstance().LongTouchListener(shouShulist, longHandler);
        SeekBarStateChangeUtils.getInstance().LongTouchListener(list, longHandler);
    }

    /**
     * Puts the popup back to its default state: 1 lot, 0% stops, price and total 8, and the first
     * product's id and coupon when the list is not empty.
     */
    private void resetData() {//恢复数据
        tv_Conunt.setText("8");
        productPrice = 8;
        tvShouShu.setText("1");
        seekBarShouShu.setProgress(0);
        tvZhiSun.setText("0%");
        seekBarZhiSun.setProgress(0);
        tvZhiYing.setText("0%");
        seekBarZhiYing.setProgress(0);
        if (mDatas.size() > 0) {
            productId = mDatas.get(0).getProductId();
            couponId = mDatas.get(0).getCouponId();
        }

        // This check uses the fixed price 8 and leaves the fee out.
        if (blance >= 8) {
            tv_Submit.setText("确定");
        } else {
            tv_Submit.setText("余额不足\n请先充值");
        }
    }

    /**
     * Copies the list before handing it to the adapter, so click positions and images stay
     * aligned.
     */
    @Override
    public void getBanner(List<BannerResponseBean.BannerInfo> info) {
        bannerLs.clear();
        bannerLs.addAll(info);
        mLoopAdapter.setImgs(info);
    }

    /**
     * The first product becomes the default selection, setting price, id, coupon and fee. An empty
     * list leaves the earlier values in place.
     */
    @Override
    public void getProductLsit(List<ProductListResponseBean.ProductInfo> ls) {
        if (ls.size() > 0) {
            productPrice = Integer.valueOf(ls.get(0).getPrice());
            productId = ls.get(0).getProductId();
            couponId = ls.get(0).getCouponId();
            fee = Float.valueOf(ls.get(0).getFee());
        }
        // Appends to the shared list and then notifies both carousels, which read from the same
        // list.
        mDatas.addAll(ls);
        mAdapter.notifyDataSetChanged();
        popuAdapter.notifyDataSetChanged();
    }

    @Override
    public void noticeList(NoticeNumResponseBean.NoticeNum bean) {
        // The count is a string: "0" hides the badge, above 99 it shows "99+", and anything else
        // is shown as is.
        if (bean.getCount().equals("0")) {
            msgNumText.setVisibility(View.GONE);
        } else {
            if (Integer.valueOf(bean.getCount()) > 99) {
                msgNumText.setText("99+");
            } else {
                msgNumText.setText(bean.getCount());
            }
            msgNumText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void voteInfo(VoteInfoResponseBean.VoteInfo info) {
        // Shows the long (看多) and short (看空) vote counts.
        voteDuoText.setText("看多 " + info.getDuo());
        voteKongText.setText("看空 " + info.getKong());
    }

    @Override
    public void teamlist(List<PlanBean.TeamListBean.TeamInfo> result) {
        analystAdapter.setData(result);
    }

    @Override
    public void onJoinSuccess(JoinTeamResponseBean bean) {
        Toast.makeText(context, "加入战队成功", Toast.LENGTH_SHORT).show();
        // Reloads the team list so the joined state shows up.
        mPresenter.teamlist(uid);
    }

    @Override
    public void onJoinFailure(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Type "1" needs no action. "2" offers an optional update with an ignore button. "3" forces
     * it: the dialog cannot be cancelled and offers only confirm.
     */
    @Override
    public void appUpdate(final GetBanbenInfoResponse.GetBanbenInfo reusltData) {
        if ("1".equals(reusltData.getType())) {

        } else if ("2".equals(reusltData.getType())) {//发现新版本
            new AlertDialog.Builder(context).setTitle("提示").setMessage("发现新版本,是否需要更新?").setCancelable(false)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            download(reusltData.getNewdown());
                        }
                    }).setNegativeButton("忽略", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        } else if ("3".equals(reusltData.getType())) {//强制更新
            new AlertDialog.Builder(context).setTitle("提示").setMessage("当前版本过旧,需升级后使用!").setCancelable(false)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            download(reusltData.getNewdown());
                        }
                    }).show();
        }
    }

    /**
     * Shows a progress dialog that cannot be dismissed and starts the download. The dialog's
     * cancel button exits the whole app instead of just stopping the download.
     */
    private void download(String url) {
        dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setTitle("提示");
        dialog.setMessage("新版本下载");
        dialog.setIcon(android.R.drawable.ic_dialog_alert);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Progress numbers are shown in kilobytes, matching the division by 1024 in onProgress.
        dialog.setProgressNumberFormat("%1d kb/%2d kb");
        dialog.setButton("取消", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                // Exiting finishes every tracked activity, stops MarketService, releases the
                // player config and ends the process.
                AppManager.getAppManager().finishAllActivity();
                Intent stopIntent = new Intent(context, MarketService.class);
                context.stopService(stopIntent);
                LeCloudPlayerConfig.destory();
                System.exit(0);

            }
        });
        dialog.show();
        // The file is written by the handler below, which then checks its signature before
        // installing.
        APPRestClient.getAsyncHttpClient().get(context, url, fileAsyncHttpResponseHandler);
    }

    /**
     * Writes the download to a fixed file name under FileUtils.downPaht. The handler is created
     * once per fragment instance.
     */
    FileAsyncHttpResponseHandler fileAsyncHttpResponseHandler = new FileAsyncHttpResponseHandler(new File(FileUtils.downPaht + "app-release.apk")) {
        @Override
        public void onFailure(int i, Header[] headers, Throwable throwable, File file) {

        }

        @Override
        public void onSuccess(int i, Header[] headers, File file) {
            // The downloaded package is opened for install only when it passes the package and
            // signature check; otherwise it is deleted.
            if (isSignedLikeThisApp(file)) {
                openFile(file);
            } else {
                file.delete();
            }
        }

        @Override
        public void onProgress(long bytesWritten, long totalSize) {
            super.onProgress(bytesWritten, totalSize);
            // Example: a total of 5,242,880 bytes sets the maximum to 5120, and 1,048,576 bytes
            // written sets the progress to 1024. Updates are skipped while the activity is
            // finishing.
            if (!getActivity().isFinishing()) {
                dialog.setMax((int) (totalSize / 1024));
                dialog.setProgress((int) (bytesWritten / 1024));
            }
        }
    };

    /**
     * Accepts the archive only if it can be read, carries signatures, has this app's package name
     * and has a signature array equal, element by element, to the installed app's.
     */
    private boolean isSignedLikeThisApp(File file) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Hands the apk to the system installer through ACTION_VIEW with the package MIME type.
     * NEW_TASK is added because the intent is started from a context rather than from an activity
     * call.
     */
    private void openFile(File file) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        Uri data = Uri.fromFile(file);
        String type = "application/vnd.android.package-archive";
        intent.setDataAndType(data, type);
        context.startActivity(intent);
    }

    /**
     * Reached only after the long or short button asked for the balance. It stores the balance,
     * wraps the popup view in a new helper shown from the bottom, and then sets the submit label.
     */
    @Override
    public void balance(int balance) {
        blance = balance;

        helper = new PopupWindowHelper(pop_zuoduo);
        helper.showFromBottom(zuoDuoText, getActivity());//显示弹出窗口
        // Registering this fragment means every close, whichever way it happens, runs dismiss()
        // and re-enables the two buttons.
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
     * The popup was never shown, so the buttons disabled on opening are enabled again here.
     */
    @Override
    public void balanceFailure() {
        zuoDuoText.setEnabled(true);
        zuoKongText.setEnabled(true);
    }

    /**
     * A successful order closes the popup and then asks for the order details, using the mobile
     * number stored in preferences.
     */
    @Override
    public void onCreateOrder(String order) {
        Toast.makeText(context, "建仓成功", Toast.LENGTH_SHORT).show();
        if (helper != null) {
            helper.dismiss(getActivity());
        }
        String mobile = SharedPreferencesHelper.getInstance(context).getStringValue("mobile");
        orderPresenter.queryOrderDetail(order, token, uid, mobile);
    }

    @Override
    public void queryOrderDetail() {

    }

    /**
     * Undoes the receiver and socket registrations made in initView, using the same instances.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        context.unregisterReceiver(msgReceiver);
        MyApplication.getInstance().getmSocket().off("xiaolaba", labaListens);
    }

    /**
     * Shared tap handler for every clickable view inside the popup.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_close:
                    helper.dismiss(getActivity());
                    break;
                // Setting the progress to the current lot count moves one step up, because lots =
                // progress + 1. For example, "3" lots gives progress 3, shown as 4. The value is
                // clamped to 10.
                case R.id.iv_ShouShuAdd:
                    progres = Integer.valueOf(tvShouShu.getText().toString());
                    if (progres > 10) {
                        progres = 10;
                    }
                    seekBarShouShu.setProgress(progres);
                    break;
                case R.id.iv_ShouShuSub:
                    // Subtracting 2 from the shown count moves one step down. For example, "3"
                    // gives progress 1, shown as 2.
                    progres = Integer.valueOf(tvShouShu.getText().toString()) - 2;
                    seekBarShouShu.setProgress(progres);
                    break;
                case R.id.iv_ZhiSunAdd:
                    // Steps the stop-loss by 10 points within 0–50%, and writes the text here as
                    // well as through the seek bar.
                    progress_Sun = (Integer.valueOf(tvZhiSun.getText().toString().replace("%", "")) + 10);
                    if (progress_Sun > 50) {
                        progress_Sun = 50;
                    }
                    seekBarZhiSun.setProgress(progress_Sun);
                    tvZhiSun.setText(progress_Sun + "%");
                    break;
                case R.id.iv_ZhiSunSub:
                    progress_Sun = (Integer.valueOf(tvZhiSun.getText().toString().replace("%", "")) - 10);
                    if (progress_Sun < 0) {
                        progress_Sun = 0;
                    }
                    seekBarZhiSun.setProgress(progress_Sun);
                    tvZhiSun.setText(progress_Sun + "%");
                    break;
                case R.id.iv_ZhiYingAdd:
                    // Same 10-point step and 0–50% range for take-profit.
                    progress_Ying = (Integer.valueOf(tvZhiYing.getText().toString().replace("%", "")) + 10);
                    if (progress_Ying > 50) {
                        progress_Ying = 50;
                    }
                    seekBarZhiYing.setProgress(progress_Ying);
                    tvZhiYing.setText(progress_Ying + "%");
                    break;
                case R.id.iv_ZhiYingSub:
                    progress_Ying = (Integer.valueOf(tvZhiYing.getText().toString().replace("%", "")) - 10);
                    if (progress_Ying < 0) {
                        progress_Ying = 0;
                    }
                    seekBarZhiYing.setProgress(progress_Ying);
                    tvZhiYing.setText(progress_Ying + "%");
                    break;
                // Switches the open popup to short without asking for the balance again, then
                // recomputes the stop prices for the new sign.
                case R.id.home_popu_zuokong:
                    popuAdapter.setPosition(position);
                    popuAdapter.setData(mDatas, 2);
                    operation = false;
                    tvChangeZuoKong.setBackgroundResource(R.drawable.waibiankuang3);
                    tvChangeZuoDuo.setBackgroundResource(R.drawable.sms_send_bg);
                    zhisun();
                    break;
                // Switches the open popup back to long, with the same refresh as the short case.
                case R.id.home_popu_zuoduo:
                    popuAdapter.setPosition(position);
                    popuAdapter.setData(mDatas, 1);
                    operation = true;
                    tvChangeZuoKong.setBackgroundResource(R.drawable.sms_send_bg);
                    tvChangeZuoDuo.setBackgroundResource(R.drawable.waibiankuang);
                    zhisun();
                    break;
                case R.id.tv_Submit:
                    // The label decides the action: confirm submits the order, while the recharge
                    // prompt opens the recharge screen and closes the popup.
                    if (tv_Submit.getText().equals("确定")) {
                        String sl = tvShouShu.getText().toString().trim();

                        // Percentages are sent as fractions, so 20% becomes "0.2", and 0% is sent
                        // as an empty string so no limit is set.
                        Float a = Float.parseFloat(tvZhiSun.getText().toString().replace("%", "")) / 100;
                        String bottomlimit;
                        if (a == 0) {
                            bottomlimit = "";
                        } else {
                            bottomlimit = a + "";
                        }
                        Float b = Float.parseFloat(tvZhiYing.getText().toString().replace("%", "")) / 100;
                        String toplimit;
                        if (b == 0) {
                            toplimit = "";
                        } else {
                            toplimit = b + "";
                        }
                        String mobile = SharedPreferencesHelper.getInstance(context).getStringValue("mobile");
                        // With the switch on, isUsecreateOrder is called with the lot count passed
                        // twice, the coupon id and "1". Otherwise createOrder is called with "0".
                        // In both, long sends direction "2" and short sends "1".
                        if (switchViewSet.isOpened()) {//自建仓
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
                        context.startActivity(new Intent(context, RechargeActivity.class));
                        helper.dismiss(getActivity());
                    }
                    break;
            }
        }
    };

    /**
     * Implemented by the host activity to react to the iv_live button.
     */
    public interface CtgBtnClickListener {
        void onCtgBtnClick();
    }
}
