/*
 * Runs the agent application screen, which collects two ID-card photos, a name, an ID number, a
 * selected bank card and agreement to one of two agreements, then submits them through the
 * presenter. Sub-screens for the camera, adding a card and the agreement pages are started for
 * results. onActivityResult writes their outcomes into the form fields. onResume asks the
 * presenter for the card list each time the screen returns, and getCardList restores or picks the
 * selection. The commit button sends a message to the handler. The handler checks every field on
 * the UI thread, shows an error marker for each one that fails, and calls addAgent on the
 * presenter only if all checks pass. The presenter's addAgent callback then opens the next step
 * and closes this screen.
 */
package com.obradex.vdisk.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obradex.vdisk.R;
import com.obradex.vdisk.base.BaseActivity;
import com.obradex.vdisk.bean.CardInfo;
import com.obradex.vdisk.presenter.ApplyAgentPresenter;
import com.obradex.vdisk.presenter.impl.IApplyAgentPresenter;
import com.obradex.vdisk.utils.ImageLoaderUtils;
import com.obradex.vdisk.utils.SharedPreferencesHelper;
import com.obradex.vdisk.view.adapter.AddCardAdapter;
import com.obradex.vdisk.view.impl.IApplyAgentView;
import com.obradex.vdisk.widget.Clickable;
import com.obradex.vdisk.widget.TopBackView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class ApplyAgentActivity extends BaseActivity implements IApplyAgentView {

    @BindView(R.id.title)
    TopBackView title;
    @BindView(R.id.apply_agent_rule_text)
    TextView ruleTextView;
    @BindView(R.id.idCardReverse_remind_text)
    TextView idCardReverseText;
    @BindView(R.id.idCardPositive_remind_text)
    TextView idCardPositiveText;
    @BindView(R.id.apply_agent_name_edit)
    EditText nameEdit;
    @BindView(R.id.apply_agent_idNo_edit)
    EditText idNoEdit;
    @BindView(R.id.add_card_remind_text)
    TextView cardIdText;
    @BindView(R.id.apply_agent_agreement_one)
    TextView argeementOneText;
    @BindView(R.id.apply_agent_agreement_two)
    TextView argeementTwoText;
    @BindView(R.id.apply_agent_card_list)
    ListView mListView;
    @BindView(R.id.idCardPositive_explain_text)
    TextView cardPositiveExplainText;
    @BindView(R.id.idCardPositive_url_img)
    ImageView cardPosotoveImg;
    @BindView(R.id.idCardPositive_success_img)
    ImageView cardPosotoveSucessImg;
    @BindView(R.id.idCardReverse_explain_text)
    TextView cardReverseExplainText;
    @BindView(R.id.idCardReverse_url_img)
    ImageView cardReverseImg;
    @BindView(R.id.idCardReverse_success_img)
    ImageView cardReverseSucessImg;


    /**
     * Created in initView with this activity as both context and view. getCardList and addAgent
     * are its callbacks.
     */
    private IApplyAgentPresenter mPresenter;
    private String uid;
    private String token;
    private String name;
    private String idCardNo;
    private String idCardPositive;
    private String idCardReverse;
    /**
     * Id of the selected card. It is set by list clicks, the add-card result or getCardList, and
     * it must be non-empty to submit.
     */
    private String cardBindId;
    /**
     * grlwfwxy and grcns record which agreement was accepted. Results 1007 and 1008 each set their
     * own field to "true" and clear the other, so after either result exactly one is set.
     */
    private String grlwfwxy;
    private String grcns;
    private AddCardAdapter mAdapter;
    /**
     * The initial empty list is the one handed to the adapter. getCardList later replaces this
     * reference with the presenter's list.
     */
    private List<CardInfo> cardLs=new ArrayList<>();
    /**
     * Reset to true on each commit tap. Any failed check in the handler sets it to false, which
     * blocks submission.
     */
    private boolean isLegal = true;
    /**
     * Index of the selected card. It is a field so the runnable posted in getCardList reads the
     * value chosen in that call.
     */
    private int loction;
    /**
     * Start as empty strings rather than null, so the agreement URL can encode them before any
     * card is selected.
     */
    private String bankName="",bankNum="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_agent;
    }

    @Override
    public void initView() {
        // Order matters: the presenter and adapter must exist before onResume calls getCardList,
        // which uses both.
        title.setTitle("经纪人申请");
        initRuleText();
        mPresenter = new ApplyAgentPresenter(this, this);
        uid = SharedPreferencesHelper.getInstance(this).getStringValue("uid");
        token= SharedPreferencesHelper.getInstance(this).getStringValue("token");
        mAdapter=new AddCardAdapter(this,cardLs);
        mListView.setAdapter(mAdapter);
        // Tapping a row copies that card's id, bank name and number into the selection fields that
        // the commit and agreement URL read.
        mAdapter.setOnItemClickListener(new AddCardAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, CardInfo data) {
                if(cardLs.size()>0){
                    cardBindId = data.getId();
                    bankName=data.getBankname();
                    bankNum=data.getCardnum();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and after every return from a sub-screen, so a card added in
        // AddCardActivity appears in the list.
        mPresenter.getCardList(SharedPreferencesHelper.getInstance(this).getStringValue("uid"));
    }

    @OnClick({R.id.idCardPositive_take_carme, R.id.idCardReverse_take_carme, R.id.apply_agent_card_add_text, R.id.apply_agent_commit_btn, R.id.apply_agent_agreement_one_lin, R.id.apply_agent_agreement_two_lin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.idCardPositive_take_carme:
                hideKeyboard(view);
                // Without camera permission, the request is made under 1005 (front) or 1006
                // (back), and onRequestPermissionsResult launches the camera if it is granted.
                // Otherwise the camera opens directly with type "1" or "2" under result code 1003
                // or 1004.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // 申请相机权限
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA},
                            1005);
                    return;
                } else {
                    Intent SpecIntent = new Intent(this, SpeCameraActivity.class);
                    SpecIntent.putExtra("type", "1");
                    startActivityForResult(SpecIntent, 1003);
                }

                break;
            case R.id.idCardReverse_take_carme:
                hideKeyboard(view);
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // 申请相机权限
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA},
                            1006);

                } else {
                    Intent reverseIntent = new Intent(this, SpeCameraActivity.class);
                    reverseIntent.putExtra("type", "2");
                    startActivityForResult(reverseIntent, 1004);
                }

                break;
            // The new card's id comes back through onActivityResult code 1001.
            case R.id.apply_agent_card_add_text:
                Intent intent = new Intent(this, AddCardActivity.class);
                startActivityForResult(intent, 1001);
                break;
            case R.id.apply_agent_agreement_one_lin:
                Intent agIntent=new Intent(this,AgreementWeb.class);
                agIntent.putExtra("title","第三方代理协议");
                try {
                    // The query carries the current name, ID number, stored mobile, and selected
                    // bank name and number, each URL-encoded as UTF-8. This means the agreement
                    // page shows whatever is in the form when it is tapped.
                    agIntent.putExtra("url", "https://app.agentportal.example/html/gywm/agreeTxt.html?clientType=app&name="+ URLEncoder.encode(new String(nameEdit.getText().toString().getBytes("UTF-8")),"UTF-8")+"&idCard="+URLEncoder.encode(new String(idNoEdit.getText().toString().getBytes("UTF-8")),"UTF-8")+"&mobile="+URLEncoder.encode(new String(SharedPreferencesHelper.getInstance(this).getStringValue("mobile").getBytes("UTF-8")),"UTF-8")+"&bankName="+URLEncoder.encode(new String(bankName.getBytes("UTF-8")),"UTF-8")+"&bankNum="+URLEncoder.encode(new String(bankNum.getBytes("UTF-8")),"UTF-8"));

                } catch (UnsupportedEncodingException e) {
                    // If encoding fails, the stack trace is printed and the screen still starts,
                    // with no url extra.
                    e.printStackTrace();
                }
                // Acceptance returns as RESULT_OK with code 1007. Only the name is passed to the
                // second agreement below, which returns under code 1008.
                startActivityForResult(agIntent,1007);
                break;
            case R.id.apply_agent_agreement_two_lin:
                Intent agIntent1=new Intent(this,AgreementWeb.class);
                agIntent1.putExtra("title","个人承诺书");
                try {
                    agIntent1.putExtra("url", "https://app.agentportal.example/html/gywm/grcns.html?clientType=app&name="+URLEncoder.encode(new String(nameEdit.getText().toString().getBytes("UTF-8")),"UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                startActivityForResult(agIntent1,1008);
                break;
            case R.id.apply_agent_commit_btn:
                // Validation is routed through the handler as message 1, so it runs in a later
                // pass of the main looper rather than inside the click callback.
                isLegal = true;
                Message msg = Message.obtain();
                msg.what = 1;
                handler.sendMessage(msg);

                break;
        }
    }

    /**
     * 自动隐藏界面键盘
     */
    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive reports whether any view is receiving input. The window token of the tapped
        // view identifies the window whose keyboard is hidden.
        boolean isOpen = imm.isActive();
        if (isOpen) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Codes 1005 and 1006 mirror the two camera branches in onClick: on grant they start the
        // same intent with the same result code. A denial or an empty result array shows a toast.
        if (requestCode == 1005) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent SpecIntent = new Intent(this, SpeCameraActivity.class);
                SpecIntent.putExtra("type", "1");
                startActivityForResult(SpecIntent, 1003);
            } else {
                Toast.makeText(this, "请允许权限", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 1006) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent reverseIntent = new Intent(this, SpeCameraActivity.class);
                reverseIntent.putExtra("type", "2");
                startActivityForResult(reverseIntent, 1004);
            } else {
                Toast.makeText(this, "请允许权限", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Any other request code falls through to the base class.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 富文本显示
     */
    public void initRuleText() {
        SpannableString spanableInfo = new SpannableString("申请经纪人资格需拍照上传下材并签订协议，详细规则请点击阅读《经纪人规则》");
        // The span runs from the index of 《 up to but not including 》, so it covers the opening
        // mark and the rule name. For this text, only that bracketed title becomes clickable.
        int firsStar = spanableInfo.toString().indexOf("《");
        int firstEnd = spanableInfo.toString().indexOf("》");
        spanableInfo.setSpan(new Clickable(1, this), firsStar, firstEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ruleTextView.setText(spanableInfo);
        // Without LinkMovementMethod, the text view does not pass touches to spans, and the link
        // would not respond.
        ruleTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Created while the activity is being constructed, so it is tied to the main looper and can
     * touch views directly.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // No check returns early. Every failing field gets its own marker, so the user
                    // sees all problems from one tap.
                    if (TextUtils.isEmpty(idCardPositive)) {
                        idCardPositiveText.setVisibility(View.VISIBLE);
                        isLegal = false;
                    }
                    if (TextUtils.isEmpty(idCardReverse)) {
                        idCardReverseText.setVisibility(View.VISIBLE);
                        isLegal = false;
                    }
                    name = nameEdit.getText().toString().trim();
                    // The name is trimmed first. For example, " A " becomes "A", which has length
                    // 1 and is rejected: the text is cleared and a red hint is shown.
                    if (TextUtils.isEmpty(name) || name.length() < 2) {
                        nameEdit.setHint("请您输入真实姓名");
                        nameEdit.setText("");
                        nameEdit.setHintTextColor(Color.parseColor("#f54337"));
                        isLegal = false;
                    }
                    idCardNo = idNoEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(idCardNo)) {
                        idNoEdit.setHint("请您输入身份证号码");
                        idNoEdit.setText("");
                        idNoEdit.setHintTextColor(Color.parseColor("#f54337"));
                        isLegal = false;
                    } else if (!personIdValidation(idCardNo)) {
                        idNoEdit.setText("");
                        idNoEdit.setHint("请您输入正确的身份证号码");
                        idNoEdit.setHintTextColor(Color.parseColor("#f54337"));
                        isLegal = false;
                    }
                    if (TextUtils.isEmpty(cardBindId)) {
                        cardIdText.setVisibility(View.VISIBLE);
                        isLegal = false;
                    }
                    // Submission fails only when neither agreement has been accepted. Accepting
                    // either one is enough.
                    if(TextUtils.isEmpty(grlwfwxy)&&TextUtils.isEmpty(grcns)){
                        argeementOneText.setVisibility(View.VISIBLE);
                        argeementTwoText.setVisibility(View.VISIBLE);
                        isLegal = false;
                    }
                    if (isLegal) {
                        // Reached only when no check has set isLegal to false. The presenter
                        // reports success through addAgent.
                        mPresenter.addAgent(uid, name, idCardPositive, idCardReverse, "112_ZY", idCardNo, cardBindId,grlwfwxy,grcns,token);
                    }
                    break;
            }
        }
    };

    /**
     * Accepts 15 digits, 18 digits, or 17 digits followed by an uppercase X. No checksum is
     * computed. For example, "11010519491231002X" passes, while the same number ending in a
     * lowercase x fails.
     */
    private boolean personIdValidation(String text) {
        String regx = "[0-9]{17}X";
        String reg1 = "[0-9]{15}";
        String regex = "[0-9]{18}";
        return text.matches(regx) || text.matches(reg1) || text.matches(regex);
    }

    @Override
    public void getCardList(List<CardInfo> ls) {
        // The old list is cleared before the reference is swapped. If ls is empty, the adapter is
        // not given new data and the selection fields keep their previous values.
        cardLs.clear();
        cardLs=ls;
        if(cardLs.size()>0){
            mAdapter.setData(cardLs);
            // If the previous choice is still present it is reselected. Otherwise the last card is
            // chosen, including when cardBindId is set but no longer in the list.
            if(!TextUtils.isEmpty(cardBindId)){
                // A previous selection found in the new list keeps its index. Otherwise the last
                // card is used. For example, with ids a, b, c: a stored "b" gives 1, while a
                // stored "z" or an empty id gives 2.
                loction=cardLs.size()-1;
                for(int i=0;i<cardLs.size();i++){
                    if(cardLs.get(i).getId().equals(cardBindId)){
                        loction=i;
                        break;
                    }
                }
            }else{
                loction=cardLs.size()-1;
            }
            // Marking the row is posted to the list view's queue so it runs after the new data has
            // been set, using the loction value from this call.
            mListView.post(new Runnable() {
                @Override
                public void run() {
                    mAdapter.setPostion(loction);
                }
            });

            // The selection fields are updated right away, even though the row highlight is
            // applied later by the posted runnable.
            cardBindId=cardLs.get(loction).getId();
            bankName=cardLs.get(loction).getBankname();
            bankNum=cardLs.get(loction).getCardnum();
        }
    }

    @Override
    public void addAgent() {
        // firstTime tells the next screen it is reached straight after a new application. finish
        // removes this form from the back stack.
        Intent intent = new Intent(this, ApplyAgentStepActivity.class);
        intent.putExtra("firstTime", true);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed sub-screens change nothing. With RESULT_OK, data is read without a
        // null check.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    // Because onActivityResult runs before onResume, the card list fetched on
                    // resume reselects this id if it is present.
                    cardBindId = data.getStringExtra("picId");
                    break;
                case 1003:
                    // The returned photo address is stored for submission and shown. The
                    // explanation and error text are hidden, and the preview and success mark are
                    // shown. Case 1004 does the same for the back of the card.
                    idCardPositive = data.getStringExtra("resultUrl");
                    ImageLoaderUtils.getInstance().displayImage(this, idCardPositive, cardPosotoveImg);
                    cardPositiveExplainText.setVisibility(View.GONE);
                    idCardPositiveText.setVisibility(View.GONE);
                    cardPosotoveImg.setVisibility(View.VISIBLE);
                    cardPosotoveSucessImg.setVisibility(View.VISIBLE);
                    break;
                case 1004:
                    idCardReverse = data.getStringExtra("resultUrl");
                    ImageLoaderUtils.getInstance().displayImage(this, idCardReverse, cardReverseImg);
                    cardReverseExplainText.setVisibility(View.GONE);
                    idCardReverseText.setVisibility(View.GONE);
                    cardReverseImg.setVisibility(View.VISIBLE);
                    cardReverseSucessImg.setVisibility(View.VISIBLE);
                    break;
                case 1007:
                    // Accepting the first agreement clears the second, so the two agreements never
                    // both count as accepted. The marker text changes to the accepted label and
                    // the other marker is hidden.
                    grlwfwxy="true";
                    grcns="";
                    argeementOneText.setText("已同意");
                    argeementOneText.setVisibility(View.VISIBLE);
                    argeementTwoText.setVisibility(View.INVISIBLE);
                    break;
                case 1008:
                    argeementTwoText.setText("已同意");
                    argeementTwoText.setVisibility(View.VISIBLE);
                    argeementOneText.setVisibility(View.INVISIBLE);
                    // The mirror of 1007: the second agreement becomes the accepted one, and the
                    // first is cleared and its marker hidden.
                    grcns="true";
                    grlwfwxy="";
                    break;
            }
        }
    }
}
