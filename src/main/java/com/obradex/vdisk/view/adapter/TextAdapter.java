/*
 * Shows a list of PlanBean team entries as rows that each hold two seek bars, each with a label
 * and minus and plus buttons, plus a tap area that runs ExpandAnimation on a second panel. Binding
 * a row wires the four buttons through touch helpers. A press starts a single-thread scheduler
 * that moves the bar one step at once and then every 100 ms, and a release or cancel shuts it
 * down. Each bar's change listener writes its progress plus one into its label. The scheduler
 * field and the two counters belong to the adapter, so all rows and buttons share them, and each
 * new press replaces the stored scheduler.
 */
package com.obradex.vdisk.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obradex.vdisk.R;
import com.obradex.vdisk.bean.PlanBean;
import com.obradex.vdisk.decoration.ExpandAnimation;
import com.obradex.vdisk.view.adapter.helper.BaseRecyclerAdapterHelper;
import com.obradex.vdisk.view.adapter.helper.BaseViewHolder;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TextAdapter extends BaseRecyclerAdapterHelper<PlanBean.TeamListBean.TeamInfo> {

    /**
     * Scheduler of the latest press. It is set on ACTION_DOWN, then shut down and nulled on
     * ACTION_UP or ACTION_CANCEL by whichever helper's listener receives that event.
     */
    private ScheduledExecutorService scheduledExecutor;
    /**
     * Step counter behind the ZhiSun seek bars; each step starts from the pressed bar's own
     * progress, so a row never continues from the value reached in another.
     */
    public int anInt = 0;
    /**
     * Counterpart of anInt for the ZhiYing bars: it holds the target progress of the last step,
     * one below or one above the bar's progress, is written on the scheduler thread and is shared
     * by all rows.
     */
    public int anInt1 = 0;

    public TextAdapter(Context context, List<PlanBean.TeamListBean.TeamInfo> list) {
        super(context);
        // The list is kept by reference, so the adapter reads the caller's list rather than a
        // copy.
        mList = list;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params but leaves attaching it to RecyclerView.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_text, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        // These run on every bind, and each setter replaces the earlier listener on that view
        // instead of adding another one.
        SubLongTouchS(viewHolder.ivZhiSunSub, viewHolder.seekBarZhiSun);
        AddLongTouchS(viewHolder.ivZhiSunAdd, viewHolder.seekBarZhiSun);
        SubLongTouchY(viewHolder.ivZhiYingSub, viewHolder.seekBarZhiYing);
        AddLongTouchY(viewHolder.ivZhiYingAdd, viewHolder.seekBarZhiYing);


        viewHolder.llChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new ExpandAnimation is made on each tap; ivChange and the value 500 are only
                // passed through to it.
                ExpandAnimation expandAnimation = new ExpandAnimation(viewHolder.ivChange, viewHolder.linearLayoutStop, 500);
                viewHolder.linearLayoutStop.startAnimation(expandAnimation);
            }
        });

        viewHolder.seekBarZhiYing.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The label runs one ahead of the progress, so progress 0 shows 1 and progress 9
                // shows 10, and the label never reads 0.
                viewHolder.tvZhiYing.setText("" + (i + 1));
                if (i == 0) {
                    viewHolder.tvZhiYing.setText("1");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        viewHolder.seekBarZhiSun.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Same one-ahead mapping for the ZhiSun bar. The label follows both user drags and
                // long-press steps, because the fromUser flag is not checked.
                viewHolder.tvZhiSun.setText("" + (i + 1));
                if (i == 0) {
                    viewHolder.tvZhiSun.setText("1");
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
     * Static, so holders keep no reference to the adapter. Its fields are package-visible because
     * the binder writes to them directly.
     */
    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_BuyDirection)
        TextView tvBuyDirection;
        @BindView(R.id.tv_Weight)
        TextView tvWeight;
        @BindView(R.id.tv_PlAmount)
        TextView tvPlAmount;
        @BindView(R.id.tv_Count)
        TextView tvCount;
        @BindView(R.id.tv_BuyPrice)
        TextView tvBuyPrice;
        @BindView(R.id.tv_SellPrice)
        TextView tvSellPrice;
        @BindView(R.id.tv_BaoBen)
        TextView tvBaoBen;
        @BindView(R.id.textView13)
        TextView textView13;
        @BindView(R.id.iv_change)
        ImageView ivChange;
        @BindView(R.id.ll_Change)
        AutoLinearLayout llChange;
        @BindView(R.id.tv_PingCang)
        TextView tvPingCang;
        @BindView(R.id.iv_ZhiSunSub)
        ImageView ivZhiSunSub;
        @BindView(R.id.tv_ZhiSun)
        TextView tvZhiSun;
        @BindView(R.id.seekBar_ZhiSun)
        SeekBar seekBarZhiSun;
        @BindView(R.id.iv_ZhiSunAdd)
        ImageView ivZhiSunAdd;
        @BindView(R.id.iv_ZhiYingSub)
        ImageView ivZhiYingSub;
        @BindView(R.id.tv_ZhiYing)
        TextView tvZhiYing;
        @BindView(R.id.seekBar_ZhiYing)
        SeekBar seekBarZhiYing;
        @BindView(R.id.iv_ZhiYingAdd)
        ImageView ivZhiYingAdd;
        @BindView(R.id.linearLayout_Stop)
        AutoLinearLayout linearLayoutStop;
        @BindView(R.id.Num1)
        AutoLinearLayout Num1;

        ViewHolder(View view) {
            super(view);
            // Fills every field below from the row view, so all of them are non-null once the
            // constructor returns.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 止损减一,长按
     */
    public void SubLongTouchS(final ImageView iv_sub, final SeekBar seekBar) {
        iv_sub.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // A fresh scheduler is built on each press, because an executor that has been
                    // shut down cannot take new tasks.
                    scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
                    // A delay of 0 means even a short tap moves the bar one step. With a fixed 100
                    // ms gap between runs, holding for 1 s gives about 11 steps, for example
                    // progress 20 down to about 9.
                    scheduledExecutor.scheduleWithFixedDelay(new Runnable() {
                        @Override
                        public void run() {
                            // At progress 0 this gives -1, which setProgress turns back into 0, so
                            // the counter can read -1 while the bar stays at 0.
                            anInt = seekBar.getProgress() - 1;
                            // setProgress is called from the executor thread, not the main thread.
                            // SeekBar clamps the value, and each step starts again from the bar's
                            // current progress, so a long hold never runs the counter away.
                            seekBar.setProgress(anInt);
                        }
                    }, 0, 100, TimeUnit.MILLISECONDS); //立即开始，每100ms执行一次
                } else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // The null check covers an UP or CANCEL that arrives after the scheduler is
                    // already cleared, such as one with no matching DOWN.
                    if (scheduledExecutor != null) {
                        // shutdownNow drops the pending repeat and interrupts any step in
                        // progress, so the bar stops within one step of the release.
                        scheduledExecutor.shutdownNow();
                        scheduledExecutor = null;
                    }
                }
                // Returning true for every event, DOWN included, keeps the rest of the gesture
                // coming to this listener. If DOWN returned false, the UP would never arrive here
                // and the repeat would not stop.
                return true;
            }
        });
    }

    /**
     * 止损加一,长按
     */
    public void AddLongTouchS(final ImageView iv_sub, final SeekBar seekBar) {
        // Same press-and-hold flow as SubLongTouchS but with a +1 step; the parameter named iv_sub
        // is the plus button here.
        iv_sub.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
                    scheduledExecutor.scheduleWithFixedDelay(new Runnable() {
                        @Override
                        public void run() {
                            // Once the bar sits at max it stays there, so while the button is held
                            // at the top, anInt reads max + 1 on each step.
                            anInt = seekBar.getProgress() + 1;
                            // Each step starts from the bar's current progress; the bar stops at
                            // max and the counter follows it.
                            seekBar.setProgress(anInt);
                        }
                    }, 0, 100, TimeUnit.MILLISECONDS); //立即开始，每100ms执行一次
                } else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (scheduledExecutor != null) {
                        scheduledExecutor.shutdownNow();
                        scheduledExecutor = null;
                    }
                }
                // Consumes every event for the same reason as the minus button, so the release
                // reaches the shutdown branch.
                return true;
            }
        });
    }

    /**
     * 止盈减一,长按
     */
    public void SubLongTouchY(final ImageView iv_sub, final SeekBar seekBar) {
        // Take-profit minus button: the same flow as SubLongTouchS, but it writes anInt1 and
        // leaves the ZhiSun counter untouched.
        iv_sub.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
                    scheduledExecutor.scheduleWithFixedDelay(new Runnable() {
                        @Override
                        public void run() {
                            // Progress 1 gives 0; progress 0 gives -1, which setProgress turns
                            // back into 0.
                            anInt1 = seekBar.getProgress() - 1;
                            seekBar.setProgress(anInt1);
                        }
                    }, 0, 100, TimeUnit.MILLISECONDS); //立即开始，每100ms执行一次
                } else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // The scheduler stopped here is whichever one is stored, since all four
                    // helpers share the field.
                    if (scheduledExecutor != null) {
                        scheduledExecutor.shutdownNow();
                        scheduledExecutor = null;
                    }
                }
                return true;
            }
        });
    }

    /**
     * 止盈加一,长按
     */
    public void AddLongTouchY(final ImageView iv_sub, final SeekBar seekBar) {
        iv_sub.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Same ACTION_DOWN start as the other three helpers, here on the ZhiYing plus
                // button.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
                    scheduledExecutor.scheduleWithFixedDelay(new Runnable() {
                        @Override
                        public void run() {
                            anInt1 = seekBar.getProgress() + 1;
                            // Mirrors AddLongTouchS for the take-profit bar, with the same
                            // clamping and counter that follows the bar.
                            seekBar.setProgress(anInt1);
                        }
                    }, 0, 100, TimeUnit.MILLISECONDS); //立即开始，每100ms执行一次
                } else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (scheduledExecutor != null) {
                        scheduledExecutor.shutdownNow();
                        scheduledExecutor = null;
                    }
                }
                // Returning true keeps the release coming here, as in the other helpers.
                return true;
            }
        });
    }
}
