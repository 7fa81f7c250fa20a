/*
 * Binds the views of a TextLiveVideoActivity layout to the activity's fields and sends clicks on
 * six views to its onClick method, using ButterKnife's Finder to look up each view in the given
 * source. bind creates an InnerUnbinder, and its constructor does every lookup and wires every
 * listener at once. The unbinder keeps the activity and the six clickable views so that unbind can
 * later null each bound field and detach each listener. unbind may run only once per binding;
 * after it, the activity's view fields are null.
 */
package com.obradex.vdisk.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;
import com.obradex.vdisk.widget.ADTextView;
import com.obradex.vdisk.widget.TopBackView;

public class TextLiveVideoActivity$$ViewBinder<T extends TextLiveVideoActivity> implements ViewBinder<T> {
  /**
   * Returns the unbinder itself; building it is the binding, so a missing or wrongly typed view
   * fails here rather than later.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TextLiveVideoActivity> implements Unbinder {
    /**
     * Held until unbind; a null value here marks a binding that has already been cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the click listener set on this view; the other five view
     * fields follow the same pattern.
     */
    private View view2131558686;

    private View view2131558687;

    private View view2131558688;

    private View view2131558660;

    private View view2131558661;

    private View view2131558679;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused for each clickable lookup, because those views need both a field assignment and a
      // listener.
      View view;
      // Each required lookup throws an exception naming the field when the id is absent or the
      // view has another type, so a bind that succeeds never leaves one of these fields null.
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TopBackView.class);
      target.adtText = finder.findRequiredViewAsType(source, R.id.text_live_video_adt, "field 'adtText'", ADTextView.class);
      target.inditorImg = finder.findRequiredViewAsType(source, R.id.live_top_inditor, "field 'inditorImg'", ImageView.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.live_viewpage, "field 'mViewPager'", ViewPager.class);
      view = finder.findRequiredView(source, R.id.live_essence_text, "field 'essenceText' and method 'onClick'");
      target.essenceText = finder.castView(view, R.id.live_essence_text, "field 'essenceText'");
      view2131558686 = view;
      // The debouncing listener filters rapid repeat clicks before forwarding them; onClick is
      // shared by all six clickable views and must tell them apart by the view it receives.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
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
      target.tvPop = finder.findRequiredViewAsType(source, R.id.text_live_new_price_text, "field 'tvPop'", TextView.class);
      target.pointImg = finder.findRequiredViewAsType(source, R.id.text_live_new_price_img, "field 'pointImg'", ImageView.class);
      target.tvBaifenbi = finder.findRequiredViewAsType(source, R.id.text_live_baifenbi_text, "field 'tvBaifenbi'", TextView.class);
      target.nameText = finder.findRequiredViewAsType(source, R.id.text_live_video_name, "field 'nameText'", TextView.class);
      target.statusText = finder.findRequiredViewAsType(source, R.id.text_live_video_status, "field 'statusText'", TextView.class);
      target.textViewImg = finder.findRequiredViewAsType(source, R.id.text_live_video_img, "field 'textViewImg'", ImageView.class);
      // This view is clickable but not stored on the activity, so only this unbinder holds a
      // reference to it.
      view = finder.findRequiredView(source, R.id.live_video_schedules, "method 'onClick'");
      view2131558679 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here instead of dereferencing view fields that are already
      // null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.title = null;
      target.adtText = null;
      target.inditorImg = null;
      target.mViewPager = null;
      target.essenceText = null;
      target.interactText = null;
      target.activityText = null;
      target.zuoDuoText = null;
      target.zuoKongText = null;
      target.tvPop = null;
      target.pointImg = null;
      target.tvBaifenbi = null;
      target.nameText = null;
      target.statusText = null;
      target.textViewImg = null;

      // Detaching listeners drops the anonymous listeners' references to the activity, so these
      // views no longer reach it through them.
      view2131558686.setOnClickListener(null);
      view2131558686 = null;
      view2131558687.setOnClickListener(null);
      view2131558687 = null;
      view2131558688.setOnClickListener(null);
      view2131558688 = null;
      view2131558660.setOnClickListener(null);
      view2131558660 = null;
      view2131558661.setOnClickListener(null);
      view2131558661 = null;
      view2131558679.setOnClickListener(null);
      view2131558679 = null;

      // Clearing the target last makes this unbinder unusable and lets the guard above reject any
      // later call.
      this.target = null;
    }
  }
}
