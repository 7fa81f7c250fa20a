/*
 * Shows an event rules page made of three parts: an image whose URL comes from the launching
 * intent, a list of agents that scrolls itself, and a share panel. initView loads the image,
 * builds the share panel and asks an AgentPresenter for the agent list. The presenter answers
 * through the IAgentView callbacks, and only getAgentList acts on its answer. The share button
 * opens the panel as a bottom popup, and the panel's listener spreads a link that carries the
 * stored mobile value. It does so through the UMeng share library, a system chooser or the
 * clipboard. A Timer started when the list arrives is cancelled in onDestroy.
 */
package com.obradex.vdisk.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obradex.vdisk.R;
import com.obradex.vdisk.base.BaseActivity;
import com.obradex.vdisk.bean.AgentListResponseBean;
import com.obradex.vdisk.bean.BannerResponseBean;
import com.obradex.vdisk.bean.MyCustomerResponseBean;
import com.obradex.vdisk.bean.QyAgentResponseBean;
import com.obradex.vdisk.presenter.AgentPresenter;
import com.obradex.vdisk.presenter.impl.IAgentPresenter;
import com.obradex.vdisk.utils.ImageLoaderUtils;
import com.obradex.vdisk.utils.PopupWindowHelper;
import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.utils.TimeTaskScroll;
import com.obradex.vdisk.view.impl.IAgentView;
import com.obradex.vdisk.widget.TopBackView;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.List;
import java.util.Timer;

/**
 * 活动规则。
 */

public class RulesActivity extends BaseActivity implements IAgentView, PopupWindowHelper.OnDismissListener{
    @BindView(R.id.title)
    TopBackView title;
    @BindView(R.id.rules_scrollview)
    ScrollView mScrollView;
    @BindView(R.id.rules_image)
    ImageView rulesImage;
    @BindView(R.id.rules_lin)
    LinearLayout rulesLin;
    @BindView(R.id.rules_listView)
    ListView mListView;


    private List<AgentListResponseBean.AgentListBean> list;

    /**
     * Replaced on every share-button click; the cancel branch of listener dismisses whichever
     * popup was shown last.
     */
    private PopupWindowHelper helper;
    /**
     * Inflated once in initView and reused by every popup, so the click listeners set there stay
     * attached across shows.
     */
    private View shareView;

    private IAgentPresenter mPresenter;
    /**
     * Set only by getAgentList and stays null if the list never arrives, which is why onDestroy
     * checks it.
     */
    private Timer timer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rules;
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            // getStringExtra returns null when the extra is absent, and that null is passed to the
            // image loader as it is.
            String imgurl = getIntent().getStringExtra("imgurl");
            ImageLoaderUtils.getInstance().displayImage(this, imgurl, rulesImage);
        }
        title.setTitle("活动规则");

        // This must run before any share click, because onClick shows shareView, which stays null
        // until it is built here.
        initShareView();
        // The activity serves as both the context and the IAgentView, so the list result comes
        // back through getAgentList.
        mPresenter = new AgentPresenter(this, this);
        mPresenter.agentList();
        mScrollView.smoothScrollTo(0, 0);

    }

    @OnClick(R.id.rules_share_btn)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rules_share_btn:
                // A new helper wraps the same shareView each time; it is shown from the bottom
                // anchored to rulesLin, and this activity gets its dismiss callback.
                helper = new PopupWindowHelper(shareView);
                helper.showFromBottom(rulesLin, this);
                helper.setOnDismissListener(this);
                break;
        }
    }




    private void initShareView() {

        // Inflated with a null parent, so the layout params on share_view's root are not applied
        // until the popup hosts it.
        shareView = LayoutInflater.from(RulesActivity.this).inflate(R.layout.share_view, null);

        Button closeBtn = (Button) shareView.findViewById(R.id.share_cancle_btn);
        LinearLayout copyLin = (LinearLayout) shareView.findViewById(R.id.share_copy_lin);
        LinearLayout friendsLin = (LinearLayout) shareView.findViewById(R.id.share_wx_friends_lin);
        LinearLayout circleLin = (LinearLayout) shareView.findViewById(R.id.share_wx_circle_lin);
        LinearLayout smsLin = (LinearLayout) shareView.findViewById(R.id.share_sms_lin);
        LinearLayout wbLin = (LinearLayout) shareView.findViewById(R.id.share_wb_lin);

        // All six controls share one listener, which branches on the id of the clicked view.
        closeBtn.setOnClickListener(listener);
        copyLin.setOnClickListener(listener);
        friendsLin.setOnClickListener(listener);
        circleLin.setOnClickListener(listener);
        smsLin.setOnClickListener(listener);
        wbLin.setOnClickListener(listener);
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Read on each click, so the link always reflects the mobile value stored at that
            // moment.
            String mobile = SharedPreferencesHelper.getInstance(RulesActivity.this).getStringValue("mobile");
            Config.IsToastTip = false; //去掉友盟原有toast，以免重复弹toast。
            // The icon is decoded on every click, including cancel and copy, though only the
            // share-library branches attach it.
            UMImage image = new UMImage(RulesActivity.this, BitmapFactory.decodeResource(RulesActivity.this.getResources(), R.mipmap.app_icon));
            switch (view.getId()) {

                case R.id.share_cancle_btn:
                    helper.dismiss(RulesActivity.this);
                    break;
                case R.id.share_wx_friends_lin:
                    // isAvilible scans the installed packages; if the package is missing, the
                    // share is skipped and a toast asks the user to install the client.
                    if (isAvilible(RulesActivity.this, "com.tencent.mm")) {
                        new ShareAction(RulesActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(umShareListener)
                                .withText("小伙伴们快来跟我一起赚钱，大家盈才是真的赢！注册即送100g银币！")
                                .withTitle("大家盈才是真的赢")
                                .withTargetUrl("http://share.example/html/Agent/hdgz.html?&agentMobile=" + mobile)
                                .withMedia(image)
                                .share();
                    } else {
                        Toast.makeText(RulesActivity.this, "请安装微信客户端", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.share_wx_circle_lin:
                    if (isAvilible(RulesActivity.this, "com.tencent.mm")) {
                        new ShareAction(RulesActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(umShareListener)
                                .withText("小伙伴们快来跟我一起赚钱，大家盈才是真的赢！注册即送100g银币！")
                                .withTitle("大家盈才是真的赢")
                                .withTargetUrl("http://share.example/html/Agent/hdgz.html?&agentMobile=" + mobile)
                                .withMedia(image)
                                .share();
                    } else {
                        Toast.makeText(RulesActivity.this, "请安装微信客户端", Toast.LENGTH_SHORT).show();
                    }

                    break;
                case R.id.share_sms_lin:
                    // The SMS branch bypasses the share library and sends a plain-text ACTION_SEND
                    // through the system chooser, titled with this activity's title. Any app that
                    // accepts text can take it, and umShareListener is never called.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "大家盈才是真的赢");
                    intent.putExtra(Intent.EXTRA_TEXT, "小伙伴们快来跟我一起赚钱，大家盈才是真的赢！注册即送100g银币" +
                            "http://share.example/html/Agent/hdgz.html?&agentMobile=" + mobile);
                    startActivity(Intent.createChooser(intent, getTitle()));


                    break;
                case R.id.share_wb_lin:
                    if (isAvilible(RulesActivity.this, "com.sina.weibo")) {
                        new ShareAction(RulesActivity.this).setPlatform(SHARE_MEDIA.SINA)
                                .setCallback(umShareListener)
                                .withText("小伙伴们快来跟我一起赚钱，大家盈才是真的赢！注册即送100g银币！")
                                .withTitle("大家盈才是真的赢")
                                .withTargetUrl("http://share.example/html/Agent/hdgz.html?&agentMobile=" + mobile)
                                .withMedia(image)
                                .share();
                    } else {
                        Toast.makeText(RulesActivity.this, "请安装新浪微博客户端", Toast.LENGTH_SHORT).show();
                    }


                    break;
                case R.id.share_copy_lin:
                    // Uses the older android.text.ClipboardManager, whose setText places plain
                    // text on the clipboard.
                    ClipboardManager cmb = (ClipboardManager) RulesActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText("http://share.example/html/Agent/hdgz.html?&agentMobile=" + mobile);
                    Toast.makeText(RulesActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };


    /**
     * Receives the outcomes of the three share-library branches. Success toasts are picked by
     * platform.name(), so a platform outside the five names checked gets no success toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (platform.name().equals("WEIXIN")) {
                Toast.makeText(RulesActivity.this, "微信分享成功", Toast.LENGTH_SHORT).show();
            } else if (platform.name().equals("WEIXIN_CIRCLE")) {
                Toast.makeText(RulesActivity.this, "微信朋友圈分享成功", Toast.LENGTH_SHORT).show();
            } else if (platform.name().equals("SINA")) {
                Toast.makeText(RulesActivity.this, "新浪微博分享成功", Toast.LENGTH_SHORT).show();
            } else if (platform.name().equals("QQ")) {
                Toast.makeText(RulesActivity.this, "QQ分享成功", Toast.LENGTH_SHORT).show();
            } else if (platform.name().equals("QZONE")) {
                Toast.makeText(RulesActivity.this, "QQ空间分享成功", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(RulesActivity.this, "分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(RulesActivity.this, "分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the share library, so it can finish a share started here
        // and then call umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Compares each installed package name with packageName, ignoring case, and returns true on
     * the first match; an empty list gives false. Flags of 0 ask for no extra package details.
     */
    private boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        for (int i = 0; i < pinfo.size(); i++) {
            if (pinfo.get(i).packageName.equalsIgnoreCase(packageName))
                return true;
        }
        return false;
    }

    /**
     * Dismiss callback from PopupWindowHelper; nothing on this screen reacts to the panel closing.
     */
    @Override
    public void dismiss() {

    }

    /**
     * This and the next two IAgentView callbacks have no effect on this screen; only getAgentList
     * is used.
     */
    @Override
    public void myCustomer(MyCustomerResponseBean result) {

    }

    @Override
    public void qyAgent(QyAgentResponseBean.QyAgent bean) {

    }

    @Override
    public void getBanner(List<BannerResponseBean.BannerInfo> info) {

    }

    @Override
    public void getAgentList(List<AgentListResponseBean.AgentListBean> list) {
        // Runs every 20 ms after a 20 ms delay, until onDestroy cancels the timer.
        timer = new Timer();
        // The task gets the activity, the list view and the received list, and runs on the Timer's
        // own thread, not the UI thread.
        timer.schedule(new TimeTaskScroll(this, mListView, list), 20, 20);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            // cancel stops all later runs, but a run already under way is allowed to finish.
            timer.cancel();
        }
    }
}
