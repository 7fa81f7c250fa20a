/*
 * Gives every activity the same start-up order: register with AppManager, set the layout from
 * getLayoutId, bind views with ButterKnife, then call initView.
 */
package com.obradex.vdisk.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.obradex.vdisk.utils.AppManager;

import butterknife.ButterKnife;

/**
 * Activity基类：设置布局、绑定控件后调用initView()
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        AppManager.getAppManager().addActivity(this);
        setContentView(getLayoutId());
        // Binding must come after setContentView so the annotated views exist, and initView runs
        // last so it can use them.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        AppManager.getAppManager().finishActivity(this);
        super.onDestroy();
    }

    public abstract int getLayoutId();

    public abstract void initView();
}
