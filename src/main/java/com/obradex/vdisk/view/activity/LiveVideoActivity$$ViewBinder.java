/*
 * Wires a LiveVideoActivity's view fields and click handling to the views found in a layout
 * source, and later undoes that wiring. bind passes the target, finder and source to
 * InnerUnbinder, whose constructor looks up each required view by id, stores it in the matching
 * target field, and gives ten clickable views a debouncing listener that forwards to the target's
 * onClick. Those ten views are also kept in the unbinder's own fields, so unbind can detach their
 * listeners after nulling the target's fields. unbind works once per binding; a second call
 * throws.
 */
package com.obradex.vdisk.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;
import com.obradex.vdisk.widget.ADTextView;
import com.obradex.vdisk.widget.TopBackView;

/**
 * T is bounded by LiveVideoActivity, so the binder can assign that class's view fields and call
 * its onClick directly.
 */
public class LiveVideoActivity$$ViewBinder<T extends com.obradex.vdisk.view.activity.LiveVideoActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // All lookups happen inside this constructor call. The returned Unbinder is the only
        // handle that can clear the bindings, so the caller must keep it.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target and the ten listened-to views from construction until unbind. These fields
     * are set only in the constructor and cleared only in unbind.
     */
    protected static class InnerUnbinder<T extends com.obradex.vdisk.view.activity.LiveVideoActivity> implements Unbinder {
        /**
         * Stays non-null until unbind finishes. Null means the bindings are already cleared, which
         * is how unbind detects a repeat call.
         */
        protected T target;
        /**
         * Each of these ten fields keeps one view that received a click listener. Views bound only
         * into a target field get no listener here, so there is nothing for unbind to detach and
         * they are not kept.
         */
        private View view2131558686;
        private View view2131558687;
        private View view2131558688;
        private View view2131558683;
        private View view2131558660;
        private View view2131558661;
        private View view2131558675;
        private View view2131558672;
        private View view2131558684;
        private View view2131558679;

        /**
         * Lookups run in the order written. If a required id cannot be found in source, the finder
         * throws partway through, and target fields assigned before that point stay set.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // findRequiredViewAsType finds and casts in one step. The quoted string names the
            // field so a failure message points at it.
            target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TopBackView.class);
            target.inditorImg = finder.findRequiredViewAsType(source, R.id.live_top_inditor, "field 'inditorImg'", ImageView.class);
            target.mViewPager = finder.findRequiredViewAsType(source, R.id.live_viewpage, "field 'mViewPager'", ViewPager.class);
            // For a view that is both a field and a click target, the view is found once and cast
            // into the field. The same reference is then stored for the listener, and the
            // description names both uses.
            view = finder.findRequiredView(source, R.id.live_essence_text, "field 'essenceText' and method 'onClick'");
            target.essenceText = finder.castView(view, R.id.live_essence_text, "field 'essenceText'");
            view2131558686 = view;
            // The debouncing listener filters rapid repeat clicks, so a quick double tap reaches
            // onClick once instead of twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // All ten listeners call the same target.onClick with the clicked view p0.
                    // onClick must therefore tell them apart by that view, for example by its id.
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.live_interact_text, "field 'interactText' and method 'onClick'");
            target.interactText = finder.castView(view, R.id.live_interact_text, "field 'interactText'");
            view2131558687 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.live_activity_text, "field 'activityText' and method 'onClick'");
            target.activityText = finder.castView(view, R.id.live_activity_text, "field 'activityText'");
            view2131558688 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            // adtText is typed as the custom ADTextView, so a layout element with this id that is
            // not that class fails the cast here.
            target.adtText = finder.findRequiredViewAsType(source, R.id.live_video_adt, "field 'adtText'", ADTextView.class);
            view = finder.findRequiredView(source, R.id.full_img, "field 'fullImg' and method 'onClick'");
            target.fullImg = finder.castView(view, R.id.full_img, "field 'fullImg'");
            view2131558683 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.videoContainer = finder.findRequiredViewAsType(source, R.id.videoContainer, "field 'videoContainer'", RelativeLayout.class);
            target.parentLayout = finder.findRequiredViewAsType(source, R.id.live_voideo_parent, "field 'parentLayout'", FrameLayout.class);
            target.titleLayout = finder.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", FrameLayout.class);
            target.guideFrame = finder.findRequiredViewAsType(source, R.id.live_guide_frame, "field 'guideFrame'", FrameLayout.class);
            view = finder.findRequiredView(source, R.id.tv_zuoduo, "field 'zuoDuoText' and method 'onClick'");
            target.zuoDuoText = finder.castView(view, R.id.tv_zuoduo, "field 'zuoDuoText'");
            view2131558660 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_zuokong, "field 'zuoKongText' and method 'onClick'");
            target.zuoKongText = finder.castView(view, R.id.tv_zuokong, "field 'zuoKongText'");
            view2131558661 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.tvPop = finder.findRequiredViewAsType(source, R.id.live_new_price_text, "field 'tvPop'", TextView.class);
            target.pointImg = finder.findRequiredViewAsType(source, R.id.live_new_price_img, "field 'pointImg'", ImageView.class);
            target.tvBaifenbi = finder.findRequiredViewAsType(source, R.id.live_baifenbi_text, "field 'tvBaifenbi'", TextView.class);
            target.liveNoLin = finder.findRequiredViewAsType(source, R.id.live_no_res_lin, "field 'liveNoLin'", LinearLayout.class);
            target.adtLin = finder.findRequiredViewAsType(source, R.id.live_adt_lin, "field 'adtLin'", LinearLayout.class);
            target.tradeLin = finder.findRequiredViewAsType(source, R.id.live_trade_lin, "field 'tradeLin'", LinearLayout.class);
            view = finder.findRequiredView(source, R.id.live_lacp_top_lin, "field 'lacpTopLin' and method 'onClick'");
            target.lacpTopLin = finder.castView(view, R.id.live_lacp_top_lin, "field 'lacpTopLin'");
            view2131558675 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.titleText = finder.findRequiredViewAsType(source, R.id.live_video_title, "field 'titleText'", TextView.class);
            target.landNumText = finder.findRequiredViewAsType(source, R.id.live_video_landscape_num, "field 'landNumText'", TextView.class);
            // This view and the next two get a listener but no target field. From the activity
            // they are reachable only through the View handed to onClick.
            view = finder.findRequiredView(source, R.id.live_video_view, "method 'onClick'");
            view2131558672 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.live_video_play, "method 'onClick'");
            view2131558684 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.live_video_schedules, "method 'onClick'");
            view2131558679 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }

        /**
         * Clears state in three steps: the target's view fields, then each stored view's listener,
         * then the target reference.
         */
        @Override
        public void unbind() {
            T target = this.target;
            // The first call ends by setting target to null, so calling unbind twice (for example,
            // from two teardown paths) throws on the second call.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // After this point every bound field in the activity reads null, so code that touches
            // these views after unbind must check for null.
            target.title = null;
            target.inditorImg = null;
            target.mViewPager = null;
            target.essenceText = null;
            target.interactText = null;
            target.activityText = null;
            target.adtText = null;
            target.fullImg = null;
            target.videoContainer = null;
            target.parentLayout = null;
            target.titleLayout = null;
            target.guideFrame = null;
            target.zuoDuoText = null;
            target.zuoKongText = null;
            target.tvPop = null;
            target.pointImg = null;
            target.tvBaifenbi = null;
            target.liveNoLin = null;
            target.adtLin = null;
            target.tradeLin = null;
            target.lacpTopLin = null;
            target.titleText = null;
            target.landNumText = null;

            // Each listener captured target, so a view that outlives the activity would otherwise
            // keep it reachable. Removing the listener before dropping the view reference breaks
            // that chain.
            view2131558686.setOnClickListener(null);
            view2131558686 = null;
            view2131558687.setOnClickListener(null);
            view2131558687 = null;
            view2131558688.setOnClickListener(null);
            view2131558688 = null;
            view2131558683.setOnClickListener(null);
            view2131558683 = null;
            view2131558660.setOnClickListener(null);
            view2131558660 = null;
            view2131558661.setOnClickListener(null);
            view2131558661 = null;
            view2131558675.setOnClickListener(null);
            view2131558675 = null;
            view2131558672.setOnClickListener(null);
            view2131558672 = null;
            view2131558684.setOnClickListener(null);
            view2131558684 = null;
            view2131558679.setOnClickListener(null);
            view2131558679 = null;

            // This is done last, so the guard above reports the bindings as cleared only after
            // every earlier step has run.
            this.target = null;
        }
    }
}
