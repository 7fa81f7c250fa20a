/*
 * A single screen with an enter button. The button opens the main screen and finishes this one, so
 * Back from the main screen does not come back here.
 */
package com.obradex.vdisk.view.activity;

import android.content.Intent;
import android.view.View;

import com.obradex.vdisk.MainActivity;
import com.obradex.vdisk.R;
import com.obradex.vdisk.base.BaseActivity;

/**
 * 引导页：首次启动和升级后显示，点击进入主界面
 */
public class GuideActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initView() {
        findViewById(R.id.guide_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The main screen is started before finish, so the app always has a screen in
                // front.
                startActivity(new Intent(GuideActivity.this, MainActivity.class));
                finish();
            }
        });
    }
}
