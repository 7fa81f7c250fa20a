/*
 * A confirmation screen with a fixed title, whose message depends on a boolean intent extra.
 */
package com.obradex.vdisk.view.activity;

import android.widget.TextView;

import com.obradex.vdisk.R;
import com.obradex.vdisk.base.BaseActivity;
import com.obradex.vdisk.widget.TopBackView;

/**
 * 代理申请已提交（extra firstTime：刚刚提交）
 */
public class ApplyAgentStepActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_agent_step;
    }

    /**
     * A missing firstTime extra counts as false, so the screen then says the user has already
     * applied.
     */
    @Override
    public void initView() {
        ((TopBackView) findViewById(R.id.title)).setTitle("申请代理");
        ((TextView) findViewById(R.id.apply_step_text)).setText(getIntent().getBooleanExtra("firstTime", false)
                ? "您的代理申请已提交" : "您已申请代理");
    }
}
