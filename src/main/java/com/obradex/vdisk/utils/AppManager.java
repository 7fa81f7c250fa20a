package com.obradex.vdisk.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * Stack of the app's open activities, so they can all be closed at once.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /**
     * 添加Activity到堆栈 (BaseActivity.onCreate)
     */
    public void addActivity(Activity activity) {
        // An activity added twice is held twice; remove in finishActivity drops only the first
        // copy.
        activityStack.add(activity);
    }

    /**
     * 结束指定的Activity and drop it from the stack. From onDestroy it only drops it, since a
     * destroyed activity is not finished again (which keeps configuration changes harmless).
     */
    public void finishActivity(Activity activity) {
        activityStack.remove(activity);
        // isDestroyed needs API 17 or later.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        // finish() does not destroy at once, so onDestroy removals come after this loop and the
        // clear, not during them.
        for (Activity activity : activityStack) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
