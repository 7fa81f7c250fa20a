/*
 * Shows a customer service screen with six underlined labels and two buttons that open popups, one
 * centred and one sliding up from the bottom. The call popup's phone entry starts a phone call,
 * first asking for the CALL_PHONE runtime permission when it is not held;
 * onRequestPermissionsResult then places the call if the user grants it. initView sets the title,
 * inflates both popups once and underlines the labels. The helper field holds the popup shown
 * last, and the cancel button dismisses it.
 */
package com.obradex.vdisk.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obradex.vdisk.R;
import com.obradex.vdisk.base.BaseActivity;
import com.obradex.vdisk.utils.PopupWindowHelper;
import com.obradex.vdisk.widget.TopBackView;

import java.util.ArrayList;
import java.util.List;

public class CustomerServiceActivity extends BaseActivity {

    @BindView(R.id.top)
    TopBackView top;
    @BindView(R.id.tv_TradeTime)
    TextView tvTradeTime;
    @BindView(R.id.tv_ChuRuTime)
    TextView tvChuRuTime;
    @BindView(R.id.tv_Price)
    TextView tvPrice;
    @BindView(R.id.tv_Scale)
    TextView tvScale;
    @BindView(R.id.tv_Explain)
    TextView tvExplain;
    @BindView(R.id.tv_GuiZe)
    TextView tvGuiZe;
    private View popup_service;
    private PopupWindowHelper helper;
    private View popup_call;
    private static final int  MY_PERMISSIONS_REQUEST_CALL_PHONE= 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_service;
    }

    @Override
    public void initView() {
        top.setTitle("客服");
        initPop();
        setTextFlag();
    }

    /**
     * setFlags replaces every paint flag with the underline flag alone, which is why anti-aliasing
     * is switched back on straight after.
     */
    private void setTextFlag() {
        List<TextView> list=new ArrayList<>();
        list.add(tvTradeTime);
        list.add(tvChuRuTime);
        list.add(tvPrice);
        list.add(tvScale);
        list.add(tvExplain);
        list.add(tvGuiZe);
        for (int i = 0; i < list.size(); i++) {
            list.get(i).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//添加下划线
            list.get(i).getPaint().setAntiAlias(true);//抗锯齿
        }

    }

    /**
     * Both popup views are inflated once with no parent and reused on every click; only the call
     * popup's phone and cancel entries get listeners here.
     */
    private void initPop() {
        popup_service = LayoutInflater.from(mContext).inflate(R.layout.popup_service, null);
        popup_call = LayoutInflater.from(mContext).inflate(R.layout.popup_call, null);
        TextView tvPhone = (TextView) popup_call.findViewById(R.id.tv_Phone);
        TextView tvCancel = (TextView) popup_call.findViewById(R.id.tv_Cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // helper is assigned in onClick before any popup is shown, so this dismisses
                // whichever popup is currently open.
                helper.dismiss(CustomerServiceActivity.this);
            }
        });
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Call(v);
            }
        });

    }

    /**
     * tv_Call opens the service popup in the centre and tv_Contact opens the call popup from the
     * bottom; each click wraps the same pre-inflated view in a new PopupWindowHelper.
     */
    @OnClick({R.id.tv_Call, R.id.tv_Contact})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_Call:
                helper = new PopupWindowHelper(popup_service);
                helper.showFromCenter(view, this);
                break;
            case R.id.tv_Contact:
                helper = new PopupWindowHelper(popup_call);
                helper.showFromBottom(view, this);
                break;
        }
    }

    /**
     * Places the call at once if CALL_PHONE is held; otherwise it only requests the permission,
     * and the call follows in onRequestPermissionsResult once the user grants it.
     */
    public void Call(View view) {
      //6.0权限检查
        if(ContextCompat.checkSelfPermission(CustomerServiceActivity.this,
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(CustomerServiceActivity.this,
                    new String[]{Manifest.permission.CALL_PHONE},
                    MY_PERMISSIONS_REQUEST_CALL_PHONE);
        }else{
            callPhone();
        }
    }
     /**
      * The permission check here returns quietly when CALL_PHONE is still missing, because
      * starting an ACTION_CALL intent without it throws a SecurityException.
      */
     public void callPhone(){
       Uri data = Uri.parse("tel:" + "010-55501234");
      Intent intent = new Intent(Intent.ACTION_CALL, data);
      if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) !=
              PackageManager.PERMISSION_GRANTED) {
          return;
      }
         startActivity(intent);
    }

    /**
     * 获取权限后的回调方法
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {

        // Only request code 1 is handled here and other codes go to the base class; grantResults
        // can be empty when the request is interrupted, hence the length check before element 0.
        switch (requestCode){
            case MY_PERMISSIONS_REQUEST_CALL_PHONE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone();
                }
                break;
            }
            default:{
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
            }
        }
    }
}
