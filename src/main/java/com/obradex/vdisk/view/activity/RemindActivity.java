/*
 * Remind screen that sets window attributes on start: screen width, 0.8 alpha, and a y offset of
 * minus the screen height. finish plays window_close_anim as the exit animation. The back key is
 * not passed to the default handling.
 */
package com.obradex.vdisk.view.activity;

import android.view.KeyEvent;
import android.view.WindowManager;

import com.obradex.vdisk.R;
import com.obradex.vdisk.base.BaseActivity;
import com.obradex.vdisk.utils.ScreenUtils;

public class RemindActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_remind;
    }

    @Override
    public void initView() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(this);
        layoutParams.alpha = 0.8f;
        layoutParams.x = 0;
        layoutParams.y = -(ScreenUtils.getScreenHeight(this));
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.window_close_anim, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Returns before super, so the activity's default back handling never runs and back
            // does not close this screen.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
