/*
 * Extends the web page screen by making its agree button visible and handling a tap on it.
 */
package com.obradex.vdisk.view.activity;

import android.view.View;

import com.obradex.vdisk.R;

/**
 * 协议网页：同意后返回RESULT_OK
 */
public class AgreementWeb extends WebActivity {

    @Override
    public void initView() {
        // The parent's initView runs first, so the page is set up before the button is used.
        super.initView();
        View agreeBtn = findViewById(R.id.web_agree_btn);
        // Leaving without a tap keeps the default canceled result, so a caller can go on only when
        // it gets RESULT_OK.
        agreeBtn.setVisibility(View.VISIBLE);
        agreeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
