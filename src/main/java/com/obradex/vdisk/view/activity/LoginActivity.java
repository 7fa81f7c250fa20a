/*
 * Runs a chain of presenter callbacks. The send button asks for an SMS code, and the login button
 * checks the code. A passed check starts an encoded login request, and its encodeNext reply asks
 * for a token. getToken saves the account fields under fixed preference keys, marks the app as
 * logged in and finishes. Each click reads the phone into a field that the later steps reuse, so
 * every step uses the number from the latest tap.
 */
package com.obradex.vdisk.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.obradex.vdisk.R;
import com.obradex.vdisk.app.MyApplication;
import com.obradex.vdisk.base.BaseActivity;
import com.obradex.vdisk.bean.EncodeResponseBean;
import com.obradex.vdisk.bean.GetTokenResponse;
import com.obradex.vdisk.presenter.LoginPresenter;
import com.obradex.vdisk.presenter.RegistPresenter;
import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.view.impl.ILoginView;
import com.obradex.vdisk.view.impl.IRegistView;
import com.obradex.vdisk.widget.TopBackView;

/**
 * 登录：手机号+短信验证码，成功后保存用户信息并回到打开它的界面
 */
public class LoginActivity extends BaseActivity implements ILoginView, IRegistView, View.OnClickListener {
    private EditText etPhone;
    private EditText etCode;
    private LoginPresenter loginPresenter;
    private RegistPresenter registPresenter;
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        ((TopBackView) findViewById(R.id.title)).setTitle("登录");
        etPhone = (EditText) findViewById(R.id.login_phone);
        etCode = (EditText) findViewById(R.id.login_code);
        findViewById(R.id.login_send_code).setOnClickListener(this);
        findViewById(R.id.login_btn).setOnClickListener(this);
        loginPresenter = new LoginPresenter(this, this);
        registPresenter = new RegistPresenter(this, this);
    }

    @Override
    public void onClick(View v) {
        // Both buttons need a phone, so it is checked before telling the buttons apart.
        phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (v.getId() == R.id.login_send_code) {
            registPresenter.sendCode(phone);
        } else {
            String code = etCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            registPresenter.checkCode(phone, code);
        }
    }

    @Override
    public void sendCode() {
        ((TextView) findViewById(R.id.login_send_code)).setText("已发送");
        Toast.makeText(this, "验证码已发送", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void checkCode() {
        // The login button is disabled here and only enabled again in getToken, so it can't be
        // pressed during the chain.
        showProgress();
        // The first and third arguments are fixed values passed to the presenter as they are.
        loginPresenter.loginEncode("112", phone, "1");
    }

    /**
     * Left empty: this screen uses the registration presenter only to send and check codes.
     */
    @Override
    public void registEncode(EncodeResponseBean encodeResponseBean) {
    }

    @Override
    public void encodeNext(EncodeResponseBean encodeResponseBean) {
        loginPresenter.getToken(phone);
    }

    @Override
    public void getToken(GetTokenResponse getTokenResponse) {
        hideProgress();
        // getData is used without a null check, so the presenter must call here only with data
        // present.
        GetTokenResponse.GetToken data = getTokenResponse.getData();
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance(this);
        // Each put is a separate apply, so the values are saved one at a time.
        prefs.putStringValue("token", data.getToken());
        prefs.putStringValue("uid", data.getUid());
        prefs.putStringValue("mobile", data.getMobile());
        prefs.putStringValue("nicename", data.getNicename());
        prefs.putStringValue("userpic", data.getUserpic());
        prefs.putStringValue("user_style", data.getUser_style());
        MyApplication.getInstance().setIsLogin(true);
        finish();
    }

    @Override
    public void showLoadFailMsg() {
        Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        findViewById(R.id.login_btn).setEnabled(false);
    }

    @Override
    public void hideProgress() {
        findViewById(R.id.login_btn).setEnabled(true);
    }
}
