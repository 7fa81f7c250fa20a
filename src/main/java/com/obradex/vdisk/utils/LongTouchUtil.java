package com.obradex.vdisk.utils;

import android.os.Handler;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Singleton. While a +/- button is held it posts a message whose what is the button's view id to
 * the given handler, first after 500 ms (so a plain tap posts nothing) and then every 200 ms.
 */
public class LongTouchUtil {

    private static class SingletonHolder {
        private static LongTouchUtil instance = new LongTouchUtil();
    }

    private LongTouchUtil() {

    }

    public static LongTouchUtil getInstance() {
        return SingletonHolder.instance;
    }

    private ScheduledExecutorService scheduledExecutor;

    /**
     * 长按加减
     */
    public void updateAddOrSubtract(final int viewId, final Handler handler) {
        // Any earlier schedule is stopped first, so two held buttons never post together.
        stopAddOrSubtract();
        scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        scheduledExecutor.scheduleWithFixedDelay(new Runnable() {
            @Override public void run() {
                // Runs on the executor's thread; the message, with what set to viewId, is handled
                // on the handler's thread.
                handler.obtainMessage(viewId).sendToTarget();
            }
        }, 500, 200, TimeUnit.MILLISECONDS);
    }

    /**
     * 停止; safe to call repeatedly.
     */
    public void stopAddOrSubtract() {
        if (scheduledExecutor != null) {
            // A message already sent still reaches the handler after shutdown.
            scheduledExecutor.shutdownNow();
            scheduledExecutor = null;
        }
    }
}
