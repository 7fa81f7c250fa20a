/*
 * Full-screen chart and order-entry screen: it shows K-line fragments in tabs, the latest price
 * from cached and broadcast market data, and a bottom popup where a logged-in user picks a
 * product, direction, lot count and stop-loss/take-profit percentages before placing an order.
 * initView builds the popup views first, then fills prices from the cached market strings, creates
 * the presenter, builds the tabs and registers MsgReceiver, whose broadcasts update the same price
 * views through fillTradData. Pressing either direction button asks the presenter for the balance,
 * and the popup opens only in the balance callback. Sliders and +/- buttons feed longHandler,
 * which recomputes the trigger prices shown beside each percentage, and submit sends createOrder
 * or isUsecreateOrder depending on the switch.
 */
package com.obradex.vdisk.view.activity;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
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
import com.obradex.vdisk.view.adapter.GalleryPopuAdapter;
import com.obradex.vdisk.view.adapter.ViewPagerHomeAdapter;
import com.obradex.vdisk.view.fragment.KLineChildFragment.FifCandleFullFrag;
import com.obradex.vdisk.view.fragment.KLineChildFragment.FiveCandleFullFrag;
import com.obradex.vdisk.view.fragment.KLineChildFragment.HalfHourCandleFullFrag;
import com.obradex.vdisk.view.fragment.KLineChildFragment.HourCandleFullFrag;
import com.obradex.vdisk.view.fragment.KLineChildFragment.MinutesFullFrag;
import com.obradex.vdisk.view.impl.ICreateOrderView;
import com.obradex.vdisk.widget.SwitchView;
import com.zhy.autolayout.AutoFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the presenter's view callbacks (order created, product list, balance) and as the
 * dismiss listener of the popup helper.
 */
public class FullScreenActivity extends BaseActivity  implements ICreateOrderView,PopupWindowHelper.OnDismissListener{


    @BindView(R.id.tabLayout_details)TabLayout tabLayoutDetails;
    @BindView(R.id.viewPager_details) ViewPager viewPagerDetails;
    @BindView(R.id.tv_zuoduo)TextView zuoDuoText;//做多
    @BindView(R.id.tv_zuokong)TextView zuoKongText;//做空
    @BindView(R.id.full_screen_price_text)   TextView tvPop;
    @BindView(R.id.full_screen_baifenbi_text) TextView   tvBaifenbi;
    @BindView(R.id.full_screen_framlayout)      AutoFrameLayout screenLayout;
    /**
     * Chart fragments in tab order; initTab fills it once, and the same list backs the pager
     * adapter.
     */
    private List<Fragment> totalList = new ArrayList<>();
    private PopupWindowHelper helper;
    /**
     * Root of the order popup, inflated once in initPop and reused each time balance() wraps it in
     * a new PopupWindowHelper.
     */
    private View pop_zuoduo;//做多弹出框
    private ImageView popuPointImg;
    private TextView popuPriceText;
    private TextView     fullTitleText;
    private TextView tvChangeZuoDuo,tvChangeZuoKong,remindText;
    private RecyclerView popuRecycler;//产品列表显示
    private TextView tvShouShu,tvZhiSun,tvZhiYing,tv_zhisun_num,tv_zhiyin_num,tv_Conunt;
    private SeekBar seekBarShouShu,seekBarZhiSun,seekBarZhiYing;
    private SwitchView switchViewSet;
    private Button     tv_Submit;
    private ImageView iv_ZhiSunAdd,iv_ZhiYingAdd,iv_ZhiSunSub,iv_ZhiYingSub;
    /**
     * The lot +/- buttons, handed to the long-press helper so that presses on them are reported to
     * longHandler.
     */
    private List<View> shouShulist = new ArrayList<>();//长按按钮手数
    private List<View> list = new ArrayList<>();//长按按钮做盈止损
    /**
     * The three sliders in lot, stop-loss, take-profit order, registered with the helper so their
     * changes reach longHandler keyed by slider id.
     */
    private List<SeekBar> seeKList = new ArrayList<>();
    /**
     * Products shown in the popup list; the adapter gets this same list, so it is appended to in
     * place rather than replaced.
     */
    private List<ProductListResponseBean.ProductInfo> mDatas = new ArrayList<>();//产品列表
    private GalleryPopuAdapter popuAdapter;
    /**
     * position indexes mDatas for the selected product and picks its plRatio; productPrice is the
     * per-lot price parsed as an integer; progress_Sun and progress_Ying are the stop-loss and
     * take-profit percentages last taken from the sliders or buttons.
     */
    private int position = 0,productPrice,progress_Sun,progress_Ying;
    private String productId,couponId;
    /**
     * Per-lot fee of the selected product, added to the price in every balance check.
     */
    private float fee;
    private int blance;//账户余额
    private boolean operation;//做多做空，true做多，false做空
    private ICreateOrderPresenter orderPresenter;
    /**
     * Zero-based lot slider value; the lot count shown is progres + 1.
     */
    private int progres;
    /**
     * token and uid are refreshed in onResume only while logged in; colse is the previous close
     * read from the cached marketONE data and handed to the minute chart.
     */
    private String token,uid,colse;
    private MsgReceiver msgReceiver;


    @Override
    public int getLayoutId() {
        return R.layout.activity_full_screen;
    }

    @Override
    public void initView() {

        // initPop must run first: fillTradData, the list setup below and the listeners all use
        // views it looks up inside the popup layout.
        initPop();

        // Cached market strings from shared preferences; marketTWO is parsed only when marketONE
        // is present, so an empty marketONE leaves colse null and the price views unfilled until a
        // broadcast arrives.
        String marketTWO=SharedPreferencesHelper.getInstance(this).getStringValue("marketTWO");
        String marketONE=SharedPreferencesHelper.getInstance(this).getStringValue("marketONE");
        if(!TextUtils.isEmpty(marketONE)){
            HomeTodayDataBean bean=GsonUtil.GsonToBean(marketONE,HomeTodayDataBean.class);
            colse=bean.getResult().getXAG1().getPRECLOSE();
            if(!TextUtils.isEmpty(marketTWO)){
                fillTradData(marketTWO);
            }
        }
        // The presenter reports back through the ICreateOrderView methods of this activity.
        orderPresenter= new CreateOrderPresenter(this,this);

        // initTab runs after colse is read, because the minute fragment receives it when created.
        initTab();

        msgReceiver=new MsgReceiver();
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("com.example.communication.RECEIVER");
        // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED, so only broadcasts
        // sent from within the app reach it; older versions take no flag.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(msgReceiver,intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(msgReceiver,intentFilter);
        }

        //弹出框产品列表的初始化
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(FullScreenActivity.this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        popuRecycler.setLayoutManager(linearLayoutManager1);
        popuAdapter = new GalleryPopuAdapter(FullScreenActivity.this,mDatas,1);
        popuRecycler.setAdapter(popuAdapter);

        // The product list arrives through getProductLsit, which fills mDatas and refreshes this
        // adapter.
        orderPresenter.getProductLsit();//产品列表


        //产品弹出框的
        popuAdapter.setOnItemClickListener(new GalleryPopuAdapter.OnRecyclerViewItemClickListener() {
            @Override
            @TargetApi(16)
            public void onItemClick(View view,ProductListResponseBean.ProductInfo data, int type) {
                productId = data.getProductId();
                couponId = data.getCouponId();
                fee = Float.valueOf(data.getFee());
                //产品的具体工种和pop弹出框的标题颁一致
                fullTitleText.setText(data.getWeight()+data.getSpec()+data.getName());
                //选中项的背景切换
                for (int i = 0;i<mDatas.size();i++){
                    ProductListResponseBean.ProductInfo bean = mDatas.get(i);
                    //取出当前的点击产品的position
                    if(productId.equals(bean.getProductId())){
                        position = i;
                    }
                }
                // Only views currently attached to the RecyclerView are reset to the neutral
                // background; the clicked view then gets the direction background.
                for (int i = 0;i<popuRecycler.getChildCount();i++){
                    //点选做多做空按钮中的背景色选中和未选中
                    GalleryPopuAdapter.ItemViewHolder viewHolder = (GalleryPopuAdapter.ItemViewHolder) popuRecycler.getChildViewHolder(popuRecycler.getChildAt(i));
                    viewHolder.getViewGroup().setBackgroundColor(Color.parseColor("#f5f5f5"));

                }
                // type 1 means long and anything else short, matching the setData codes 1 and 2
                // used by the direction buttons.
                if (type == 1) {
                    view.setBackground(getResources().getDrawable(R.mipmap.bg_zuoduo));
                    operation = true;
                } else {
                    view.setBackground(getResources().getDrawable(R.mipmap.bg_zuokong));
                    operation = false;
                }
                productPrice = Integer.valueOf(data.getPrice());
                // Total is per-lot price times the lot count shown, e.g. price 100 and 3 lots
                // gives 300; the fee is not included here.
                tv_Conunt.setText(""+Integer.valueOf(data.getPrice())*Integer.valueOf(tvShouShu.getText().toString()));
                remindText.setText("(每手"+String.valueOf(productPrice)+"元,最多购买10手)");
                // With the switch off the balance must cover price plus fee per lot: price 100,
                // fee 8 and 3 lots need 324, so a balance of 300 shows the recharge prompt.
                if(switchViewSet.isOpened() == false){

                    if(blance < (Float.valueOf(data.getPrice())+fee)*Integer.valueOf(tvShouShu.getText().toString()))
                    {

                        tv_Submit.setText("余额不足\n请先充值");
                    }else{
                        tv_Submit.setText("确定");
                    }
                }

                // Trigger prices depend on product price and ratio, so they are recomputed for the
                // new selection.
                zhisun();
            }
        });
        // Turning the switch on drops the balance check and sets the confirm label; turning it off
        // reapplies the same check as elsewhere using the stored productPrice.
        switchViewSet.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(View view) {
                tv_Submit.setText("确定");
                switchViewSet.setOpened(true);  //设置为真
            }

            @Override
            public void toggleToOff(View view) {

                if(blance < (Float.valueOf(productPrice)+fee)*Integer.valueOf(tvShouShu.getText().toString()))
                {
                    tv_Submit.setText("余额不足\n请先充值");
                }else{
                    tv_Submit.setText("确定");
                }
                switchViewSet.setOpened(false);  //切换为关

            }
        });
    }






    /**
     * Builds one chart fragment per title index 0 to 4 of arrKLineTitle; extra titles get no
     * fragment and fewer titles yield fewer fragments, so titles and fragments must stay in
     * matching order and count.
     */
    private void initTab(){
        String[] arrKLineTitle = getResources().getStringArray(R.array.arrKLineTitle);
        for(int i = 0;i<arrKLineTitle.length;i++){
            if(i == 0){
                MinutesFullFrag fragment = MinutesFullFrag.newInstance(colse);
                totalList.add(fragment);
            }
            if(i == 1){
                FiveCandleFullFrag fragment = FiveCandleFullFrag.newInstance();
                totalList.add(fragment);
            }
           if(i == 2){
                FifCandleFullFrag fragment = FifCandleFullFrag.newInstance();
                totalList.add(fragment);
            }
           if(i == 3){
                HalfHourCandleFullFrag fragment = HalfHourCandleFullFrag.newInstance();
                totalList.add(fragment);
            }
           if(i == 4){
                HourCandleFullFrag fragment = HourCandleFullFrag.newInstance();
                totalList.add(fragment);
            }
        }


        // Titles and fragments go together to the pager adapter, and setupWithViewPager builds the
        // tabs from it.
        viewPagerDetails.setAdapter(new ViewPagerHomeAdapter(totalList, arrKLineTitle, getSupportFragmentManager()));
        tabLayoutDetails.setupWithViewPager(viewPagerDetails);

    }


    /**
     * Handles the change icon and the two direction buttons on the main layout; the popup itself
     * is not shown here but later in balance().
     */
    @OnClick({R.id.tv_zuoduo, R.id.tv_zuokong,R.id.iv_change})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_change:

                // The change icon just finishes this activity.
                finish();
                break;
            case R.id.tv_zuoduo:
                // Logged in: preselect the product and long direction in the adapter, request the
                // balance, and disable both buttons until the popup closes or the balance request
                // fails.
                if(MyApplication.getInstance().isLogin()){
                    popuAdapter.setPosition(position);//显示点亮的position
                    popuAdapter.setData(mDatas,1);//选中项的颜色填充
                    orderPresenter.balance(token);
                    operation = true;
                    tvChangeZuoKong.setBackgroundResource(R.drawable.sms_send_bg);
                    tvChangeZuoDuo.setBackgroundResource(R.drawable.waibiankuang);
                    zuoDuoText.setEnabled(false);
                    zuoKongText.setEnabled(false);
                    zhisun();
                }else{
                    // Not logged in: opens login with toPage set to full.
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("toPage", "full");
                    startActivity(intent);

                }
                break;
            case R.id.tv_zuokong:
                // Same flow as the long button, with adapter code 2 and the short-side
                // backgrounds.
                if(MyApplication.getInstance().isLogin()){
                    popuAdapter.setPosition(position);
                    popuAdapter.setData(mDatas,2);
                    orderPresenter.balance(token);
                    operation = false;
                    tvChangeZuoKong.setBackgroundResource(R.drawable.waibiankuang3);
                    tvChangeZuoDuo.setBackgroundResource(R.drawable.sms_send_bg);
                    zuoDuoText.setEnabled(false);
                    zuoKongText.setEnabled(false);
                    zhisun();

                }else{
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if(MyApplication.getInstance().isLogin()){
            uid = SharedPreferencesHelper.getInstance(this).getStringValue("uid");
            token = SharedPreferencesHelper.getInstance(this).getStringValue("token");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解绑广播
        if(msgReceiver!=null){
            unregisterReceiver(msgReceiver);
        }
    }

    /**
     * Inflates the popup layout once and looks up every control the order flow uses; the sliders
     * and +/- buttons are also handed to SeekBarStateChangeUtils together with longHandler.
     */
    private void initPop() {
        pop_zuoduo = LayoutInflater.from(FullScreenActivity.this).inflate(R.layout.layout_full_zuoduo,null);
        ImageView iv_close = (ImageView) pop_zuoduo.findViewById(R.id.iv_close);
        popuPriceText = (TextView) pop_zuoduo.findViewById(R.id.home_popu_price_text);
        fullTitleText = (TextView) pop_zuoduo.findViewById(R.id.full_zuoduo_title);
        popuPointImg = (ImageView) pop_zuoduo.findViewById(R.id.home_popu_point_img);
        popuRecycler = (RecyclerView) pop_zuoduo.findViewById(R.id.home_popu_recycler);
        tvChangeZuoKong = (TextView) pop_zuoduo.findViewById(R.id.home_popu_zuokong);
        tvChangeZuoDuo = (TextView) pop_zuoduo.findViewById(R.id.home_popu_zuoduo);
        remindText= (TextView) pop_zuoduo.findViewById(R.id.tv_remind_text);
        ImageView iv_ShouShuSub = (ImageView) pop_zuoduo.findViewById(R.id.iv_ShouShuSub);
        ImageView iv_ShouShuAdd = (ImageView) pop_zuoduo.findViewById(R.id.iv_ShouShuAdd);

        iv_ZhiSunSub = (ImageView) pop_zuoduo.findViewById(R.id.iv_ZhiSunSub);
        iv_ZhiSunAdd = (ImageView) pop_zuoduo.findViewById(R.id.iv_ZhiSunAdd);
        iv_ZhiYingSub = (ImageView) pop_zuoduo.findViewById(R.id.iv_ZhiYingSub);
        iv_ZhiYingAdd = (ImageView) pop_zuoduo.findViewById(R.id.iv_ZhiYingAdd);
        tv_Submit = (Button) pop_zuoduo.findViewById(R.id.tv_Submit);
        tv_Conunt = (TextView) pop_zuoduo.findViewById(R.id.tv_Conunt);

        // One shared listener handles all clicks inside the popup, switching on view id.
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
        //亏盈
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


        // Stop sliders start disabled and are enabled only when fillTradData receives market data
        // with code 200.
        seekBarZhiSun.setEnabled(false);
        seekBarZhiYing.setEnabled(false);

        shouShulist.add(iv_ShouShuAdd);
        shouShulist.add(iv_ShouShuSub);

        list.add(iv_ZhiSunAdd);
        list.add(iv_ZhiSunSub);
        list.add(iv_ZhiYingAdd);
        list.add(iv_ZhiYingSub);
        SeekBarStateChangeUtils.getInstance().ChangeSeekBar(seeKList,longHandler);//滚动条状态改变
        SeekBarStateChangeUtils.getInstance().LongTouchListener(shouShulist,longHandler);//长按事件
        SeekBarStateChangeUtils.getInstance().LongTouchListener(list,longHandler);//长按事件
    }

    /**
     * Receives messages whose what is a view id: +/- ids move a slider by a step, and slider ids
     * carry the new value as a float under "key" in the data bundle.
     */
    private Handler longHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what){
                case R.id.iv_ZhiSunSub:
                    // No clamping here; SeekBar.setProgress limits the value to the slider's
                    // range.
                    seekBarZhiSun.setProgress(progress_Sun-10);
                    break;

                case R.id.seekBar_ZhiSun:
                    Bundle bundle = msg.getData();
                    // The float is truncated to a whole percentage.
                    progress_Sun = (int) bundle.getFloat("key");
                    tvZhiSun.setText(progress_Sun+"%");
                    //产品的选择
                    /*
                    * 产品和比例选择的不同而变化，所以需要前后对比，用百份比来的显示的产品价格变化的判断
                    */
                    Float a = Float.parseFloat(tvZhiSun.getText().toString().replace("%", ""))/100;
                    if(a==0){
                        tv_zhisun_num.setText(popuPriceText.getText().toString());
                    }else{
                        if(operation==true  && mDatas.size()>0){
                            float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                            tv_zhisun_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) - (int)(productPrice*a/ratio))) ;
                        }
                        if( operation==false && mDatas.size()>0){
                            float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                            tv_zhisun_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) + (int)(productPrice*a/ratio))) ;

                        }
                    }

                    break;

                case R.id.iv_ZhiSunAdd:
                    seekBarZhiSun.setProgress(progress_Sun+10);
                    break;

                case R.id.iv_ZhiYingSub:
                    seekBarZhiYing.setProgress(progress_Ying-10);
                    break;
                case R.id.seekBar_ZhiYing:

                    Bundle ZhiYinbundle = msg.getData();
                    progress_Ying = (int) ZhiYinbundle.getFloat("key");
                    tvZhiYing.setText(progress_Ying+"%");
                    //产品的选择
                    /*
                    * 产品和比例选择的不同而变化，所以需要前后对比，用百份比来的显示的产品价格变化的判断
                    */
                    Float b = Float.parseFloat(tvZhiYing.getText().toString().replace("%", ""))/100;
                    if(b==0){
                        tv_zhiyin_num.setText(popuPriceText.getText().toString());
                    }else{
                        if(operation==true  && mDatas.size()>0){
                            float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                            tv_zhiyin_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) + (int)(productPrice*b/ratio))) ;
                        }
                        if( operation==false && mDatas.size()>0){
                            float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                            tv_zhiyin_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) - (int)(productPrice*b/ratio))) ;

                        }
                    }

                    break;
                case R.id.iv_ZhiYingAdd:

                    seekBarZhiYing.setProgress(progress_Ying+10);
                    break;
                case R.id.iv_ShouShuSub:
                    // Lot buttons step the zero-based slider by one.
                    seekBarShouShu.setProgress(progres-1);
                    break;
                case R.id.seekBar_ShouShu:
                    Bundle ShouShubundle = msg.getData();
                    progres = (int) ShouShubundle.getFloat("key");
                    // The lot count displayed is one more than the slider value, so slider 0 means
                    // one lot; the total and balance prompt are recomputed from it.
                    tvShouShu.setText(""+(progres+1));
                    String totalNum = ""+ productPrice*Integer.valueOf(tvShouShu.getText().toString());
                    tv_Conunt.setText(totalNum);
                    if(switchViewSet.isOpened() == false){
                        if(blance<(Float.valueOf(productPrice)+fee)*Integer.valueOf(tvShouShu.getText().toString()))
                        {
                            tv_Submit.setText("余额不足\n请先充值");
                        }else{
                            tv_Submit.setText("确定");
                        }
                    }
                    break;

                case R.id.iv_ShouShuAdd:
                    seekBarShouShu.setProgress(progres+1);//长按
                    break;
            }
        }

    };

    /**
     * Click handler for every control inside the popup.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        @TargetApi(16)
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_close:

                    // Closes the popup; this activity is the helper's dismiss listener, so
                    // dismiss() below re-enables the direction buttons.
                    helper.dismiss(FullScreenActivity.this);//弹出框后，隐藏或者显示底部
                    break;
                case R.id.home_popu_zuoduo://弹出框选择做多
                    //position是被点亮 的背景
                    popuAdapter.setPosition(position);
                    popuAdapter.setData(mDatas, 1);//选中的颜色填充
                    operation= true;
                    tvChangeZuoKong.setBackgroundResource(R.drawable.sms_send_bg);
                    tvChangeZuoDuo.setBackgroundResource(R.drawable.waibiankuang);
                    zhisun();//每次的止损改变
                    break;
                case R.id.home_popu_zuokong:
                    popuAdapter.setPosition(position);
                    popuAdapter.setData(mDatas, 2);
                    operation = false;
                    tvChangeZuoKong.setBackgroundResource(R.drawable.waibiankuang3);
                    tvChangeZuoDuo.setBackgroundResource(R.drawable.sms_send_bg);
                    zhisun();//每次的止损改变
                    break;
                case R.id.iv_ShouShuSub:
                    // tvShouShu shows progres + 1, so subtracting 2 lands one step below the
                    // current slider value: shown 3 means slider 2, set to 1, shown 2 after the
                    // handler update.
                    progres = Integer.valueOf(tvShouShu.getText().toString()) -2;
                    seekBarShouShu.setProgress(progres);
                    break;

                case R.id.iv_ShouShuAdd:
                    // The shown count already equals the current slider value plus one; it is
                    // capped at 10 before being applied.
                    progres = Integer.valueOf(tvShouShu.getText().toString());
                    if(progres>10){
                        progres=10;
                    }
                    seekBarShouShu.setProgress(progres);
                    break;

                case R.id.iv_ZhiSunSub:
                    // Stop-loss steps by 10 percentage points, clamped to 0–50: 45% plus 10
                    // becomes 50%, 5% minus 10 becomes 0%.
                    progress_Sun = Integer.valueOf(tvZhiSun.getText().toString().replace("%","")) -10;
                    if (progress_Sun<0){
                        progress_Sun = 0;
                    }
                    seekBarZhiSun.setProgress(progress_Sun);
                    tvZhiSun.setText(progress_Sun+"%");
                    break;
                case R.id.iv_ZhiSunAdd:
                    progress_Sun = Integer.valueOf(tvZhiSun.getText().toString().replace("%","")) +10;
                    if (progress_Sun>50){
                        progress_Sun = 50;
                    }
                    seekBarZhiSun.setProgress(progress_Sun);
                    tvZhiSun.setText(progress_Sun+"%");
                    break;
                case R.id.iv_ZhiYingSub:
                    // Take-profit uses the same 10-point step and 0–50 clamp.
                    progress_Ying = Integer.valueOf(tvZhiYing.getText().toString().replace("%","")) -10;
                    if (progress_Ying<0){
                        progress_Ying = 0;
                    }
                    seekBarZhiYing.setProgress(progress_Ying);
                    tvZhiYing.setText(progress_Ying+"%");
                    break;
                case R.id.iv_ZhiYingAdd:
                    progress_Ying = Integer.valueOf(tvZhiYing.getText().toString().replace("%","")) +10;
                    if (progress_Ying>50){
                        progress_Ying = 50;
                    }
                    seekBarZhiYing.setProgress(progress_Ying);
                    tvZhiYing.setText(progress_Ying+"%");

                    break;
                case R.id.tv_Submit:
                    // The button text decides the action: the confirm label submits, while the
                    // recharge prompt opens RechargeActivity and closes the popup.
                    if (tv_Submit.getText().equals("确定")) {
                        String sl = tvShouShu.getText().toString().trim();//手数

                        //止损比例
                        Float a = Float.parseFloat(tvZhiSun.getText().toString().replace("%", "")) / 100;
                        String bottomlimit;
                        if (a == 0) {
                            bottomlimit = "";
                        } else {
                            bottomlimit = String.valueOf(a);
                        }
                        //止盈比例
                        Float b = Float.parseFloat(tvZhiYing.getText().toString().replace("%", "")) / 100;
                        String toplimit;
                        if (b == 0) {
                            toplimit = "";
                        } else {
                            toplimit = String.valueOf(b);
                        }
                        String mobile=SharedPreferencesHelper.getInstance(FullScreenActivity.this).getStringValue("mobile");
                        // Direction is encoded as "2" for long and "1" for short in both calls.
                        // With the switch on the order goes through isUsecreateOrder with the
                        // mobile number and couponId, passing the lot count twice; otherwise
                        // createOrder is used.
                        if (switchViewSet.isOpened()) {
                            if (operation == true) {
                                orderPresenter.isUsecreateOrder(mobile, productId, "2",sl, "1", sl, couponId, token, toplimit, bottomlimit);
                            } else {
                                orderPresenter.isUsecreateOrder(mobile, productId, "1", sl, "1", sl, couponId, token, toplimit, bottomlimit);
                            }

                        } else {
                            if (operation == true) {
                                orderPresenter.createOrder(productId, "2", sl, "0",token, toplimit, bottomlimit);
                            } else {
                                orderPresenter.createOrder(productId, "1", sl, "0", token, toplimit, bottomlimit);
                            }
                        }

                    } else {
                        Intent intent=new Intent(FullScreenActivity.this,RechargeActivity.class);
                        startActivity(intent);
                        helper.dismiss(FullScreenActivity.this);
                    }
                    break;
            }
        }
    };
    /**
     * Recomputes both trigger prices from the current percentages, direction and selected product;
     * called whenever direction or product changes. For nonzero percentages nothing changes while
     * mDatas is empty.
     */
    private void zhisun() {

        //止损比例
        Float a = Float.parseFloat(tvZhiSun.getText().toString().replace("%", ""))/100;
        if(a==0){
            tv_zhisun_num.setText(popuPriceText.getText().toString());
        }else{
            if(operation==true  && mDatas.size()>0){
                float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                tv_zhisun_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) - (int)(productPrice*a/ratio))) ;
            }
            if( operation==false && mDatas.size()>0){
                float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                tv_zhisun_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) + (int)(productPrice*a/ratio))) ;

            }
        }
        Float b = Float.parseFloat(tvZhiYing.getText().toString().replace("%", ""))/100;
        if(b==0){
            tv_zhiyin_num.setText(popuPriceText.getText().toString());
        }else{
            if(operation==true  && mDatas.size()>0){
                float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                tv_zhiyin_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) + (int)(productPrice*b/ratio))) ;
            }
            if( operation==false && mDatas.size()>0){
                float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                tv_zhiyin_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) - (int)(productPrice*b/ratio))) ;

            }
        }
    }
    /**
     * After a successful order: toast, close the popup if one was created, then ask for the
     * order's details.
     */
    @Override
    public void onCreateOrder(String order) {

        Toast.makeText(FullScreenActivity.this, "建仓成功", Toast.LENGTH_SHORT).show();
        if(helper != null){
            helper.dismiss(FullScreenActivity.this);
        }

        String mobile=SharedPreferencesHelper.getInstance(FullScreenActivity.this).getStringValue("mobile"); //手机号码
        orderPresenter.queryOrderDetail(order, token, uid,mobile);
    }

    @Override
    public void queryOrderDetail() {
    }

    @Override
    public void getProductLsit(List<ProductListResponseBean.ProductInfo> ls) {
        // The first product becomes the default selection, matching position 0; an empty list
        // leaves the previous values.
        if(ls.size()>0){
            productPrice = Integer.valueOf(ls.get(0).getPrice());
            productId =ls.get(0).getProductId();
            couponId = ls.get(0).getCouponId();
            fee = Float.valueOf(ls.get(0).getFee());
        }
        // Appends rather than replaces, so each call adds to what the adapter shows.
        mDatas.addAll(ls);//产品列表显示数据
        popuAdapter.notifyDataSetChanged();
    }

    @Override
    public void balance(int balance) {
        // Balance arrival is what opens the popup: a new helper wraps the reused popup view and
        // shows it from the bottom, anchored on the long button.
        blance=balance;
        helper = new PopupWindowHelper(pop_zuoduo);
        helper.showFromBottom(zuoDuoText,FullScreenActivity.this);
        helper.setOnDismissListener(this);

        if(switchViewSet.isOpened() == false){
            if(blance<(Float.valueOf(productPrice)+fee)*Integer.valueOf(tvShouShu.getText().toString()))
            {

                tv_Submit.setText("余额不足\n请先充值");
            }else{
                tv_Submit.setText("确定");
            }
        }

    }

    /**
     * Re-enables the direction buttons disabled in onClick so the user can retry.
     */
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
    /**
     * Parses a market payload and, only when its code field is "200", updates the headline and
     * popup prices from the first result entry, recomputes the trigger prices and recolours by
     * direction. A JSONException is printed and leaves the views as they were.
     */
    private void fillTradData(String marketTWO){

        try {
            JSONObject mJsonObject=new JSONObject(marketTWO);
            String codeVlau=mJsonObject.optString("code");
            if(codeVlau.equals("200")){
                // The first valid data unlocks the stop sliders.
                seekBarZhiSun.setEnabled(true);
                seekBarZhiYing.setEnabled(true);
                HomeTodayBaiFenDataBean baiFenDataBean=GsonUtil.GsonToSpecBean(marketTWO,HomeTodayBaiFenDataBean.class);

                // tvPop shows the price on the main layout and popuPriceText in the popup; the
                // trigger math below parses popuPriceText.
                tvPop.setText(""+baiFenDataBean.getResult().get(0).getNowPrice());
                popuPriceText.setText(""+baiFenDataBean.getResult().get(0).getNowPrice());
                //产品的选择
                    /*
                    * 产品和比例选择的不同而变化，所以需要前后对比，用百份比来的显示的产品价格变化的判断
                    */
                Float a = Float.parseFloat(tvZhiSun.getText().toString().replace("%", ""))/100;
                // Same trigger math as zhisun, except that 0% copies nowPrice straight from the
                // parsed bean.
                if(a==0){
                    tv_zhisun_num.setText(""+baiFenDataBean.getResult().get(0).getNowPrice());
                }else{
                    if(operation==true  && mDatas.size()>0){
                        float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                        tv_zhisun_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) - (int)(productPrice*a/ratio))) ;
                    }
                    if( operation==false && mDatas.size()>0){
                        float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                        tv_zhisun_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) + (int)(productPrice*a/ratio))) ;

                    }
                }
                Float b = Float.parseFloat(tvZhiYing.getText().toString().replace("%", ""))/100;
                if(b==0){
                    tv_zhiyin_num.setText(""+baiFenDataBean.getResult().get(0).getNowPrice());
                }else{
                    if(operation==true  && mDatas.size()>0){
                        float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                        tv_zhiyin_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) + (int)(productPrice*b/ratio))) ;
                    }
                    if( operation==false && mDatas.size()>0){
                        float ratio = Float.valueOf(mDatas.get(position).getPlRatio());
                        tv_zhiyin_num.setText(String.valueOf(Integer.valueOf(popuPriceText.getText().toString()) - (int)(productPrice*b/ratio))) ;
                    }
                }
                // Type "1" selects the up arrow and one colour set for the price and percentage
                // texts; any other type selects the down arrow and another.
                if(baiFenDataBean.getResult().get(0).getType().equals("1")){
                    popuPointImg.setImageResource(R.mipmap.main_up);
                    tvPop.setTextColor(Color.parseColor("#f54337"));
                    tvBaifenbi.setTextColor(Color.parseColor("#f54337"));
                    popuPriceText.setTextColor(Color.parseColor("#f54337"));
                }else{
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

    //自定义广播
    public class MsgReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String marketTWO=intent.getStringExtra("marketTWO");
            SharedPreferencesHelper.getInstance(context).putStringValue("marketTWO",marketTWO);
            fillTradData(marketTWO);
        }
    }
}
