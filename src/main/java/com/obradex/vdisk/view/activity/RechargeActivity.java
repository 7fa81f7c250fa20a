/*
 * Account top-up screen. initView masks the stored mobile number, builds the presenter, reads the
 * token and asks whether a card is bound. onResume refreshes the balance every time the screen
 * returns. The presenter answers through the IRechargeView callbacks: queryCardBind fills or
 * unlocks the card field, balance shows the amount, and userRecharge opens a web page at the
 * returned URL. The amount is picked in a bottom popup wheel held in finalText and copied to
 * moneyText on confirm. The recharge button then validates the card number and sends the amount.
 */
package com.obradex.vdisk.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obradex.vdisk.R;
import com.obradex.vdisk.base.BaseActivity;
import com.obradex.vdisk.bean.QueryCardBindResponseBean;
import com.obradex.vdisk.bean.QueryRechargeLogResponseBean;
import com.obradex.vdisk.bean.RechargeResponseBean;
import com.obradex.vdisk.presenter.RechargePresenter;
import com.obradex.vdisk.presenter.impl.IRechargePresenter;
import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.view.impl.IRechargeView;
import com.obradex.vdisk.widget.TopBackView;
import com.obradex.vdisk.widget.WheelView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The activity is also the plain View.OnClickListener for the popup's confirm and cancel buttons,
 * so onClick serves both the bound views and the popup.
 */
public class RechargeActivity extends BaseActivity implements IRechargeView, View.OnClickListener {

    @BindView(R.id.title)
    TopBackView title;
    @BindView(R.id.recharge_card_lin)
    LinearLayout cardLin;
    @BindView(R.id.recharge_bank_name)
    TextView bankName;
    @BindView(R.id.recharge_bank_card_num)
    TextView cardNumText;
    @BindView(R.id.recharge_bank_card_edit)
    EditText barkCardEdit;

    @BindView(R.id.recharge_mobile_text)
    TextView mobileText;
    @BindView(R.id.recharge_balance_text)
    TextView balanceText;
    @BindView(R.id.recharge_money_text)
    TextView moneyText;

    @BindView(R.id.recharge_viewgroup)
    LinearLayout parentView;

    private View popupWindowView;
    private LayoutInflater inflater;
    private PopupWindow popupWindow;
    private WheelView wheelView;
    private TextView sureText, cancleText;//充值金额弹出框中的取消与确定按钮
    /**
     * Fixed amounts shown in the wheel; the text, "元" suffix included, is what ends up in
     * moneyText and is parsed at recharge time.
     */
    private static final String[] PLANETS = new String[]{"100元", "500元", "1000元", "2000元", "5000元"};
    /**
     * Starts equal to the first option so findPostion returns 0 before any pick. It keeps the last
     * wheel pick even when the popup is cancelled.
     */
    private String finalText = "100元";
    /**
     * US symbols pin the decimal separator to '.' whatever the device locale, and the pattern
     * always gives two decimals.
     */
    DecimalFormat fnum = new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.US));

    private String token;
    private IRechargePresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initView() {

        title.setTitle("账户充值");
        String mobile = SharedPreferencesHelper.getInstance(this).getStringValue("mobile");
        if (!TextUtils.isEmpty(mobile)){
            // Keeps the first three and everything from index 7, e.g. "13812345678" becomes
            // "138****5678".
            mobileText.setText(mobile.substring(0,3)+"****"+mobile.substring(7,mobile.length()));
        }
        mPresenter = new RechargePresenter(this, this);
        token = SharedPreferencesHelper.getInstance(this).getStringValue("token");
        // The card-bind query needs the token read just above, so the order of these two lines
        // matters.
        mPresenter.queryCardBind(token, "1");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the balance is refetched after returning from the web payment
        // page.
        mPresenter.balance(token);
    }

    @OnClick({R.id.recharge_money_lin,R.id.recharge_title_detail,R.id.recharge_btn})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.recharge_title_detail:
                Intent intent = new Intent(RechargeActivity.this,RechargeDetailActivity.class);
                // RechargeDetailActivity shows recharge labels for "re" and withdrawal labels for
                // anything else.
                intent.putExtra("type","re");
                startActivity(intent);
                break;
            // Only reachable from the popup buttons, whose listener is set when the popup is
            // built, so popupWindow is set by then.
            case R.id.recharge_popup_cancle:
                popupWindow.dismiss();
                break;
            case R.id.recharge_popup_sure:
                // Commits the wheel's current pick; cancelling leaves moneyText unchanged.
                moneyText.setText(finalText);
                popupWindow.dismiss();
                break;
            case R.id.recharge_money_lin:
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                boolean isOpen = imm.isActive();
                if (isOpen) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }

                // Computed before a new wheel is built so the wheel reopens on the last chosen
                // amount.
                int postion = findPostion();
                inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                popupWindowView = inflater.inflate(R.layout.recharge_money_popupwindow, null);
                // A fresh popup and wheel are inflated on each tap; the last argument makes the
                // popup focusable.
                popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                wheelView = (WheelView) popupWindowView.findViewById(R.id.recharge_popup_wheel);
                sureText = (TextView) popupWindowView.findViewById(R.id.recharge_popup_sure);
                cancleText = (TextView) popupWindowView.findViewById(R.id.recharge_popup_cancle);
                sureText.setOnClickListener(this);
                cancleText.setOnClickListener(this);

                wheelView.setOffset(2);
                wheelView.setSeletion(postion);
                wheelView.setItems(Arrays.asList(PLANETS));
                wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                    @Override
                    public void onSelected(int selectedIndex, String item) {
                        // Only finalText changes while scrolling; the displayed amount waits for
                        // confirm.
                        finalText = item;
                    }
                });

                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.showAtLocation(findViewById(R.id.recharge_money_lin), Gravity.BOTTOM, 0, 0);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setAnimationStyle(R.style.popupWindowAnimation);
                //强行刷新
                popupWindow.update();
                //背景半透明
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Dims the activity window behind the popup; the dismiss listener below restores
                // full opacity on any dismissal, confirm, cancel or outside touch.
                lp.alpha = 0.5f;
                getWindow().setAttributes(lp);
                //关闭popupWindow时恢复背景不透明
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().setAttributes(lp);
                    }
                });

                break;
            case R.id.recharge_btn:
                // Trimmed card text longer than 14 characters counts as valid; shorter non-empty
                // text and empty text get different toasts.
                if (!TextUtils.isEmpty(barkCardEdit.getText().toString().trim())&&barkCardEdit.getText().toString().trim().length()>14){
                    // Removes the "元" suffix and multiplies by 100, e.g. "500元" gives 500 × 100 =
                    // 50000, formatted as "50000.00".
                    String money = moneyText.getText().toString().trim().replace("元","");
                    mPresenter.userRecharge(token,"http://app.recharge-service.example/api/callback/userRecharge",
                            barkCardEdit.getText().toString().trim(),fnum.format(Float.valueOf(money)*100));
                }else if (!TextUtils.isEmpty(barkCardEdit.getText().toString().trim())&&barkCardEdit.getText().toString().trim().length()<=14){
                    Toast.makeText(this,"请输入正确的银行卡号",Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this,"请输入银行卡号",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 银行卡号每4位自动加空格
     * @param mEditText
     */
    protected void bankCardNumAddSpace(final EditText mEditText) {
        // Reformats the card number into groups of four separated by spaces while keeping the
        // cursor in place. The before and on callbacks snapshot the text and the old space count.
        // afterTextChanged rebuilds the string and writes it back.
        mEditText.addTextChangedListener(new TextWatcher() {
            int beforeTextLength = 0;
            int onTextLength = 0;
            boolean isChanged = false;
            int location = 0;//记录光标的位置
            private char[] tempChar;
            private StringBuffer buffer = new StringBuffer();
            int konggeNumberB = 0;


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Records the old length and how many spaces the text had, used later to shift the
                // cursor.
                beforeTextLength = s.length();
                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
                konggeNumberB = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ') {
                        konggeNumberB++;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onTextLength = s.length();
                buffer.append(s.toString());
                // No reformat when the length did not change, the text is 3 characters or shorter,
                // or this call comes from the setText below. In that last case isChanged is
                // already true, so it is reset here, which stops the nested afterTextChanged from
                // reformatting again.
                if (onTextLength == beforeTextLength || onTextLength <= 3 || isChanged) {
                    isChanged = false;
                    return;
                }
                isChanged = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isChanged) {
                    location = mEditText.getSelectionEnd();
                    int index = 0;
                    // First strips every space from the buffered text; the index only advances
                    // when nothing was deleted.
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == ' ') {
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }

                    index = 0;
                    int konggeNumberC = 0;
                    while (index < buffer.length()) {
                        // Indices count the spaces already inserted, so these are the positions
                        // after each group of four. For "123456789": a space at 4 gives "1234
                        // 56789", then one at 9 gives "1234 5678 9".
                        if (index == 4 || index == 9|| index == 14|| index == 19) {
                            buffer.insert(index, ' ');
                            konggeNumberC++;
                        }
                        index++;
                    }

                    // The cursor moves right by the number of spaces gained; it is never moved
                    // left when spaces are lost.
                    if (konggeNumberC > konggeNumberB) {
                        location += (konggeNumberC - konggeNumberB);
                    }

                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }

                    // setText fires this watcher again; isChanged, still true here, makes that
                    // nested pass a no-op.
                    mEditText.setText(str);
                    Editable etable = mEditText.getText();
                    Selection.setSelection(etable, location);
                    isChanged = false;
                }
            }
        });
    }

    /**
     * Returns the index of finalText in PLANETS, or 0 if it matches no entry.
     */
    private int findPostion() {
        int index = 0;
        for (int i = 0; i < PLANETS.length; i++) {
            if (finalText.equals(PLANETS[i])) {
                index = i;
                return index;
            }
        }
        return index;
    }

    @Override
    public void queryCardBind(QueryCardBindResponseBean.CardBindInfo info) {
        // A card number of "0" means nothing is bound, so the user types one. Any other value is
        // shown and locked.
        if (info.getCardNum().equals("0")){
            barkCardEdit.setEnabled(true);
        } else {
            barkCardEdit.setText(info.getCardNum());
            barkCardEdit.setEnabled(false);
        }
    }

    @Override
    public void userRecharge(RechargeResponseBean bean) {
        Intent intent = new Intent(RechargeActivity.this,RechargeWebActivity.class);
        // The presenter's result is opened as a page URL in RechargeWebActivity.
        intent.putExtra("url",bean.getResult());
        startActivity(intent);
    }

    @Override
    public void queryRechargeWithdrawalLogList(List<QueryRechargeLogResponseBean.RechargeLog> ls) {

    }

    @Override
    public void balance(String balance) {
        balanceText.setText(balance+"元");
    }
}
