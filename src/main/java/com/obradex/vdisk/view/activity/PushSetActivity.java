/*
 * Shows four push switches, keeps them in step with the server through the presenter, and mirrors
 * three of them into JPush tags. initView requests the current settings, and setPush applies that
 * first answer to the switches and sends tags. Each toggle sends one type and value through the
 * presenter and sets its switch at once. Tags pass through mHandler to JPushInterface, and
 * mTagsCallback can re-post them for a retry. onDestroy sends the tags again from the final switch
 * states.
 */
package com.obradex.vdisk.view.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.obradex.vdisk.R;
import com.obradex.vdisk.base.BaseActivity;
import com.obradex.vdisk.bean.SetPushResponseBean;
import com.obradex.vdisk.presenter.SetPushPresenter;
import com.obradex.vdisk.presenter.impl.ISetPushPresenter;
import com.obradex.vdisk.utils.ExampleUtil;
import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.view.impl.IPushSetView;
import com.obradex.vdisk.widget.SwitchView;
import com.obradex.vdisk.widget.TopBackView;

import java.util.LinkedHashSet;
import java.util.Set;

public class PushSetActivity extends BaseActivity implements IPushSetView, SwitchView.OnStateChangedListener{

    /**
     * Message code shared by setTag and the retry in mTagsCallback; mHandler acts only on this
     * code.
     */
    private static final int MSG_SET_TAGS = 1002;
    @BindView(R.id.title)
    TopBackView title;
    @BindView(R.id.push_set_activi_switch)
    SwitchView activiSwitchView;
    @BindView(R.id.push_set_market_switch)
    SwitchView marketSwitchView;
    @BindView(R.id.push_set_live_switch)
    SwitchView liveSwitchView;
    @BindView(R.id.push_set_subscribe_switch)
    SwitchView subscribeSwitchView;
    private ISetPushPresenter mPresenter;
    /**
     * Read once in initView and sent with every presenter request.
     */
    private String uid;
    /**
     * These three hold either their tag name or an empty string, and setTag drops the empty ones.
     */
    private String activity;
    private String market;
    private String liveRoom;
    /**
     * Stays 0 until the first toggle, then becomes 1; setPush applies server state only while it
     * is 0.
     */
    private int model = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_set;
    }

    @Override
    public void initView() {
        title.setTitle("推送设置");
        mPresenter = new SetPushPresenter(this,this);
        uid = SharedPreferencesHelper.getInstance(this).getStringValue("uid");
        // Empty type and value ask for the current settings; the answer comes back through
        // setPush.
        mPresenter.setPush(uid,"","");
        activiSwitchView.setOnStateChangedListener(this);
        marketSwitchView.setOnStateChangedListener(this);
        liveSwitchView.setOnStateChangedListener(this);
        subscribeSwitchView.setOnStateChangedListener(this);
    }

    @Override
    public void setPush(SetPushResponseBean result) {
        // After any toggle model is 1, so replies to later requests no longer overwrite the
        // switches the user just set.
        if(model == 0&&result.getData()!=null){
            SetPushResponseBean.PushInfo pushInfo = result.getData();
            // Only "0" closes a switch; any other value opens it.
            if(pushInfo.getEventsstatus().equals("0")){
                activiSwitchView.setOpened(false);
            }else{
                activiSwitchView.setOpened(true);
            }

            if(pushInfo.getHqstatus().equals("0")){
                marketSwitchView.setOpened(false);
            }else{
                marketSwitchView.setOpened(true);
            }

            if(pushInfo.getLivestatus().equals("0")){
                liveSwitchView.setOpened(false);
            }else{
                liveSwitchView.setOpened(true);
            }

            if(pushInfo.getDystatus().equals("0")){
                subscribeSwitchView.setOpened(false);
            }else{
                subscribeSwitchView.setOpened(true);
            }

            // Tags come from three switches; the subscribe switch feeds no tag.
            if(activiSwitchView.isOpened()){
                activity = "activity";
            }else{
                activity = "";
            }

            if(marketSwitchView.isOpened()){
                market = "market";
            }else{
                market = "";
            }

            if(liveSwitchView.isOpened()){
                liveRoom = "liveRoom";
            }else{
                liveRoom = "";
            }

            // With activity on, market off and live on, this passes "activity,,liveRoom".
            setTag(activity+","+market+","+liveRoom);
        }
    }

    @Override
    public void toggleToOn(View v) {
        // Set before the request so its reply skips the switch update in setPush.
        model = 1;
        switch (v.getId()){
            case R.id.push_set_activi_switch:
                // The switch is set here at once and does not wait for the server.
                mPresenter.setPush(uid,"events","1");
                activiSwitchView.setOpened(true);
                break;

            case R.id.push_set_market_switch:
                mPresenter.setPush(uid,"hq","1");
                marketSwitchView.setOpened(true);
                break;

            case R.id.push_set_live_switch:
                mPresenter.setPush(uid,"live","1");
                liveSwitchView.setOpened(true);
                break;

            case R.id.push_set_subscribe_switch:
                mPresenter.setPush(uid,"dy","1");
                subscribeSwitchView.setOpened(true);
                break;
        }
    }

    @Override
    public void toggleToOff(View v) {
        model = 1;
        switch (v.getId()){
            case R.id.push_set_activi_switch:
                // Same as toggleToOn, but with value "0".
                mPresenter.setPush(uid,"events","0");
                activiSwitchView.setOpened(false);
                break;

            case R.id.push_set_market_switch:
                mPresenter.setPush(uid,"hq","0");
                marketSwitchView.setOpened(false);
                break;

            case R.id.push_set_live_switch:
                mPresenter.setPush(uid,"live","0");
                liveSwitchView.setOpened(false);
                break;

            case R.id.push_set_subscribe_switch:
                mPresenter.setPush(uid,"dy","0");
                subscribeSwitchView.setOpened(false);
                break;
        }
    }

    private final TagAliasCallback mTagsCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            // Code 0 needs nothing more.
            switch (code) {
                case 0:
                    break;
                case 6002:

                    // With a connection, the same tags are re-posted after 1000 * 60 = 60000 ms,
                    // and this callback handles that attempt's result too. With no connection
                    // there is no retry, and other codes only build a log string.
                    if (ExampleUtil.isConnected(getApplicationContext())) {
                        mHandler.sendMessageDelayed(
                                mHandler.obtainMessage(MSG_SET_TAGS, tags), 1000 * 60);
                    }
                    break;
                default:
                    String logs = "Failed with errorCode = " + code;

            }
        }

    };

    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

                case MSG_SET_TAGS:
                    // The alias is null, and the tags are the Set that setTag or the retry put
                    // into msg.obj.
                    JPushInterface.setAliasAndTags(getApplicationContext(), null,
                            (Set<String>) msg.obj, mTagsCallback);
                    break;

                default:
            }
        }
    };

    private void setTag(String tagstr) {

        // "activity,,liveRoom" splits into "activity", "" and "liveRoom". The empty entry is
        // skipped, which leaves two tags in their original order.
        String[] sArray = tagstr.split(",");
        Set<String> tagSet = new LinkedHashSet<String>();
        for (String sTagItme : sArray) {

            if (!sTagItme.isEmpty()) {
                tagSet.add(sTagItme);
            }
        }

        // The first attempt and any retry from mTagsCallback reach JPush through the same handler
        // case.
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_TAGS, tagSet));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tags are rebuilt from the final switch states, so changes made on this screen reach
        // JPush on exit.
        if(activiSwitchView.isOpened()){
            activity = "activity";
        }else{
            activity = "";
        }

        if(marketSwitchView.isOpened()){
            market = "market";
        }else{
            market = "";
        }

        if(liveSwitchView.isOpened()){
            liveRoom = "liveRoom";
        }else{
            liveRoom = "";
        }
        setTag(activity+","+market+","+liveRoom);
    }
}
