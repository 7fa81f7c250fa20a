/*
 * Binds the views of a HotDuoDetailActivity through ButterKnife's Finder and routes clicks on five
 * of them to the activity's onClick, then reverses all of it on unbind. bind does no lookups
 * itself: it builds an InnerUnbinder, whose constructor finds every view, stores it on the
 * activity and attaches the click listeners. The unbinder keeps the activity and the five
 * clickable views so that unbind can null the activity's fields and detach the listeners. Calls
 * must run bind first and then unbind at most once.
 */
package com.obradex.vdisk.view.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;

public class HotDuoDetailActivity$$ViewBinder<T extends HotDuoDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Because all lookups run in the constructor, a required view that is missing from the source
    // makes bind throw right away.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HotDuoDetailActivity> implements Unbinder {
    /**
     * Set to null at the end of unbind, which marks this binding as already cleared.
     */
    protected T target;

    /**
     * These five view fields exist only so unbind can remove the click listeners. For the three
     * views bound by method alone, they are the only references held.
     */
    private View view2131558660;

    private View view2131558661;

    private View view2131559249;

    private View view2131559260;

    private View view2131559259;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tabLayoutDetails = finder.findRequiredViewAsType(source, R.id.tabLayout_details, "field 'tabLayoutDetails'", TabLayout.class);
      target.viewPagerDetails = finder.findRequiredViewAsType(source, R.id.viewPager_details, "field 'viewPagerDetails'", ViewPager.class);
      target.tvPop = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPop'", TextView.class);
      target.tvBaifenbi = finder.findRequiredViewAsType(source, R.id.tv_zhangfu, "field 'tvBaifenbi'", TextView.class);
      target.tvBaiFen = finder.findRequiredViewAsType(source, R.id.tv_baifenbi, "field 'tvBaiFen'", TextView.class);
      target.tvPrec = finder.findRequiredViewAsType(source, R.id.tv_prec, "field 'tvPrec'", TextView.class);
      target.tvMin = finder.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
      target.tvPret = finder.findRequiredViewAsType(source, R.id.tv_pret, "field 'tvPret'", TextView.class);
      target.tvMax = finder.findRequiredViewAsType(source, R.id.tv_max, "field 'tvMax'", TextView.class);
      // The view is looked up once and then used twice, as the zuoDuoText field and as a click
      // source. The description string names both uses, for error messages.
      view = finder.findRequiredView(source, R.id.tv_zuoduo, "field 'zuoDuoText' and method 'onClick'");
      target.zuoDuoText = finder.castView(view, R.id.tv_zuoduo, "field 'zuoDuoText'");
      view2131558660 = view;
      // Every listener forwards to the same target.onClick, so the activity must tell the views
      // apart by the View it receives. The debouncing base class ignores clicks that follow too
      // quickly on an earlier one.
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
      target.hotDuoLin = finder.findRequiredViewAsType(source, R.id.hot_duo_lin, "field 'hotDuoLin'", LinearLayout.class);
      target.title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
      target.tishiText = finder.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tishiText'", TextView.class);
      target.dateText = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'dateText'", TextView.class);
      target.tradingText = finder.findRequiredViewAsType(source, R.id.tv_trading, "field 'tradingText'", TextView.class);
      // Only a click handler is bound here and no activity field is set, so view2131559249 is the
      // sole handle on this view.
      view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
      view2131559249 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
      view2131559260 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_switch, "method 'onClick'");
      view2131559259 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // The field is read into a local so it can be checked once and then used for the rest of the
      // method.
      T target = this.target;
      // A second unbind throws rather than doing nothing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling these fields drops the activity's references to its views.
      target.tabLayoutDetails = null;
      target.viewPagerDetails = null;
      target.tvPop = null;
      target.tvBaifenbi = null;
      target.tvBaiFen = null;
      target.tvPrec = null;
      target.tvMin = null;
      target.tvPret = null;
      target.tvMax = null;
      target.zuoDuoText = null;
      target.zuoKongText = null;
      target.hotDuoLin = null;
      target.title = null;
      target.tishiText = null;
      target.dateText = null;
      target.tradingText = null;

      // Each listener captures target. Detaching the listeners stops the views from keeping the
      // activity reachable through them.
      view2131558660.setOnClickListener(null);
      view2131558660 = null;
      view2131558661.setOnClickListener(null);
      view2131558661 = null;
      view2131559249.setOnClickListener(null);
      view2131559249 = null;
      view2131559260.setOnClickListener(null);
      view2131559260 = null;
      view2131559259.setOnClickListener(null);
      view2131559259 = null;

      // Cleared last because this is the marker that the check above tests on any later call.
      this.target = null;
    }
  }
}
