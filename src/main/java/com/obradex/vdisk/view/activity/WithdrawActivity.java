/*
 * Runs a withdrawal form. On start it loads the balance and any card already bound, and locks each
 * field the server supplies. Bank, province and city are picked from a wheel popup at the bottom
 * of the screen. The province and city lists arrive through presenter callbacks, and those
 * callbacks open the popup. All pickers share the popup fields, and operationType tells the
 * popup's confirm button which field to fill. pid carries the chosen province into the city
 * request. The commit button validates every field through a Handler message and then sends the
 * amount in cents with a hash of card number and code. The presenter's withdraw callback then
 * records the withdrawal and closes the screen.
 */
package com.obradex.vdisk.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obradex.vdisk.R;
import com.obradex.vdisk.base.BaseActivity;
import com.obradex.vdisk.bean.AddAgentResponseBean;
import com.obradex.vdisk.bean.GetAreaResponseBean;
import com.obradex.vdisk.bean.QueryCardBindResponseBean;
import com.obradex.vdisk.presenter.AddCardPresenter;
import com.obradex.vdisk.presenter.WithdrawPresenter;
import com.obradex.vdisk.presenter.impl.IAddCardPresenter;
import com.obradex.vdisk.presenter.impl.IWithdrawPresenter;
import com.obradex.vdisk.utils.Md5Util;
import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.view.impl.IAddCardView;
import com.obradex.vdisk.view.impl.IWithdrawView;
import com.obradex.vdisk.widget.CashierInputFilter;
import com.obradex.vdisk.widget.TopBackView;
import com.obradex.vdisk.widget.WheelView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class WithdrawActivity extends BaseActivity implements IWithdrawView,IAddCardView,View.OnClickListener {

    @BindView(R.id.title)
    TopBackView title;
    @BindView(R.id.with_draw_balance_text)
    TextView balanceText;
    @BindView(R.id.with_draw_cash_text)
    TextView cashText;
    @BindView(R.id.width_draw_card_info_lin)
    LinearLayout cardInfoLin;
    @BindView(R.id.with_draw_sms_edit)
    EditText smsEdit;
    @BindView(R.id.with_draw_card_no)
    EditText cardNoEdit;
    @BindView(R.id.with_draw_sms_btn)
    Button smsBtn;
    @BindView(R.id.width_draw_bank_text)
    EditText bankTextView;
    @BindView(R.id.width_draw_province_text)
    TextView provinceTextView;
    @BindView(R.id.width_draw_city_text)
    TextView cityTextView;
    @BindView(R.id.with_draw_card_name)
    EditText nameEditText;
    @BindView(R.id.width_draw_org_eidt)
    EditText orgEditText;
    @BindView(R.id.width_draw_province_lin)
    LinearLayout provinLin;
    @BindView(R.id.width_draw_city_lin)
    LinearLayout cityLin;
    /**
     * Starts true and is only ever set to false by the checks. The commit click resets it before
     * each validation pass.
     */
    private boolean isLegal=true;
    /**
     * Read from shared preferences in initView and passed to the balance, card and withdraw
     * requests.
     */
    private String token;
    private IWithdrawPresenter mPresenter;
    /**
     * These fields are filled by the commit validation and read again later by the withdraw
     * callback. For example, cashMoeny and cardNo are reused by withdraw().
     */
    private String cashMoeny,cardNo,md5Sms,cardName,bankName,province,cityName,org;
    /**
     * Shared by all pickers: 0 is bank, 1 is province, 2 is city or county. The row click sets it
     * before a popup opens, and the confirm click reads it.
     */
    private  int operationType=0;
    //定义一个PopupWindow
    private PopupWindow popupWindow;
    //设置布局文件用于显示在popupWindow中
    private View popupWindowView;
    /**
     * The popup, wheel and button fields are replaced each time a picker opens, so they always
     * refer to the popup opened last.
     */
    private LayoutInflater inflater;
    /**
     * Holds the wheel's current pick for the bank picker. The confirm button copies it into
     * bankTextView.
     */
    private String bankNameDefault="中国工商银行";
    private WheelView wheelView;
    private TextView sureText,cancleText;
    private IAddCardPresenter addCardPresenter;
    /**
     * Kept whole, including entry 0, so that the confirm handler can map a wheel position back to
     * a province id.
     */
    private List<GetAreaResponseBean.GetArea.Province> proVincels;
    /**
     * Set only on the single-city path in getCity.
     */
    private List<GetAreaResponseBean.GetArea.City> cityls;
    private TimeCount time;
    /**
     * The fixed choices for the bank picker. The picker preselects the entry that equals
     * bankNameDefault.
     */
    private static final String[] PLANETS = new String[]{
            "中国工商银行","中国农业银行","中国银行","中国建设银行","交通银行",
            "中信银行","中国光大银行","华夏银行",
            "中国民生银行","招商银行","广东发展银行","深圳发展银行",
            "兴业银行","上海浦东发展银行",
            "国家邮政储汇局","浙商银行","勃海银行","恒丰银行","杭州银行"};
    /**
     * These lists hold the names shown by the province, city and county wheels. Each one is
     * cleared and refilled when its callback arrives.
     */
    private List provinceList=new ArrayList<>();
    private List cityList=new ArrayList<>();
    private List streetList=new ArrayList<>();
    /**
     * The province shown first, and the wheel's current pick for the province picker.
     */
    private String proNameDefault="北京";
    private String cityNameDefault;
    /**
     * The province id sent with the city and county requests. It starts as "1", so cities can be
     * requested before any province is picked.
     */
    private String pid="1";
    /**
     * True when the county list stands in for the city list.
     */
    private boolean isStreet=false;
    /**
     * Formats with two decimals, and the US symbols keep '.' as the separator on any device
     * locale.
     */
    DecimalFormat fnum=new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.US));
    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    /**
     * The token has to be read before the balance and card-bind requests that need it. Their
     * results come back through balance() and queryCardBind().
     */
    @Override
    public void initView() {
        title.setTitle("账户提现");
        provinceTextView.setText(proNameDefault);
        // The cash field gets this filter as its only input filter.
        InputFilter[] filters = {new CashierInputFilter()};
        cashText.setFilters(filters);
        mPresenter=new WithdrawPresenter(this,this);
        addCardPresenter=new AddCardPresenter(this,this);
        token= SharedPreferencesHelper.getInstance(this).getStringValue("token");
        mPresenter.balance(token);
        mPresenter.queryCardBind(token,"2");
        provinceTextView.setText(proNameDefault);
    }



    @OnClick({R.id.withdraw_title_detail,R.id.width_draw_commit_btn,R.id.width_draw_province_lin,R.id.width_draw_city_lin,R.id.with_draw_sms_btn})
    @Override
    public void onClick(View view) {
        // The shown ids come from the five views bound by the view binder and from the confirm and
        // cancel views of whichever popup is open. All of them are routed here because this
        // activity is their listener.
        switch (view.getId()){
            case R.id.withdraw_title_detail:
                Intent intent=new Intent(this,RechargeDetailActivity.class);
                intent.putExtra("type","wt");
                startActivity(intent);
                break;
            // Opens the bank wheel with the current bank preselected. The wheel listener only
            // records the pick, and the text field changes only when confirm is pressed.
            case R.id.width_draw_bank_lin:
                operationType=0;
                hideKeyboard(view);
                int postion=findPostion(Arrays.asList(PLANETS),bankNameDefault);
                inflater= (LayoutInflater) WithdrawActivity.this.getSystemService(LAYOUT_INFLATER_SERVICE);
                popupWindowView = inflater.inflate(R.layout.recharge_money_popupwindow, null);
                popupWindow=new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                wheelView=(WheelView) popupWindowView.findViewById(R.id.recharge_popup_wheel);
                sureText=(TextView) popupWindowView.findViewById(R.id.recharge_popup_sure);
                cancleText=(TextView) popupWindowView.findViewById(R.id.recharge_popup_cancle);
                sureText.setOnClickListener(this);
                cancleText.setOnClickListener(this);
                // The offset, selection and items are set on the wheel in this order before the
                // popup is shown.
                wheelView.setOffset(2);
                wheelView.setSeletion(postion);
                wheelView.setItems(Arrays.asList(PLANETS));
                wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                    @Override
                    public void onSelected(int selectedIndex, String item) {
                        bankNameDefault=item;
                    }
                });
                // A background is set, and the popup is made focusable and touchable outside its
                // area, so a touch outside it or the back key dismisses it.
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.showAtLocation(findViewById(R.id.width_draw_bank_lin), Gravity.BOTTOM,0,0);//设置layout在PopupWindow中显示的位置
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setAnimationStyle(R.style.popupWindowAnimation);
                popupWindow.update();
                // The window is dimmed to half alpha while the popup is up, and the dismiss
                // listener sets it back to full.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.5f;
                getWindow().setAttributes(lp);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().setAttributes(lp);
                    }
                });
                break;
            // The row is disabled until the province popup is dismissed or getProvinceFail runs.
            // This keeps a second tap from starting a second request.
            case R.id.width_draw_province_lin:
                provinLin.setEnabled(false);
                operationType=1;
                hideKeyboard(view);
                addCardPresenter.getProvince();
                break;
            case R.id.width_draw_city_lin:
                // This is re-enabled by the popup dismiss listener, by getCityFail/getStreetFail,
                // or when getCity or getStreet gets fewer than 2 items and opens no popup.
                cityLin.setEnabled(false);
             // pid always holds a value at first, so this toast only appears if pid has been set
             // to an empty id.
             if(!TextUtils.isEmpty(pid)){
                 operationType=2;
                 hideKeyboard(view);
                 addCardPresenter.getCity(pid);
             }else {
                 Toast.makeText(WithdrawActivity.this, "请先选择省份", Toast.LENGTH_SHORT).show();
             }
                break;
            // The countdown starts before the code request and does not depend on its result.
            // onTick makes the button unclickable for the 60 seconds.
            case R.id.with_draw_sms_btn:
                time = new TimeCount(60000, 1000);
                time.start();
                String  mobile= SharedPreferencesHelper.getInstance(WithdrawActivity.this).getStringValue("mobile");
                mPresenter.getCode(mobile,"112");
                break;
            // Validation runs in the handler's case 2, and isLegal is reset first because each
            // check there can only clear it.
            case R.id.width_draw_commit_btn:
                isLegal=true;
                Message msg2 = Message.obtain();
                msg2.what=2;
                handler.sendMessage(msg2);
                break;
            case R.id.recharge_popup_cancle:
                popupWindow.dismiss();
                break;
            // Copies the wheel's last pick into the field chosen by operationType, then dismisses
            // the popup. The dismiss listener restores the dim and re-enables the row.
            case R.id.recharge_popup_sure:
                if(operationType==0){
                    bankTextView.setText(bankNameDefault);
                }
                if(operationType==1){
                    // provinceList skips entry 0 of proVincels, so a wheel index i matches
                    // proVincels index i+1. For example, index 2 maps to proVincels.get(3). If the
                    // name is not found, findPostion gives 0, which maps to entry 1.
                    int postion3=findPostion(provinceList,proNameDefault);
                    if(proVincels.size()>0){
                        pid=proVincels.get(postion3+1).getArea_province_id();
                        }
                    provinceTextView.setText(proNameDefault);
                }
                // Both the city and the county popup keep operationType 2, so either one fills
                // cityTextView.
                if(operationType==2){
                    cityTextView.setText(cityNameDefault);
                }
                popupWindow.dismiss();
                break;
                default:
                    break;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void addData(List ls) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showLoadFailMsg() {

    }

    @Override
    public void queryCardBind(QueryCardBindResponseBean.CardBindInfo info) {
        // A card number of "0" is treated as no bound card, and the field is left empty and
        // editable.
        if(!info.getCardNum().equals("0")){
            cardNoEdit.setText(info.getCardNum());
            cardNoEdit.setEnabled(false);
        }else {
            cardNoEdit.setText("");
            cardNoEdit.setEnabled(true);
        }
        // Each field below follows the same pattern: a value from the server is shown and locked,
        // and an empty value clears the field and unlocks it. An empty province falls back to "北京"
        // instead of empty text.
        if(!TextUtils.isEmpty(info.getBankName())){
            bankTextView.setText(info.getBankName());
            bankTextView.setEnabled(false);
        }else {
            bankTextView.setText("");
            bankTextView.setEnabled(true);
        }
        if(!TextUtils.isEmpty(info.getSubBranch())){
            orgEditText.setText(info.getSubBranch());
            orgEditText.setEnabled(false);
        }else {
            orgEditText.setText("");
            orgEditText.setEnabled(true);
        }
        if(!TextUtils.isEmpty(info.getProvince())){
            provinceTextView.setText(info.getProvince());
            provinceTextView.setEnabled(false);
        }else {
            provinceTextView.setText("北京");
            provinceTextView.setEnabled(true);
        }
        if(!TextUtils.isEmpty(info.getCity())){
            cityTextView.setText(info.getCity());
            cityTextView.setEnabled(false);
        }else {
            cityTextView.setText("");
            cityTextView.setEnabled(true);
        }
    }

    @Override
    public void bindCard(String cid) {


    }

    /**
     * Uses cashMoeny and cardNo as the last commit validation left them. It then shows the server
     * message and closes the screen.
     */
    @Override
    public void withdraw(AddAgentResponseBean bean) {
     mPresenter.addUserWithdraw(SharedPreferencesHelper
             .getInstance(WithdrawActivity.this).getStringValue("uid"),cashMoeny,cardNo);
        Toast.makeText(WithdrawActivity.this, bean.getMsg(), Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void balance(String balance) {
       // The suffix "元" is appended here. Code that reads balanceText has to strip that last
       // character to get the number.
       balanceText.setText(balance+"元");
    }
    /**
     * Runs validation on the main thread's message queue. Message 2 is the commit path, and
     * message 1 checks only the amount and the code.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    cashMoeny=cashText.getText().toString().trim();
                    if(TextUtils.isEmpty(cashMoeny)){
                        cashText.setHint("请输入提取金额");
                        cashText.setHintTextColor(Color.parseColor("#f54337"));
                        isLegal=false;
                    }else {
                        String balance=balanceText.getText().toString().trim();
                        // The last character, the "元" suffix, is cut off, and the rest is compared
                        // with the amount as whole numbers. For example, "100元" gives 100.
                        if(Integer.valueOf(balance.substring(0,balance.length()-1))<Integer.valueOf(cashMoeny)){
                            Toast.makeText(WithdrawActivity.this, "提现金额不能大于可提现金额", Toast.LENGTH_SHORT).show();
                            isLegal=false;
                        }
                    }
                    String sms=smsEdit.getText().toString().trim();
                    if(TextUtils.isEmpty(sms)){
                        smsEdit.setHint("请输入验证码");
                        smsEdit.setHintTextColor(Color.parseColor("#f54337"));
                        isLegal=false;
                    }
                    if(isLegal){
                    }
                    break;
                // Every check runs even after one fails, so all empty fields get their red hint in
                // one pass.
                case 2:
                    cardNo=cardNoEdit.getText().toString().trim();
                    if(TextUtils.isEmpty(cardNo)){
                        // Clearing the text after setting the hint makes the red hint show, even
                        // when the field held only spaces that were trimmed away.
                        cardNoEdit.setHint("请您输入银行卡号");
                        cardNoEdit.setText("");
                        cardNoEdit.setHintTextColor(Color.parseColor("#f54337"));
                        isLegal=false;
                    }
                    cardName=nameEditText.getText().toString().trim();
                    if(TextUtils.isEmpty(cardName)){
                        nameEditText.setHint("请输入持卡人姓名");
                        nameEditText.setText("");
                        nameEditText.setHintTextColor(Color.parseColor("#f54337"));
                        isLegal=false;
                    }
                    bankName=bankTextView.getText().toString().trim();
                    if(TextUtils.isEmpty(bankName)){
                        bankTextView.setHint("请输入银行名称");
                        bankTextView.setText("");
                        bankTextView.setHintTextColor(Color.parseColor("#f54337"));
                        isLegal=false;
                    }
                    province=provinceTextView.getText().toString().trim();
                    if(TextUtils.isEmpty(province)){
                        provinceTextView.setHint("请选择省份");
                        provinceTextView.setHintTextColor(Color.parseColor("#f54337"));
                        isLegal=false;
                    }
                    cityName=cityTextView.getText().toString().trim();
                    if(TextUtils.isEmpty(cityName)){
                        cityTextView.setHint("请选择城市");
                        cityTextView.setHintTextColor(Color.parseColor("#f54337"));
                        isLegal=false;
                    }
                    org=orgEditText.getText().toString().trim();
                    if(TextUtils.isEmpty(org)){
                        orgEditText.setHint("请输入银行卡开户支行名称");
                        orgEditText.setText("");
                        orgEditText.setHintTextColor(Color.parseColor("#f54337"));
                        isLegal=false;
                    }
                    cashMoeny=cashText.getText().toString().trim();
                    if(TextUtils.isEmpty(cashMoeny)){
                        cashText.setHint("请输入提取金额");
                        cashText.setHintTextColor(Color.parseColor("#f54337"));
                        isLegal=false;
                    }
                    String sms2=smsEdit.getText().toString().trim();
                    if(TextUtils.isEmpty(sms2)){
                        smsEdit.setHint("请输入验证码");
                        smsEdit.setHintTextColor(Color.parseColor("#f54337"));
                        isLegal=false;
                    }else {
                        // Only the hash of the card number followed by the code is sent. If the
                        // code is empty, md5Sms keeps its last value, but isLegal is false then,
                        // so nothing is sent.
                        md5Sms= Md5Util.MD5(cardNo+sms2);
                    }
                    // For example, an entered amount of 12.5 becomes 1250.0 after the multiply,
                    // which fnum prints as "1250.00".
                    if(isLegal){
                        // The amount is sent in cents with two decimals. It is parsed as an exact
                        // decimal so the cent value is kept.
                        mPresenter.userWithdrawRequest(token,fnum.format(new BigDecimal(cashMoeny).multiply(new BigDecimal(100))),
                                province,cityName,bankName,org,cardNo,cardName,md5Sms);
                    }
                    break;
                    default:
                        break;
            }
        }
    };
    @Override
    public void getProvince(List<GetAreaResponseBean.GetArea.Province> ls) {
        proVincels=ls;
        provinceList.clear();
        for(int i=1;i<ls.size();i++){
            provinceList.add(ls.get(i).getArea_province_cn());
        }
        // Preselects the current province, or index 0 if its name is not in the new list.
        int postion=findPostion(provinceList,proNameDefault);
        inflater= (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        popupWindowView = inflater.inflate(R.layout.recharge_money_popupwindow, null);
        popupWindow=new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        wheelView=(WheelView) popupWindowView.findViewById(R.id.recharge_popup_wheel);
        sureText=(TextView) popupWindowView.findViewById(R.id.recharge_popup_sure);
        cancleText=(TextView) popupWindowView.findViewById(R.id.recharge_popup_cancle);
        sureText.setOnClickListener(this);
        cancleText.setOnClickListener(this);
        wheelView.setOffset(2);
        wheelView.setSeletion(postion);
        wheelView.setItems(provinceList);
        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                proNameDefault=item;
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(findViewById(R.id.width_draw_bank_lin), Gravity.BOTTOM,0,0);//设置layout在PopupWindow中显示的位置
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.popupWindowAnimation);
        popupWindow.update();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                // The province row is enabled again only here, when the popup goes away.
                provinLin.setEnabled(true);
            }
        });
        // The city is cleared as soon as a province list arrives, even if the popup is then
        // cancelled, so an old city cannot stay paired with a new province.
        cityTextView.setText("");
        cityName="";
    }

    @Override
    public void getProvinceFail() {
       provinLin.setEnabled(true);
    }

    @Override
    public void getCity(List<GetAreaResponseBean.GetArea.City> ls) {
        // Entry 0 is skipped here as well, so a list of one entry or none holds no city. The row
        // is then enabled again and no popup opens.
        if(ls.size()>1){
            // A list of 2 entries, with entry 0 skipped, is treated as a one-city province
            // unless it is Hong Kong or Macau. Its counties are then fetched and used as the city
            // choices.
            if(ls.size()<3&&!ls.get(1).getArea_city_cn().contains("香港")&&!ls.get(1).getArea_city_cn().contains("澳门")){
                isStreet=true;
                cityls=ls;
                // cityLin stays disabled until getStreet or getStreetFail re-enables it.
                addCardPresenter.getStreet(pid,ls.get(1).getArea_city_id());
            }else {
                isStreet=false;
                cityList.clear();
                // Every pass sets cityNameDefault to entry 1, so the preselected city is always
                // the first real one. Because cityNameDefault is set, the findPostion call below
                // never gets null.
                for(int i=1;i<ls.size();i++){
                    cityNameDefault=ls.get(1).getArea_city_cn();
                    cityList.add(ls.get(i).getArea_city_cn());
                }
                int postion2=findPostion(cityList,cityNameDefault);
                inflater= (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
                popupWindowView = inflater.inflate(R.layout.recharge_money_popupwindow, null);
                popupWindow=new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                wheelView=(WheelView) popupWindowView.findViewById(R.id.recharge_popup_wheel);
                sureText=(TextView) popupWindowView.findViewById(R.id.recharge_popup_sure);
                cancleText=(TextView) popupWindowView.findViewById(R.id.recharge_popup_cancle);
                sureText.setOnClickListener(this);
                cancleText.setOnClickListener(this);
                wheelView.setOffset(2);
                wheelView.setSeletion(postion2);
                wheelView.setItems(cityList);
                wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                    @Override
                    public void onSelected(int selectedIndex, String item) {
                        // An empty pick clears both cityName and cityNameDefault.
                        if(!TextUtils.isEmpty(item)){
                            cityName=item;
                            cityNameDefault=item;
                        }else {
                            cityName="";
                            cityNameDefault="";
                        }                        }
                });
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.showAtLocation(findViewById(R.id.width_draw_bank_lin), Gravity.BOTTOM,0,0);//设置layout在PopupWindow中显示的位置
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setAnimationStyle(R.style.popupWindowAnimation);
                popupWindow.update();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.5f;
                getWindow().setAttributes(lp);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().setAttributes(lp);
                        cityLin.setEnabled(true);
                    }
                });
            }
        }else{
            cityLin.setEnabled(true);
        }
    }

    @Override
    public void getCityFail() {
        cityLin.setEnabled(true);
    }

    @Override
    public void getStreet(List<GetAreaResponseBean.GetArea.Street> ls) {
        // Unlike the province and city lists, the county list keeps entry 0, so the loop starts at
        // 0.
        streetList.clear();
        if(ls.size()>0){
            // A single county sets no choice, opens no popup and re-enables the row.
            if(ls.size()<2){
                cityNameDefault="";
                cityLin.setEnabled(true);
            }else {
                for(int i=0;i<ls.size();i++){
                    // The first county is the default, and findPostion then returns 0 for it.
                    cityNameDefault=ls.get(0).getArea_county_cn();
                    streetList.add(ls.get(i).getArea_county_cn());
                }
                int postion3=findPostion(streetList,cityNameDefault);
                inflater= (LayoutInflater) WithdrawActivity.this.getSystemService(LAYOUT_INFLATER_SERVICE);
                popupWindowView = inflater.inflate(R.layout.recharge_money_popupwindow, null);
                popupWindow=new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true);
                wheelView=(WheelView) popupWindowView.findViewById(R.id.recharge_popup_wheel);
                sureText=(TextView) popupWindowView.findViewById(R.id.recharge_popup_sure);
                cancleText=(TextView) popupWindowView.findViewById(R.id.recharge_popup_cancle);
                sureText.setOnClickListener(this);
                cancleText.setOnClickListener(this);
                wheelView.setOffset(2);
                wheelView.setSeletion(postion3);
                wheelView.setItems(streetList);
                wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                    @Override
                    public void onSelected(int selectedIndex, String item) {
                        cityName=item;
                        cityNameDefault=item;
                    }
                });
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.showAtLocation(findViewById(R.id.width_draw_bank_lin), Gravity.BOTTOM,0,0);//设置layout在PopupWindow中显示的位置
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setAnimationStyle(R.style.popupWindowAnimation);
                popupWindow.update();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.5f;
                getWindow().setAttributes(lp);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().setAttributes(lp);
                        cityLin.setEnabled(true);
                    }
                });
            }
        }else{
            cityLin.setEnabled(true);
        }
    }

    @Override
    public void getStreetFail() {
        cityLin.setEnabled(true);
    }

    /**
     * Returns the index of the first entry equal to value, or 0 when there is none or the list is
     * empty. value must not be null, because equals is called on it.
     */
    private int findPostion(List<String> souceLs,String value){
        int position=0;
        for(int i=0;i<souceLs.size();i++){
            if(value.equals(souceLs.get(i))){
                position=i;
                return position;
            }
        }
        return position;
    }

    /**
     * The countdown drives the SMS button. onTick runs about once a second and makes the button
     * unclickable, and onFinish makes it clickable again with its normal background.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {

            smsBtn.setText("重新获取");
            smsBtn.setClickable(true);
            smsBtn.setBackgroundResource(R.drawable.waibiankuang);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            smsBtn.setClickable(false);
            // Integer division gives the remaining whole seconds. For example, 59400 ms shows
            // "(59)".
            smsBtn.setText("重新获取("+millisUntilFinished/1000+")");
            smsBtn.setBackgroundResource(R.drawable.sms_send_bg);
        }
    }

    /**
     * Attaches a watcher that shows the card number in groups of four, separated by spaces, and
     * keeps the cursor near where it was.
     */
    protected void bankCardNumAddSpace(EditText mEditText) {

        mEditText.addTextChangedListener(new TextWatcher() {
            // This state belongs to the watcher and carries over between its callbacks.
            // beforeTextChanged records the old length and space count, onTextChanged copies the
            // new text, and afterTextChanged rewrites it.
            int beforeTextLength = 0;
            int onTextLength = 0;
            boolean isChanged = false;

            int location = 0;// 记录光标的位置
            private char[] tempChar;
            private StringBuffer buffer = new StringBuffer();
            int konggeNumberB = 0;

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                onTextLength = s.length();
                buffer.append(s.toString());
                // No reformat is done when the length is unchanged or the text is 3 characters or
                // shorter. When isChanged is already set, the call came from the setText below, so
                // the flag is cleared and the call returns, which stops an endless loop.
                if (onTextLength == beforeTextLength || onTextLength <= 3
                        || isChanged) {
                    isChanged = false;
                    return;
                }
                isChanged = true;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                beforeTextLength = s.length();
                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
                konggeNumberB = 0;
                // The old space count is later compared with the number of spaces inserted, to
                // decide how far to move the cursor.
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ') {
                        konggeNumberB++;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isChanged) {
                    location = mEditText.getSelectionEnd();
                    int index = 0;
                    // All spaces are removed first, so a space typed or deleted by the user does
                    // not shift the grouping.
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == ' ') {
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }

                    index = 0;
                    int konggeNumberC = 0;
                    // The index moves past each inserted space, so spaces land after each run of
                    // four characters. For example, "123456789" becomes "1234 5678 9". Index 19
                    // allows a fourth space, as in "1234 5678 9012 3456 7890".
                    while (index < buffer.length()) {
                        if (index == 4 || index == 9 || index == 14
                                || index == 19) {
                            buffer.insert(index, ' ');
                            konggeNumberC++;
                        }
                        index++;
                    }

                    // The cursor moves right by the number of spaces added compared with before.
                    // For example, typing the fifth digit adds one space, so the cursor moves one
                    // place.
                    if (konggeNumberC > konggeNumberB) {
                        location += (konggeNumberC - konggeNumberB);
                    }

                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    // The cursor is kept within 0 and the new length, so that setSelection gets a
                    // valid index.
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }
                    // setText runs this watcher again. isChanged is still true at that point, so
                    // the nested call returns early, and the flag is cleared after it.
                    mEditText.setText(str);
                    Editable etable = mEditText.getText();
                    Selection.setSelection(etable, location);
                    isChanged = false;
                }
            }
        });
    }


    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) WithdrawActivity.this.getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard is only asked to hide when the input method reports that it is active. The
        // tapped view's window token identifies the window to hide it from.
        boolean isOpen=imm.isActive();
        if(isOpen)
        {
                imm.hideSoftInputFromWindow(view.getWindowToken() , 0);
            }
    }






}
