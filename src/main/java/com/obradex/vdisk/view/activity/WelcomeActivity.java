/*
 * Splash screen that fixes a device id, restores login state and then routes the user after a
 * one-second delay. On API 23 and above it first asks for the phone-state permission, and only
 * once that is granted does step read the phone identifiers and hash them into a UUID, which is
 * stored on the application. With no saved token the app becomes a guest whose nickname is that
 * id; otherwise a presenter may fetch the balance. The delayed task opens the guide on a first run
 * or a version change, else the main screen, and finishes this activity.
 */
package com.obradex.vdisk.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.obradex.vdisk.MainActivity;
import com.obradex.vdisk.R;
import com.obradex.vdisk.app.MyApplication;
import com.obradex.vdisk.base.BaseActivity;
import com.obradex.vdisk.presenter.WelcomPresenter;
import com.obradex.vdisk.presenter.impl.IWelcomePresenter;
import com.obradex.vdisk.utils.SharedPreferencesHelper;

import java.util.UUID;

/**
 * 欢迎界面
 */
public class WelcomeActivity extends BaseActivity {
    /**
     * A stored value of 0 means the guide has not been shown yet; both guide paths store 1.
     */
    private int count = 0;
    private IWelcomePresenter mPresenter;
    private String appVersion;
    private String token;

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initView() {
        setUUid();
    }

    /**
     * The phone identifiers need READ_PHONE_STATE at runtime on API 23 and above, so step runs
     * here at once when it is granted or not needed, and otherwise only from the permission result
     * callback.
     */
    public void setUUid() {
        //获取手机系统权限
        if (Build.VERSION.SDK_INT >= 23) {
            // 检查是否有要申请的权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                //申请权限
                ActivityCompat.requestPermissions(WelcomeActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1007);
            } else {
                step();
            }

        } else {
            step();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // 1007 must match the request code passed in setUUid; if permission is denied only a toast
        // is shown, step never runs, and the screen stays open.
        if (requestCode == 1007) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                step();
            } else {
                Toast.makeText(this, "请允许权限", Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    private void step() {
        TelephonyManager tm = (TelephonyManager) getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);

        String tmDevice, tmSerial, androidId;

        // Concatenating with "" turns a null identifier into the text "null", so the hashCode
        // calls below always have a string.
        tmDevice = "" + tm.getDeviceId();

        tmSerial = "" + tm.getSimSerialNumber();

        androidId = "" + android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);

        // The id depends only on the three strings, so the same device yields the same UUID on
        // each launch: the Android id hash gives the high 64 bits, and the device id hash shifted
        // left 32 is ORed with the SIM serial hash for the low 64 bits.
        UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());

        String deviceId = deviceUuid.toString();
        MyApplication.getInstance().setUuid(deviceId);
        //记录是否点过启动图了
        count = SharedPreferencesHelper.getInstance(this).getIntValue("count");
        //记录点开App的版本号
        appVersion = SharedPreferencesHelper.getInstance(this).getStringValue("appVersion", "1.0");
        //读取用户token
        token = SharedPreferencesHelper.getInstance(this).getStringValue("token");
        //判断是否为空值
        if (TextUtils.isEmpty(token)) {
            //设置为非登录状态
            MyApplication.getInstance().setIsLogin(false);
            //游客的昵称：设备号（直播互动里以"游客"+昵称发言，并以此认出自己的消息）
            SharedPreferencesHelper.getInstance(this).putStringValue("nicename", deviceId);
        } else {
            // The presenter exists only when a token was saved, and balance is requested only if
            // the application already reports a logged-in state, since this path does not change
            // it.
            mPresenter = new WelcomPresenter(this);
            if (MyApplication.getInstance().isLogin()) {
                //登录状态下获取余额
                mPresenter.balance(token);
            }

        }


        // The route is chosen one second later, using count and appVersion as read above, not as
        // they are when the task runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                // For example, with count 1 and a stored appVersion of "1.0" while the app reports
                // "1.1", the guide opens and the new version is saved, so the next launch goes
                // straight to MainActivity.
                if (count == 0) {
                    intent.setClass(WelcomeActivity.this, GuideActivity.class);
                    startActivity(intent);
                    SharedPreferencesHelper.getInstance(WelcomeActivity.this).putIntValue("count", 1);
                    SharedPreferencesHelper.getInstance(WelcomeActivity.this).putStringValue("appVersion", MyApplication.getInstance().getApp_version());
                    finish();
                } else {
                    if (appVersion.equals(MyApplication.getInstance().getApp_version())) {
                        startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                        finish();
                    } else {
                        intent.setClass(WelcomeActivity.this, GuideActivity.class);
                        startActivity(intent);
                        SharedPreferencesHelper.getInstance(WelcomeActivity.this).putIntValue("count", 1);
                        SharedPreferencesHelper.getInstance(WelcomeActivity.this).putStringValue("appVersion", MyApplication.getInstance().getApp_version());
                        finish();
                    }
                }
            }
        }, 1000);
    }
}
