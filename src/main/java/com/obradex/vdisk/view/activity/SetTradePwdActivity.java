/*
 * Builds the trade password screen. initView starts with OK disabled and attaches one watcher to
 * each field. Each watcher recomputes OK's state from both fields, so the latest edit in either
 * field decides whether OK is enabled. Clicking OK only finishes the activity.
 */
package com.obradex.vdisk.view.activity;

import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.obradex.vdisk.R;
import com.obradex.vdisk.base.BaseActivity;
import com.obradex.vdisk.utils.RegularHelper;
import com.obradex.vdisk.widget.TopBackView;

/**
 * Screen for setting a trade password twice; OK is enabled only while the password passes its check
 * and both entries match.
 */
public class SetTradePwdActivity extends BaseActivity {

    @BindView(R.id.title)
    TopBackView title;
    @BindView(R.id.til_PassWord)
    TextInputLayout tilPassWord;
    @BindView(R.id.til_PassWordAgain)
    TextInputLayout tilPassWordAgain;
    @BindView(R.id.et_PassWord)
    EditText etPassWord;
    @BindView(R.id.et_PassWordAgain)
    EditText etPassWordAgain;
    @BindView(R.id.button_OK)
    Button buttonOK;

    @Override
    public int getLayoutId() {
        return R.layout.layout_setpwd;
    }

    @Override
    public void initView() {
        title.setTitle("交易");

        // Replaces the bound edit fields with the ones inside each TextInputLayout, so the
        // watchers and the cross-field reads all use the fields the layouts wrap.
        etPassWord = tilPassWord.getEditText();
        etPassWordAgain = tilPassWordAgain.getEditText();

        // Disabled until a watcher fires, since both fields start empty.
        buttonOK.setEnabled(false);

        checkOutData();


    }

    private void checkOutData() {
        etPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A valid first entry enables OK only while the confirmation matches it.
                if (!RegularHelper.isPasswordNum(s.toString())) {
                    tilPassWord.setErrorEnabled(true);
                    tilPassWord.setError("交易密码输入错误");
                    buttonOK.setEnabled(false);

                } else {
                    tilPassWord.setErrorEnabled(false);
                    tilPassWord.setError("");
                    // Example: the second field is still empty and the user types a valid first
                    // entry; this branch clears the error, but equals("") is false, so OK stays
                    // disabled.
                    buttonOK.setEnabled(s.toString().equals(etPassWordAgain.getText().toString()));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPassWordAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the mismatch error only when the second field changes; OK also needs a
                // valid password.
                if (!s.toString().equals(etPassWord.getText().toString())) {
                    tilPassWordAgain.setErrorEnabled(true);
                    tilPassWordAgain.setError("二次密码输入不一致");
                    buttonOK.setEnabled(false);
                } else {
                    tilPassWordAgain.setErrorEnabled(false);
                    tilPassWordAgain.setError("");
                    // Example: the first field holds a valid entry and the second is typed to
                    // match it, so this branch enables OK. Later edits to the first field run only
                    // the other watcher, which leaves this layout's error as it was last set.
                    buttonOK.setEnabled(RegularHelper.isPasswordNum(s.toString()));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick(R.id.button_OK)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_OK:

                // OK only finishes the activity; the entered password is not read in this class.
                finish();
                break;
            default:
                break;
        }


    }
}
