/*
 * Shows a page in a WebView, using the title and url passed in the starting Intent. title and
 * webView are protected so subclasses can change them after calling super.initView.
 */
package com.obradex.vdisk.view.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obradex.vdisk.R;
import com.obradex.vdisk.api.APPRestClient;
import com.obradex.vdisk.base.BaseActivity;
import com.obradex.vdisk.widget.TopBackView;

/**
 * 网页：标题（extra title）和加载url（extra url）的WebView
 */
public class WebActivity extends BaseActivity {

    protected TopBackView title;
    protected WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        title = (TopBackView) findViewById(R.id.title);
        webView = (WebView) findViewById(R.id.web_view);
        title.setTitle(getIntent().getStringExtra("title"));
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // The raw url extra goes through APPRestClient.url before it is loaded.
        webView.loadUrl(APPRestClient.url(getIntent().getStringExtra("url")));
    }
}
