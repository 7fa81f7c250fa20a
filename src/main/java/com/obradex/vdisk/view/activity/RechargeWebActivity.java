/*
 * Keeps WebActivity's page loading but replaces the title with 充值 and turns on JavaScript in the
 * inherited WebView.
 */
package com.obradex.vdisk.view.activity;

/**
 * 充值支付网页（extra url）
 */
public class RechargeWebActivity extends WebActivity {

    @Override
    public void initView() {
        super.initView();
        title.setTitle("充值");
        webView.getSettings().setJavaScriptEnabled(true);
    }
}
