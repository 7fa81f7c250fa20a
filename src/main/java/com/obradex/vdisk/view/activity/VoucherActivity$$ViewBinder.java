/*
 * Fills the VoucherActivity's view fields from its layout and wires four of those views to the
 * activity's onClick method. All binding happens in the InnerUnbinder constructor, which fails if
 * the layout lacks any of the ten required ids. The unbinder keeps its own references to the four
 * clickable views so that unbind can null every activity field and detach the listeners. Unbind
 * must run at most once per bind.
 */
package com.obradex.vdisk.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;
import com.obradex.vdisk.widget.TopBackView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * bind only builds an InnerUnbinder, whose constructor does every lookup; the returned Unbinder is
 * the only handle for releasing these bindings.
 */
public class VoucherActivity$$ViewBinder<T extends com.obradex.vdisk.view.activity.VoucherActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.obradex.vdisk.view.activity.VoucherActivity> implements Unbinder {
    protected T target;

    /**
     * The raw clickable views are kept here, apart from the activity fields, so unbind can still
     * reach them to remove their listeners after those fields are nulled.
     */
    private View notUseLinView;

    private View usedLinView;

    private View expiredLinView;

    private View allTextView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The quoted text only describes the binding, for the error raised when the id is missing or
      // the view has another type.
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TopBackView.class);
      target.mPageVp = finder.findRequiredViewAsType(source, R.id.viewPager_voucher, "field 'mPageVp'", ViewPager.class);
      // Clickable views are found first and then cast, because the same view both fills a field
      // and receives a click listener.
      view = finder.findRequiredView(source, R.id.voucher_not_use_lin, "field 'notUseLin' and method 'onClick'");
      target.notUseLin = finder.castView(view, R.id.voucher_not_use_lin, "field 'notUseLin'");
      notUseLinView = view;
      // Butter Knife's debouncing listener ignores a repeat click until the main thread re-enables
      // it, then forwards the view to the activity's shared onClick, which switches on the view
      // id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.allLin = finder.findRequiredViewAsType(source, R.id.voucher_all_lin, "field 'allLin'", AutoLinearLayout.class);
      view = finder.findRequiredView(source, R.id.voucher_used_lin, "field 'usedLin' and method 'onClick'");
      target.usedLin = finder.castView(view, R.id.voucher_used_lin, "field 'usedLin'");
      usedLinView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.voucher_expired_lin, "field 'expiredLin' and method 'onClick'");
      target.expiredLin = finder.castView(view, R.id.voucher_expired_lin, "field 'expiredLin'");
      expiredLinView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.voucher_all_text, "field 'allText' and method 'onClick'");
      target.allText = finder.castView(view, R.id.voucher_all_text, "field 'allText'");
      allTextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.notUseText = finder.findRequiredViewAsType(source, R.id.voucher_not_use_text, "field 'notUseText'", TextView.class);
      target.usedText = finder.findRequiredViewAsType(source, R.id.voucher_used_text, "field 'usedText'", TextView.class);
      target.expiredText = finder.findRequiredViewAsType(source, R.id.voucher_expired_text, "field 'expiredText'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target marks bindings that were already released, so a second unbind call throws
      // instead of silently passing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.title = null;
      target.mPageVp = null;
      target.notUseLin = null;
      target.allLin = null;
      target.usedLin = null;
      target.expiredLin = null;
      target.allText = null;
      target.notUseText = null;
      target.usedText = null;
      target.expiredText = null;

      // The anonymous listeners hold the activity, so they are detached here so the views no
      // longer point back to it.
      notUseLinView.setOnClickListener(null);
      notUseLinView = null;
      usedLinView.setOnClickListener(null);
      usedLinView = null;
      expiredLinView.setOnClickListener(null);
      expiredLinView = null;
      allTextView.setOnClickListener(null);
      allTextView = null;

      this.target = null;
    }
  }
}
