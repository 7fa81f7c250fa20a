/*
 * Drives a SeekBar from press-and-hold buttons and mirrors its progress into a TextView. Pressing
 * an ImageView starts a single-thread scheduled executor that moves the bar one step every 100 ms,
 * and release or cancel shuts it down. The executor is held in a field of the one shared instance,
 * so only one bar steps at a time: starting a new run stops the previous one.
 */
package com.obradex.vdisk.utils;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TextUtils {

    private static class SingletonHolder {
        private static TextUtils instance = new TextUtils();
    }
    private TextUtils(){

    }
    public static TextUtils getInstance(){
        return SingletonHolder.instance;
    }

    /**
     * The running step executor, or null when idle; each start replaces it and stopAddOrSubtract
     * clears it.
     */
    private ScheduledExecutorService scheduledExecutor;
    /**
     * Shared step counter. Each step starts from the bar's current progress and stays within
     * the bar's range.
     */
    public int anInt;


    /**
     * 加速
     */
    public void updateAddtract(final SeekBar bar) {
        // Stopping first means a second press, on any bar, cancels the earlier run rather than
        // leaving two tasks running.
        stopAddOrSubtract();
        scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        // Initial delay 0, so the first step happens on press, then 100 ms between the end of one
        // step and the next. Example: progress 98 with max 100 gives 99, then 100, then stays at
        // 100 until stopped.
        scheduledExecutor.scheduleWithFixedDelay(new Runnable() {
            @Override public void run() {
                anInt = Math.min(bar.getProgress() + 1, bar.getMax());
                bar.setProgress(anInt);
            }
        }, 0, 100, TimeUnit.MILLISECONDS);
    }

    /**
     * 减速
     */
    public void updateSubtract(final SeekBar bar) {
        stopAddOrSubtract();
        scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        scheduledExecutor.scheduleWithFixedDelay(new Runnable() {
            @Override public void run() {
                // Example: progress 1 gives 0, and every later tick stays at 0.
                anInt = Math.max(bar.getProgress() - 1, 0);
                bar.setProgress(anInt);
            }
        }, 0, 100, TimeUnit.MILLISECONDS);
    }


    /**
     * 减速
     * @param sub
     */
    public void SubLongTouch(ImageView sub, final SeekBar seekBar){
        // Starts stepping down on press and stops on release or cancel.
        // Returning true consumes the gesture.
        sub.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Goes through getInstance, the same singleton, so this press uses and replaces
                // the shared executor.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    TextUtils.getInstance().updateSubtract(seekBar);
                } else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    TextUtils.getInstance().stopAddOrSubtract();
                }
                return true;
            }
        });
    }

    /**
     * 加速
     * @param sub
     */
    public void AddLongTouch(ImageView sub, final SeekBar seekBar){
        // Starts stepping up on press and stops on release or cancel, like SubLongTouch.
        sub.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    TextUtils.getInstance().updateAddtract(seekBar);
                } else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    TextUtils.getInstance().stopAddOrSubtract();
                }
                return true;
            }
        });
    }


    /**
     * seekbar进度改变
     * @param seekBar
     * @param tv
     */
    public void chanageSeekBar(final SeekBar seekBar, final TextView tv){
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Shows progress plus one, so progress 0 shows 1 and progress 9 shows 10.
                tv.setText("" + (progress+1));
                if( progress == 0) {
                    tv.setText("1");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }




    /**
     * shutdownNow stops the periodic task from running again; setting null makes later calls do
     * nothing.
     */
    public void stopAddOrSubtract() {
        if (scheduledExecutor != null) {
            scheduledExecutor.shutdownNow();
            scheduledExecutor = null;
        }
    }
}
