/*
 * Wires a FullScreenActivity to its layout. bind creates an InnerUnbinder whose constructor finds
 * each view in source through the Finder and stores it in the target's fields. Clicks on three of
 * those views go to the target's single onClick through debouncing listeners. The unbinder keeps
 * those three views so that unbind can detach their listeners and null every field. Each bind must
 * be matched by exactly one unbind.
 */
package com.obradex.vdisk.view.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;
import com.zhy.autolayout.AutoFrameLayout;

public class FullScreenActivity$$ViewBinder<T extends FullScreenActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Every call builds a new unbinder, which repeats all lookups and replaces the click
    // listeners.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FullScreenActivity> implements Unbinder {
    protected T target;

    private View view2131558660;

    private View view2131558661;

    private View view2131558656;

    /**
     * The required lookups reject a missing view, so the layout must contain every id used here.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tabLayoutDetails = finder.findRequiredViewAsType(source, R.id.tabLayout_details, "field 'tabLayoutDetails'", TabLayout.class);
      target.viewPagerDetails = finder.findRequiredViewAsType(source, R.id.viewPager_details, "field 'viewPagerDetails'", ViewPager.class);
      // One lookup serves as both the field and the click target, so the description names both
      // for the error message.
      view = finder.findRequiredView(source, R.id.tv_zuoduo, "field 'zuoDuoText' and method 'onClick'");
      target.zuoDuoText = finder.castView(view, R.id.tv_zuoduo, "field 'zuoDuoText'");
      view2131558660 = view;
      // The debouncing listener suppresses rapid repeat clicks before forwarding the clicked view.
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
      target.tvPop = finder.findRequiredViewAsType(source, R.id.full_screen_price_text, "field 'tvPop'", TextView.class);
      target.tvBaifenbi = finder.findRequiredViewAsType(source, R.id.full_screen_baifenbi_text, "field 'tvBaifenbi'", TextView.class);
      target.screenLayout = finder.findRequiredViewAsType(source, R.id.full_screen_framlayout, "field 'screenLayout'", AutoFrameLayout.class);
      // This view has no field, so it is kept only so that unbind can remove its listener.
      view = finder.findRequiredView(source, R.id.iv_change, "method 'onClick'");
      view2131558656 = view;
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
      // target is cleared at the end of unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tabLayoutDetails = null;
      target.viewPagerDetails = null;
      target.zuoDuoText = null;
      target.zuoKongText = null;
      target.tvPop = null;
      target.tvBaifenbi = null;
      target.screenLayout = null;

      // Dropping the listeners stops the views from referencing the activity through the anonymous
      // classes.
      view2131558660.setOnClickListener(null);
      view2131558660 = null;
      view2131558661.setOnClickListener(null);
      view2131558661 = null;
      view2131558656.setOnClickListener(null);
      view2131558656 = null;

      this.target = null;
    }
  }
}
