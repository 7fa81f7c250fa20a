/*
 * Turns seek bar drags and button touches into Handler messages. Each progress change posts, 100
 * ms later, a message with the bar's view id as what and the progress as a float under "key". User
 * drags on the listed bars are first snapped to a multiple of 10 from 0 to 50, by comparing
 * against the progress saved when the drag began. That saved start and the reported value are
 * fields of the one shared instance, so every wired bar overwrites the same pair. Button touches
 * hand the view id and Handler to LongTouchUtil.
 */
package com.obradex.vdisk.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.obradex.vdisk.R;

import java.util.List;

/**
 * Singleton whose installed listeners are anonymous inner classes of the one instance, so all of
 * them read and write the same pro, pro1 and reTime fields.
 */
public class SeekBarStateChangeUtils {

    /**
     * Progress saved in onStartTrackingTouch for the listed bars; the snapping compares the new
     * progress with it to decide direction. It starts at 0 and is not reset after a drag, so it
     * keeps the start of the last drag on any listed bar.
     */
    private float pro = 0;
    /**
     * Value about to be reported; overwritten at the start of every progress change before the
     * message is built.
     */
    private float pro1 = 0;

    private SeekBarStateChangeUtils() {

    }

    /**
     * Holder class is initialised by the JVM on the first getInstance call, so the instance is
     * created lazily and only once.
     */
    private static class SingletonHolder {
        private static final SeekBarStateChangeUtils INSTANCE = new SeekBarStateChangeUtils();
    }

    public static final SeekBarStateChangeUtils getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 委托
     *
     * @param views   委托止盈止损SeekBar
     * @param handler 进度
     */
    public void ChangeSeekBar(final List<SeekBar> views, final Handler handler) {

        // A SeekBar keeps a single change listener, so this replaces whatever was set before,
        // including one set by ChangeChicangSeekBar for the same bar.
        for (int i = 0; i < views.size(); i++) {

            views.get(i).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    // The raw progress is sent unchanged for changes not made by the user and for
                    // bars other than seekBar_ZhiSun and seekBar_ZhiYing.
                    pro1 = seekBar.getProgress();
                    if (fromUser) {
                        if (seekBar.getId() == R.id.seekBar_ZhiSun || seekBar.getId() == R.id.seekBar_ZhiYing) {

                            // Direction is judged against the start of the drag, not the previous
                            // step. Example: drag began at 20; progress 23 gives 23 - 20 > 0 and
                            // falls in (20, 30], so 30 is sent; progress 45 reaches the else
                            // branch and sends 50.
                            if (pro1 - pro > 0) {

                                if (pro1 > 0 && pro1 <= 10) {
                                    pro1 = 10f;
                                } else if (pro1 > 10 && pro1 <= 20) {
                                    pro1 = 20f;
                                } else if (pro1 > 20 && pro1 <= 30) {
                                    pro1 = 30f;
                                } else if (pro1 > 30 && pro1 <= 40) {
                                    pro1 = 40f;
                                } else {
                                    pro1 = 50f;
                                }

                            } else if (pro1 - pro <= 0) {
                                // Reached when progress is at or below the start, including no
                                // movement. Example: start 20, progress 17 falls in (10, 20] and
                                // sends 20; progress 0 sends 0. Only the message carries the
                                // snapped value; the bar keeps its raw progress.
                                if (pro1 > 40 && pro1 <= 50) {
                                    pro1 = 50f;
                                } else if (pro1 > 30 && pro1 <= 40) {
                                    pro1 = 40f;
                                } else if (pro1 > 20 && pro1 <= 30) {
                                    pro1 = 30f;
                                } else if (pro1 > 10 && pro1 <= 20) {
                                    pro1 = 20f;
                                } else if (pro1 > 0 && pro1 <= 10) {
                                    pro1 = 10f;
                                } else {
                                    pro1 = 0f;
                                }
                            }
                        }
                    }
                    // Every change queues its own message with the same 100 ms delay, so a fast
                    // drag yields one message per change, delivered in order.
                    bundle.putFloat("key", pro1);
                    message.setData(bundle);
                    message.what = seekBar.getId();
                    handler.sendMessageDelayed(message, 100);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // Only the two snapped bars save a start value; touching any other bar leaves
                    // pro as it was.
                    if (seekBar.getId() == R.id.seekBar_ZhiSun || seekBar.getId() == R.id.seekBar_ZhiYing) {
                        pro = seekBar.getProgress();
                    }
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });

        }
    }

    /**
     * 持仓seekbar
     *
     * @param views   持仓止盈止损seekbar
     * @param handler 进度
     */
    public void ChangeChicangSeekBar(final List<SeekBar> views, final Handler handler) {
        // Same snapping as ChangeSeekBar, but over six bar ids, plus a what-only message when a
        // drag on one of them ends.
        for (int i = 0; i < views.size(); i++) {

            views.get(i).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    pro1 = seekBar.getProgress();
                    if (fromUser) {
                        if (seekBar.getId() == R.id.seekBar_ZhiSun || seekBar.getId() == R.id.seekBar_ZhiYing
                                || seekBar.getId() == R.id.seekBar_ZhiSun1 || seekBar.getId() == R.id.seekBar_ZhiYing1
                                || seekBar.getId() == R.id.seekBar_ZhiSun2 || seekBar.getId() == R.id.seekBar_ZhiYing2) {

                            // Example: a drag on seekBar_ZhiYing2 that began at 10 and reaches 12
                            // sends 20, as in ChangeSeekBar.
                            if (pro1 - pro > 0) {

                                if (pro1 > 0 && pro1 <= 10) {
                                    pro1 = 10f;
                                } else if (pro1 > 10 && pro1 <= 20) {
                                    pro1 = 20f;
                                } else if (pro1 > 20 && pro1 <= 30) {
                                    pro1 = 30f;
                                } else if (pro1 > 30 && pro1 <= 40) {
                                    pro1 = 40f;
                                } else {
                                    pro1 = 50f;
                                }

                            } else if (pro1 - pro <= 0) {
                                if (pro1 > 40 && pro1 <= 50) {
                                    pro1 = 50f;
                                } else if (pro1 > 30 && pro1 <= 40) {
                                    pro1 = 40f;
                                } else if (pro1 > 20 && pro1 <= 30) {
                                    pro1 = 30f;
                                } else if (pro1 > 10 && pro1 <= 20) {
                                    pro1 = 20f;
                                } else if (pro1 > 0 && pro1 <= 10) {
                                    pro1 = 10f;
                                } else {
                                    pro1 = 0f;
                                }
                            }
                        }
                    }
                    bundle.putFloat("key", pro1);
                    message.setData(bundle);
                    message.what = seekBar.getId();
                    handler.sendMessageDelayed(message, 100);
                }

                //拖动条开始拖动的时候调用
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // Saves the drag start for all six snapped bars, overwriting the value any
                    // earlier bar left.
                    if (seekBar.getId() == R.id.seekBar_ZhiSun || seekBar.getId() == R.id.seekBar_ZhiYing
                            || seekBar.getId() == R.id.seekBar_ZhiSun1 || seekBar.getId() == R.id.seekBar_ZhiYing1
                            || seekBar.getId() == R.id.seekBar_ZhiSun2 || seekBar.getId() == R.id.seekBar_ZhiYing2) {
                        pro = seekBar.getProgress();
                    }
                }

                //拖动条停止拖动的时候调用
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // On release, each of the six bars maps to its own what from 1 to 6 and sends
                    // a message with no data after 100 ms. The Handler gets these alongside the
                    // id-coded progress messages and must tell them apart by what. Resource ids
                    // differ, so at most one branch sends, and other bars send nothing.
                    Message message = new Message();
                    if (seekBar.getId() == R.id.seekBar_ZhiSun) {

                        message.what = 1;
                        handler.sendMessageDelayed(message, 100);
                    }
                    if (seekBar.getId() == R.id.seekBar_ZhiYing) {
                        message.what = 2;
                        handler.sendMessageDelayed(message, 100);
                    }
                    if (seekBar.getId() == R.id.seekBar_ZhiSun1) {
                        message.what = 3;
                        handler.sendMessageDelayed(message, 100);
                    }
                    if (seekBar.getId() == R.id.seekBar_ZhiYing1) {
                        message.what = 4;
                        handler.sendMessageDelayed(message, 100);
                    }
                    if (seekBar.getId() == R.id.seekBar_ZhiSun2) {
                        message.what = 5;
                        handler.sendMessageDelayed(message, 100);
                    }
                    if (seekBar.getId() == R.id.seekBar_ZhiYing2) {
                        message.what = 6;
                        handler.sendMessageDelayed(message, 100);
                    }

                }
            });

        }
    }

    /**
     * Time in ms of the last ACTION_DOWN on any view wired by the list LongTouchListener. It
     * starts at 0, so the first press always passes the 200 ms check.
     */
    private double reTime;

    /**
     * 委托 btn的长按
     *
     * @param views   + --按钮
     * @param handler 进度
     */
    public void LongTouchListener(final List<View> views, final Handler handler) {
        // Each view gets its own listener; all of them share reTime and the single LongTouchUtil
        // instance.
        for (int i = 0; i < views.size(); i++) {
            views.get(i).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Every event stops any running step first, so a move or cancel ends it as
                    // well, not only ACTION_UP.
                    LongTouchUtil.getInstance().stopAddOrSubtract();
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // Presses under 200 ms after the previous one do not start a step.
                        // Example: downs at 1000 and 1150 start only the first; reTime still
                        // becomes 1150, so a down at 1300 is skipped and one at 1400 starts.
                        if ((System.currentTimeMillis() - reTime) >= 200) {
                            LongTouchUtil.getInstance().updateAddOrSubtract(v.getId(), handler);
                        }
                        reTime = System.currentTimeMillis();
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        LongTouchUtil.getInstance().stopAddOrSubtract();
                    }
                    // Returning false leaves the event to the view's own touch handling; later
                    // events of the gesture reach this listener only if that handling consumes the
                    // down.
                    return false;
                }
            });
        }
    }

    /**
     * 委托seekbar
     *
     * @param hotSeekBar
     * @param hotSeekBar1
     * @param handler
     */
    public void ChangeSeekBar(SeekBar hotSeekBar, SeekBar hotSeekBar1, final Handler handler) {
        // Unlike the list overloads, there is no snapping: the local pro shadows the field, so the
        // shared start value is neither read nor changed.
        hotSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                float pro = seekBar.getProgress();
                bundle.putFloat("key", pro);
                message.setData(bundle);
                message.what = seekBar.getId();
                handler.sendMessageDelayed(message, 100);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        hotSeekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                float pro = seekBar.getProgress();
                bundle.putFloat("key", pro);
                message.setData(bundle);
                message.what = seekBar.getId();
                handler.sendMessageDelayed(message, 100);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * 委托 btn长按
     *
     * @param add
     * @param add_zs_point1
     * @param cut_zs
     * @param cut_zs_point1
     * @param handler
     */
    public void LongTouchListener(View add, View add_zs_point1, View cut_zs, View cut_zs_point1, final Handler handler) {

        // Each of the four listeners starts on every ACTION_DOWN without a gap check and stops
        // only on ACTION_UP. Returning true consumes every event, so the view's own click handling
        // is not reached.
        add.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    LongTouchUtil.getInstance().updateAddOrSubtract(v.getId(), handler);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    LongTouchUtil.getInstance().stopAddOrSubtract();
                }
                return true;
            }
        });
        add_zs_point1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    LongTouchUtil.getInstance().updateAddOrSubtract(v.getId(), handler);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    LongTouchUtil.getInstance().stopAddOrSubtract();
                }
                return true;
            }
        });
        cut_zs.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    LongTouchUtil.getInstance().updateAddOrSubtract(v.getId(), handler);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    LongTouchUtil.getInstance().stopAddOrSubtract();
                }
                return true;
            }
        });
        cut_zs_point1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    LongTouchUtil.getInstance().updateAddOrSubtract(v.getId(), handler);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    LongTouchUtil.getInstance().stopAddOrSubtract();
                }
                return true;
            }
        });

    }

}
