/*
 * Screen for adding a bank card: the user picks a bank, a province and a city from bottom wheel
 * popups, enters card number, holder name and branch, and takes a photo of the card. Province,
 * city and county lists come from the presenter through asynchronous callbacks (getProvince,
 * getCity, getStreet and their fail variants), and each callback builds its own popup.
 * operationType records which chooser opened the current popup, so the shared confirm button knows
 * which field to write. Submitting posts a message to the handler, which checks every field and
 * calls the presenter's bindCard only when all pass; on success the screen returns the id it
 * receives to its caller and finishes.
 */
package com.obradex.vdisk.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obradex.vdisk.R;
import com.obradex.vdisk.base.BaseActivity;
import com.obradex.vdisk.bean.GetAreaResponseBean;
import com.obradex.vdisk.presenter.AddCardPresenter;
import com.obradex.vdisk.presenter.impl.IAddCardPresenter;
import com.obradex.vdisk.utils.ImageLoaderUtils;
import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.view.impl.IAddCardView;
import com.obradex.vdisk.widget.TopBackView;
import com.obradex.vdisk.widget.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddCardActivity extends BaseActivity implements IAddCardView, View.OnClickListener {
    /**
     * Fixed choices for the bank wheel; findPostion searches this array for bankNameDefault to set
     * the wheel's starting row.
     */
    private static final String[] PLANETS = new String[]{"中国工商银行", "中国农业银行", "中国银行", "中国建设银行", "交通银行",
            "中信银行", "中国光大银行", "华夏银行", "中国民生银行", "招商银行", "广东发展银行", "深圳发展银行", "兴业银行",
            "上海浦东发展银行", "国家邮政储汇局", "浙商银行", "勃海银行", "恒丰银行",
    };

    @BindView(R.id.title)
    TopBackView title;
    @BindView(R.id.add_card_choose_bank)
    TextView bankTextView;

    @BindView(R.id.add_card_choose_province)
    TextView provinceTextView;

    @BindView(R.id.add_card_choose_city)
    TextView cityTextView;

    @BindView(R.id.add_card_card_no)
    EditText cardEditText;

    @BindView(R.id.bankCardPositive_remind_text)
    TextView remindText;
    @BindView(R.id.add_card_choose_org)
    EditText orgEditText;
    @BindView(R.id.add_card_name_edit)
    EditText nameEditText;
    @BindView(R.id.add_card_img)
    ImageView cardImg;
    @BindView(R.id.add_card_pic_text)
    TextView takePicRemindText;
    @BindView(R.id.add_card_img_remind)
    ImageView remindImg;

    /**
     * Created in initView; it loads areas and binds the card, then reports back through the
     * IAddCardView callbacks.
     */
    private IAddCardPresenter mPresenter;

    private LayoutInflater inflater;
    /**
     * Popup fields are overwritten each time a chooser opens, so they always point at the most
     * recent popup, which the confirm and cancel clicks act on.
     */
    private View popupWindowView;
    private PopupWindow popupWindow;
    private WheelView wheelView;
    private TextView sureText, cancleText;

    /**
     * Snapshots of the form taken during validation and passed to bindCard; cardPath is set only
     * by a successful camera result.
     */
    private String uid, cardName, cardNo, province, cityName, bankName, org, cardPath;

    /**
     * Display lists fed to the wheel; they are cleared and refilled on each area callback.
     */
    private List<String> provinceList, cityList, streetList;
    /**
     * Raw area responses; proVincels keeps the entry at index 0 that provinceList skips, so
     * indexes differ by one.
     */
    private List<GetAreaResponseBean.GetArea.Province> proVincels;
    private List<GetAreaResponseBean.GetArea.City> cityls;

    private boolean isStreet; //true:表示二级地址

    /**
     * Province id used to request cities; it starts non-empty, so the city chooser works before
     * any province is confirmed.
     */
    private String pid = "1";

    /**
     * Reset to true on each submit, then cleared by any failing check in the handler.
     */
    private boolean isLegal = true;
    private int operationType = 0;//0：银行类别，1：开户省份，2：开户城市

    /**
     * Current wheel choice for each chooser; the wheel listeners update these, and confirming
     * copies them into the text views.
     */
    private String bankNameDefault = "中国工商银行";
    private String proNameDefault = "北京";
    private String cityNameDefault;

    /**
     * Lists are created here so the area callbacks can clear and refill them without null checks.
     */
    public AddCardActivity() {
        provinceList = new ArrayList<>();
        cityList = new ArrayList();
        streetList = new ArrayList();
        isStreet = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_card;
    }

    @Override
    public void initView() {
        title.setTitle("添加银行卡");
        mPresenter = new AddCardPresenter(this, this);
        // uid is read once here and sent with every bindCard request.
        uid = SharedPreferencesHelper.getInstance(this).getStringValue("uid");
        // Preset so a province is shown, and passes validation, even if the user never opens the
        // province chooser.
        provinceTextView.setText(proNameDefault);
    }

    /**
     * Only the five form views are bound here; the popup's confirm and cancel buttons reach this
     * same method because each popup sets this activity as their listener.
     */
    @OnClick({R.id.add_card_choose_bank, R.id.add_card_choose_province,R.id.add_card_choose_city,
            R.id.add_card_btn,R.id.bank_card_pic_img})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bank_card_pic_img:
                hideKeyboard(view);
                // Without the camera permission it asks for it and stops;
                // onRequestPermissionsResult then opens the camera if the permission is granted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){
                    ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CAMERA},1007);
                    return;
                }
                // Request code 1002 is matched in onActivityResult to receive the photo path.
                Intent intent = new Intent(this, SpeCameraActivity.class);
                intent.putExtra("type","3");
                startActivityForResult(intent, 1002);
                break;
            case R.id.add_card_choose_bank:
                // The chooser stays disabled while its popup is open, so repeated taps cannot
                // stack popups; the dismiss listener enables it again.
                bankTextView.setEnabled(false);
                operationType = 0;
                hideKeyboard(view);
                // Starts the wheel on the last chosen bank; findPostion returns 0 when that name
                // is not in the list.
                int postion = findPostion(Arrays.asList(PLANETS), bankNameDefault);
                inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                popupWindowView = inflater.inflate(R.layout.recharge_money_popupwindow, null);
                //内容，宽度，高度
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
                        // Only remembers the highlighted item; the text view changes only when the
                        // user confirms.
                        bankNameDefault = item;
                    }
                });
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.showAtLocation(findViewById(R.id.add_card_choose_bank), Gravity.BOTTOM, 0, 0);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                /* 设置窗口显示的动画效果 */
                popupWindow.setAnimationStyle(R.style.popupWindowAnimation);
                popupWindow.update();

                // The window is dimmed to half opacity while the popup is shown and restored to
                // full when it is dismissed.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.5f;
                getWindow().setAttributes(lp);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().setAttributes(lp);
                        bankTextView.setEnabled(true);
                    }
                });
                break;
            case R.id.add_card_choose_province:
                // The province popup is built only in the getProvince callback; getProvinceFail
                // enables the view again if loading fails.
                provinceTextView.setEnabled(false);
                operationType = 1;
                hideKeyboard(view);
                mPresenter.getProvince();
                break;
            case R.id.add_card_choose_city:
                cityTextView.setEnabled(false);
                // pid starts as a non-empty value, so the else branch is reached only if pid has
                // been set to empty.
                if (!TextUtils.isEmpty(pid)) {
                    operationType = 2;
                    hideKeyboard(view);
                    mPresenter.getCity(pid);
                }else{
                    Toast.makeText(this,"请先选择省份",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.add_card_btn:
                // The handler runs after this click returns and marks the form invalid on any
                // failing check; resetting here clears the result of the last attempt.
                isLegal = true;
                Message msg = Message.obtain();
                msg.what = 1;
                handler.sendMessage(msg);
                break;
            // The popup's dismiss listener restores the dim and re-enables the chooser, whether
            // the popup was cancelled or confirmed.
            case R.id.recharge_popup_cancle:
                popupWindow.dismiss();
                break;
            // operationType was set when the popup opened and decides which text view receives the
            // wheel choice.
            case R.id.recharge_popup_sure:
                if (operationType == 0) {
                    bankTextView.setText(bankNameDefault);
                }
                if (operationType == 1) {
                    // provinceList omits response entry 0, so list index i matches proVincels
                    // index i + 1; for example the first listed province has its id at
                    // proVincels.get(1).
                    int postion1 = findPostion(provinceList, proNameDefault);
                    if(proVincels.size()>0){
                        pid = proVincels.get(postion1+1).getArea_province_id();
                    }
                    provinceTextView.setText(proNameDefault);
                }
                if (operationType == 2) {
                    // Used for both the city wheel and the county wheel from getStreet, since both
                    // leave operationType at 2.
                    cityTextView.setText(cityNameDefault);
                }
                popupWindow.dismiss();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode==1007){
            // A first result of 0 equals PackageManager.PERMISSION_GRANTED; an empty result, as
            // when the request is interrupted, counts as denied.
            if (grantResults.length > 0 && grantResults[0]==0){
                Intent intent = new Intent(this, SpeCameraActivity.class);
                intent.putExtra("type","3");
                startActivityForResult(intent, 1002);
            }else{
                Toast.makeText(this,"请允许权限",Toast.LENGTH_SHORT).show();
            }
        }else{
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Checks whether the input method is active before asking it to hide from this view's
        // window.
        boolean isOpen = imm.isActive();
        if (isOpen == true) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //隐藏键盘
        }
    }

    @Override
    public void getProvince(List<GetAreaResponseBean.GetArea.Province> ls) {
        // Entry 0 of the response is skipped when building the names, so the wheel lists entries
        // from index 1 on.
        proVincels = ls;
        provinceList.clear();
        for (int i = 1; i < ls.size(); i++) {
            provinceList.add(ls.get(i).getArea_province_cn());
        }
        // Starts the wheel on the last confirmed or highlighted province name, or on the first row
        // when it is not found.
        int postion = findPostion(provinceList, proNameDefault);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupWindowView = inflater.inflate(R.layout.recharge_money_popupwindow, null);
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        wheelView = (WheelView) popupWindowView.findViewById(R.id.recharge_popup_wheel);
        sureText = (TextView) popupWindowView.findViewById(R.id.recharge_popup_sure);
        cancleText = (TextView) popupWindowView.findViewById(R.id.recharge_popup_cancle);
        sureText.setOnClickListener(this);
        cancleText.setOnClickListener(this);
        wheelView.setOffset(2);
        wheelView.setSeletion(postion);
        wheelView.setItems(provinceList);
        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                proNameDefault = item;
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(findViewById(R.id.add_card_choose_bank), Gravity.BOTTOM, 0, 0);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        /* 设置窗口显示的动画效果 */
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
                provinceTextView.setEnabled(true);
            }
        });
        // The city is cleared as soon as the province list is shown, before any province is
        // confirmed.
        cityTextView.setText("");
        cityName = "";
    }

    @Override
    public void getProvinceFail() {
        // No popup is shown when loading fails, so the chooser must be enabled here.
        provinceTextView.setEnabled(true);
    }

    @Override
    public void getCity(List<GetAreaResponseBean.GetArea.City> ls) {
        // A response with only entry 0, which is skipped, has no city to show; the chooser is
        // simply enabled again.
        if (ls.size() > 1) {
            // Exactly one real city (size 2), unless its name contains either excluded name, makes
            // the province two-level: the wheel will list that city's counties instead, loaded by
            // getStreet.
            if (ls.size() < 3 && !ls.get(1).getArea_city_cn().contains("香港") && !ls.get(1).getArea_city_cn().contains("澳门")) {
                isStreet = true;
                cityls = ls;
                mPresenter.getStreet(pid, ls.get(1).getArea_city_id());
            } else {
                isStreet = false;
                cityList.clear();
                // Each pass sets cityNameDefault to the first real city, entry 1, so the wheel
                // starts there; the name stays the default if the user confirms without scrolling.
                for (int i = 1; i < ls.size(); i++) {
                    cityNameDefault = ls.get(1).getArea_city_cn();
                    cityList.add(ls.get(i).getArea_city_cn());
                }
                int postion = findPostion(cityList, cityNameDefault);
                inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                popupWindowView = inflater.inflate(R.layout.recharge_money_popupwindow, null);
                popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                wheelView = (WheelView) popupWindowView.findViewById(R.id.recharge_popup_wheel);
                sureText = (TextView) popupWindowView.findViewById(R.id.recharge_popup_sure);
                cancleText = (TextView) popupWindowView.findViewById(R.id.recharge_popup_cancle);
                sureText.setOnClickListener(this);
                cancleText.setOnClickListener(this);
                wheelView.setOffset(2);
                wheelView.setSeletion(postion);
                wheelView.setItems(cityList);
                wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                    @Override
                    public void onSelected(int selectedIndex, String item) {
                        // An empty item clears the chosen city rather than keeping the previous
                        // name.
                        if(!TextUtils.isEmpty(item)){
                            cityName = item;
                            cityNameDefault = item;
                        } else{
                            cityName = "";
                            cityNameDefault = "";
                        }
                    }
                });
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.showAtLocation(findViewById(R.id.add_card_choose_bank), Gravity.BOTTOM, 0, 0);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);

                /* 设置窗口显示的动画效果 */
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
                        cityTextView.setEnabled(true);
                    }
                });
            }
        } else {
            cityTextView.setEnabled(true);
        }
    }

    @Override
    public void getCityFail() {
        cityTextView.setEnabled(true);
    }

    @Override
    public void getStreet(List<GetAreaResponseBean.GetArea.Street> ls) {
        streetList.clear();
        // County lists use every entry from index 0, unlike the city and province lists.
        if (ls.size() > 0) {
            // With a single county no popup opens; the default becomes empty, so confirming later
            // would write an empty city.
            if (ls.size() < 2) {
                cityNameDefault = "";
                cityTextView.setEnabled(true);
            }else{
                for (int i = 0; i < ls.size(); i++) {
                    // The wheel starts on the first county, which is also the confirmed value if
                    // the user does not scroll.
                    cityNameDefault = ls.get(0).getArea_county_cn();
                    streetList.add(ls.get(i).getArea_county_cn());
                }
                int posotion = findPostion(streetList, cityNameDefault);
                inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                popupWindowView = inflater.inflate(R.layout.recharge_money_popupwindow, null);
                popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                wheelView = (WheelView) popupWindowView.findViewById(R.id.recharge_popup_wheel);
                sureText = (TextView) popupWindowView.findViewById(R.id.recharge_popup_sure);
                cancleText = (TextView) popupWindowView.findViewById(R.id.recharge_popup_cancle);
                sureText.setOnClickListener(this);
                cancleText.setOnClickListener(this);
                wheelView.setOffset(2);
                wheelView.setSeletion(posotion);
                wheelView.setItems(streetList);
                wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                    @Override
                    public void onSelected(int selectedIndex, String item) {
                        cityName = item;
                        cityNameDefault = item;
                    }
                });
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.showAtLocation(findViewById(R.id.add_card_choose_bank), Gravity.BOTTOM, 0, 0);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);

                /* 设置窗口显示的动画效果 */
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
                        cityTextView.setEnabled(true);
                    }
                });
            }
        } else {
            cityTextView.setEnabled(true);
        }
    }

    @Override
    public void getStreetFail() {
        cityTextView.setEnabled(true);
    }

    @Override
    public void bindCard(String cid) {
        Intent intent = new Intent();
        intent.putExtra("picId", cid);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing, so the prompts stay visible and cardPath
        // keeps its earlier value.
        if(resultCode==Activity.RESULT_OK){
            switch (requestCode){
                case 1002:
                // The stored path both loads the preview and satisfies the photo check in the
                // handler.
                cardPath = data.getStringExtra("resultUrl");
                ImageLoaderUtils.getInstance().displayImage(this,cardPath,cardImg);
                remindText.setVisibility(View.GONE);
                takePicRemindText.setVisibility(View.GONE);
                cardImg.setVisibility(View.VISIBLE);
                remindImg.setVisibility(View.VISIBLE);
                break;
                default:
            }
        }
    }

    /**
     * find the default postion in the string list
     * @param souceLs
     * @param value
     * @return
     */
    private int findPostion(List<String> souceLs, String value) {
        // Returns the index of the first exact match; no match, or an empty list, gives 0, which
        // makes the wheel start on its first row.
        for (int i = 0; i < souceLs.size(); i++) {
            if (value.equals(souceLs.get(i))) {
                return i;
            }
        }
        return 0;
    }
    /**
     * Created on the thread that builds the activity, so validation runs there when the submit
     * message arrives.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Every check runs even after one fails, so all invalid fields get a red hint
                    // in the same pass.
                    if (TextUtils.isEmpty(cardPath)) {
                        remindText.setVisibility(View.VISIBLE);
                        isLegal = false;
                    }
                    // Only leading and trailing spaces are trimmed, so spaces inside the number
                    // count toward its length.
                    cardNo = cardEditText.getText().toString().trim();
                    if (TextUtils.isEmpty(cardNo)) {
                        cardEditText.setHint("请您输入银行卡号");
                        cardEditText.setHintTextColor(Color.parseColor("#f54337"));
                        isLegal = false;
                    }
                    // Also true for an empty number, in which case this hint replaces the one set
                    // just above.
                    if(cardNo.length()<16){
                        cardEditText.setHint("请您输入正确的银行卡号");
                        cardEditText.setText("");
                        cardEditText.setHintTextColor(Color.parseColor("#f54337"));
                        isLegal = false;
                    }
                    cardName = nameEditText.getText().toString().trim();
                    if (TextUtils.isEmpty(cardName)) {
                        nameEditText.setHint("请您输入真实姓名");
                        nameEditText.setText("");
                        nameEditText.setHintTextColor(Color.parseColor("#f54337"));
                        isLegal = false;
                    }
                    // Bank, province and city are read from their text views, so only confirmed
                    // popup choices count.
                    bankName = bankTextView.getText().toString().trim();
                    if (TextUtils.isEmpty(bankName)) {
                        bankTextView.setHint("请选择银行");
                        bankTextView.setHintTextColor(Color.parseColor("#f54337"));
                        isLegal = false;
                    }
                    province = provinceTextView.getText().toString().trim();
                    if (TextUtils.isEmpty(province)) {
                        provinceTextView.setHint("请选择省份");
                        provinceTextView.setHintTextColor(Color.parseColor("#f54337"));
                        isLegal = false;
                    }
                    cityName = cityTextView.getText().toString().trim();
                    if (TextUtils.isEmpty(cityName)) {
                        cityTextView.setHint("请选择城市");
                        cityTextView.setHintTextColor(Color.parseColor("#f54337"));
                        isLegal = false;
                    }
                    org = orgEditText.getText().toString().trim();
                    if (TextUtils.isEmpty(org)) {
                        orgEditText.setHint("请输入银行卡开户支行名称");
                        orgEditText.setText("");
                        orgEditText.setHintTextColor(Color.parseColor("#f54337"));
                        isLegal = false;
                    }
                    // The presenter call is made only when no check cleared isLegal in this pass.
                    if (isLegal) {
                        mPresenter.bindCard(uid, cardName, cardNo, province, cityName, bankName, org,cardPath);
                    }
                    break;
            }

        }
    };

    /**
     * 银行卡每四位添加空格
     *
     * @param mEditText
     */
    protected void bankCardNumAddSpace(EditText mEditText) {
        // Keeps a card number in groups of four, for example "1234 5678 9012 3456", and moves the
        // cursor forward by the spaces it inserts.
        mEditText.addTextChangedListener(new TextWatcher() {
            int beforeTextLength = 0;
            int onTextLength = 0;
            // Guard against re-entry: setText inside afterTextChanged fires this watcher again,
            // and the flag lets that nested pass return without reformatting.
            boolean isChanged = false;

            int location = 0;// 记录光标的位置
            private char[] tempChar;
            private StringBuffer buffer = new StringBuffer();
            int konggeNumberB = 0;

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                // Records the length and the number of spaces before the edit so afterTextChanged
                // can work out how far the cursor must move.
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

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                onTextLength = s.length();
                buffer.append(s.toString());
                // Unchanged length, three characters or fewer, or the nested pass caused by
                // setText all skip formatting; a nested pass also resets the flag so its
                // afterTextChanged does nothing.
                if (onTextLength == beforeTextLength || onTextLength <= 3 || isChanged) {
                    isChanged = false;
                    return;
                }
                isChanged = true;
            }

            public void afterTextChanged(Editable s) {
                if (isChanged) {
                    location = mEditText.getSelectionEnd();
                    int index = 0;
                    // Strips every space first, so grouping is rebuilt from digits only, whatever
                    // spacing the user typed.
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
                        // A space inserted at 4 shifts the text, so later groups start at 9, 14
                        // and 19; 16 digits give 19 characters and no trailing space, while digits
                        // after the twentieth are not grouped.
                        if (index == 4 || index == 9 || index == 14 || index == 19) {
                            buffer.insert(index, ' ');
                            konggeNumberC++;
                        }
                        index++;
                    }

                    // Example: "1234" becomes "12345" on typing, is rebuilt as "1234 5" with one
                    // space against none before, and the cursor moves from 5 to 6.
                    if (konggeNumberC > konggeNumberB) {
                        location += (konggeNumberC - konggeNumberB);
                    }

                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    // Keeps the cursor inside the rebuilt text, which can be shorter than the old
                    // cursor position after spaces are removed.
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }

                    mEditText.setText(str);
                    Editable etable = mEditText.getText();
                    Selection.setSelection(etable, location);
                    // Cleared after the nested pass from setText has finished, so the next real
                    // edit is formatted again.
                    isChanged = false;
                }
            }
        });
    }
}
