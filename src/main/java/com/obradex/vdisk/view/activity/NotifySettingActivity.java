/*
 * Shows a price-reminder screen that displays the latest market data, loads the saved upper and
 * lower reminder thresholds through the presenter, and lets the user turn each threshold on or off
 * with a switch. Market data comes from shared preferences on start, and later from a local
 * broadcast. Each switch change sends a request and records in position which switch caused it,
 * and the presenter's setRemind callback reads that field to choose between confirming a toggle
 * and filling the form.
 */
package com.obradex.vdisk.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.obradex.vdisk.R;
import com.obradex.vdisk.base.BaseActivity;
import com.obradex.vdisk.bean.HomeTodayBaiFenDataBean;
import com.obradex.vdisk.bean.SetRemindResponseBean;
import com.obradex.vdisk.presenter.SetRemindPresenter;
import com.obradex.vdisk.presenter.impl.ISetRemindPresenter;
import com.obradex.vdisk.utils.GsonUtil;
import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.view.impl.INotifySetView;
import com.obradex.vdisk.widget.SwitchView;
import com.obradex.vdisk.widget.TopBackView;

import org.json.JSONException;
import org.json.JSONObject;

public class NotifySettingActivity extends BaseActivity implements INotifySetView{

    @BindView(R.id.title)
    TopBackView title;
    @BindView(R.id.notify_setting_price_text)
    TextView pirceText;
    @BindView(R.id.notify_setting_df_text)
    TextView dfText;
    @BindView(R.id.notiy_setting_up_text)
    EditText upEdit;
    @BindView(R.id.notiy_setting_down_text)
    EditText downEdit;
    @BindView(R.id.notiy_setting_up_switchview)
    SwitchView upSwitchView;
    @BindView(R.id.notiy_setting_down_switchview)
    SwitchView downSwitchView;
    /**
     * Registered in initView and unregistered in onDestroy; it refreshes the price labels while
     * the screen is open.
     */
    private MsgReceiver msgReceiver;
    private ISetRemindPresenter mPresenter;
    private String uid;
    private String phone;
    /**
     * Last toggle: 0 none yet, 1 upper on, 2 upper off, 3 lower on, 4 lower off. Nothing sets it
     * back to 0, so once a switch is toggled, every later response takes a toggle branch in
     * setRemind.
     */
    private int position = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notify_setting;
    }

    @Override
    public void initView() {
        title.setTitle("提醒设置");
        mPresenter = new SetRemindPresenter(this,this);
        // Shows the cached payload at once so the labels are filled before any broadcast arrives.
        String marketTWO = SharedPreferencesHelper.getInstance(this).getStringValue("marketTWO");
        if(!TextUtils.isEmpty(marketTWO)&&!TextUtils.isEmpty(marketTWO)){
           fillTradData(marketTWO);
        }
        msgReceiver = new MsgReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.communication.RECEIVER");
        // From API 33 on, the flag keeps the receiver private to this app; older releases use the
        // two-argument form.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(msgReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(msgReceiver, intentFilter);
        }

        uid = SharedPreferencesHelper.getInstance(this).getStringValue("uid");
        phone = SharedPreferencesHelper.getInstance(this).getStringValue("mobile");
        // Empty type, status and value, with position still 0, make this an initial load whose
        // response fills both fields and switches.
        mPresenter.setRemind(uid,"1","","","",phone);
        upSwitchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(View v) {
                // The switch is set back off when the input is empty or not a positive whole
                // number, so it cannot stay on without a valid threshold. The check uses the
                // trimmed text, but the request sends the raw text.
                if(!TextUtils.isEmpty(upEdit.getText().toString().trim())){
                    if(isPositiveInt(upEdit.getText().toString().trim())){
                        position = 1;
                        // Type "1" selects the upper threshold and status "1" turns it on. The
                        // switch is set on again in setRemind once the response arrives.
                        mPresenter.setRemind(uid,"1","1","1",upEdit.getText().toString(),phone);
                    }else{
                        Toast.makeText(NotifySettingActivity.this,"请输入正确的数字",Toast.LENGTH_SHORT).show();
                        upSwitchView.setOpened(false);
                    }
                }else{
                    Toast.makeText(NotifySettingActivity.this,"值不能为空",Toast.LENGTH_SHORT).show();
                    upSwitchView.setOpened(false);
                }
            }

            @Override
            public void toggleToOff(View v) {
                // Turning off sends the current text with status "0"; no validation runs because
                // the threshold is being disabled.
                position = 2;
                mPresenter.setRemind(uid,"1","1","0",upEdit.getText().toString(),phone);
            }
        });

        downSwitchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(View v) {
                // Same flow as the upper switch, but with type "2" and positions 3 and 4.
                if(!TextUtils.isEmpty(downEdit.getText().toString().trim())){
                    if(isPositiveInt(downEdit.getText().toString().trim())){
                        position = 3;
                        mPresenter.setRemind(uid,"1","2","1",downEdit.getText().toString(),phone);
                    }else{
                        Toast.makeText(NotifySettingActivity.this,"请输入正确的数字",Toast.LENGTH_SHORT).show();
                        downSwitchView.setOpened(false);
                    }
                }else{
                    Toast.makeText(NotifySettingActivity.this,"值不能为空",Toast.LENGTH_SHORT).show();
                    downSwitchView.setOpened(false);
                }
            }

            @Override
            public void toggleToOff(View v) {
                position = 4;
                mPresenter.setRemind(uid,"1","2","0",downEdit.getText().toString(),phone);
            }
        });
    }

    @Override
    public void setRemind(SetRemindResponseBean.RemindBean result) {
        if(position == 1){
            upSwitchView.setOpened(true);
            Toast.makeText(NotifySettingActivity.this,"设置成功",Toast.LENGTH_SHORT).show();
        }else if(position == 2){
            upSwitchView.setOpened(false);
            Toast.makeText(NotifySettingActivity.this,"关闭成功",Toast.LENGTH_SHORT).show();
        }else if(position == 3){
            downSwitchView.setOpened(true);
            Toast.makeText(NotifySettingActivity.this,"设置成功",Toast.LENGTH_SHORT).show();
        }else if(position == 4){
            downSwitchView.setOpened(false);
            Toast.makeText(NotifySettingActivity.this,"关闭成功",Toast.LENGTH_SHORT).show();
        }else{
            if(result!= null){
                // A missing or "0" price clears the field instead of showing 0. setSelection puts
                // the cursor after the value, so "25" places it at index 2.
                if(!TextUtils.isEmpty(result.getUp_price())&&!result.getUp_price().equals("0")){
                    upEdit.setText(result.getUp_price());
                    upEdit.setSelection(result.getUp_price().length());
                }else{
                    upEdit.setText("");
                }

                if(!TextUtils.isEmpty(result.getDown_price())&&!result.getDown_price().equals("0")){
                    downEdit.setText(result.getDown_price());
                    downEdit.setSelection(result.getDown_price().length());
                }else{
                    downEdit.setText("");
                }
                // Any status other than "0" counts as on.
                if(result.getUp_status().equals("0")){
                    upSwitchView.setOpened(false);
                }else{
                    upSwitchView.setOpened(true);
                }

                if(result.getDown_status().equals("0")){
                    downSwitchView.setOpened(false);
                }else{
                    downSwitchView.setOpened(true);
                }
            }
        }
    }

    /**
     * Stores the payload under the key initView reads, so the next opening shows it, then updates
     * the labels.
     */
    public class MsgReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String marketTWO = intent.getStringExtra("marketTWO");
            SharedPreferencesHelper.getInstance(context).putStringValue("marketTWO",marketTWO);
            fillTradData(marketTWO);
        }

    }

    /**
     * Accepts only strings that parse as an int above zero. "12" passes, and "0" and "-3" fail.
     * "1.5", or a value beyond int range, throws NumberFormatException and returns false.
     */
    private static boolean isPositiveInt(String text){
        try {
            return Integer.parseInt(text) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Parses the payload twice: as a JSONObject to check that code is "200", then through Gson
     * into the bean. Only the first result entry is shown, and its type picks one of two colors
     * for both labels. Malformed JSON is logged and leaves the labels unchanged.
     */
    private void fillTradData(String marketTWO){
        try {
            JSONObject jsonObj = new JSONObject(marketTWO);
            String code = jsonObj.optString("code");
            if(code.equals("200")){
                HomeTodayBaiFenDataBean baiFenDataBean = GsonUtil.GsonToSpecBean(marketTWO,
                        HomeTodayBaiFenDataBean.class);
                pirceText.setText(""+baiFenDataBean.getResult().get(0).getNowPrice());
                dfText.setText(""+baiFenDataBean.getResult().get(0).getFudu());
                if(baiFenDataBean.getResult().get(0).getType().equals("1")){
                    pirceText.setTextColor(Color.parseColor("#f54337"));
                    dfText.setTextColor(Color.parseColor("#f54337"));
                }else{
                    pirceText.setTextColor(Color.parseColor("#12bc65"));
                    dfText.setTextColor(Color.parseColor("#12bc65"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the receiver does not outlive the activity.
        unregisterReceiver(msgReceiver);
    }
}
