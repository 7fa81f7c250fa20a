/*
 * Binds the views of CustomerServiceActivity's layout into its fields and sends clicks on two text
 * views to its onClick, then undoes both on unbind. bind only creates an InnerUnbinder, whose
 * constructor does every lookup at once through the Finder against the given source. Because the
 * lookups use findRequiredView, a missing id fails right there. The unbinder keeps the target and
 * the two clickable views so that unbind can null the fields and detach the listeners.
 */
package com.obradex.vdisk.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;
import com.obradex.vdisk.widget.TopBackView;

public class CustomerServiceActivity$$ViewBinder<T extends CustomerServiceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CustomerServiceActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the click listener set on the tv_Call view.
     */
    private View view2131558645;

    /**
     * Held only so unbind can remove the click listener set on the tv_Contact view.
     */
    private View view2131558646;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.top = finder.findRequiredViewAsType(source, R.id.top, "field 'top'", TopBackView.class);
      target.tvTradeTime = finder.findRequiredViewAsType(source, R.id.tv_TradeTime, "field 'tvTradeTime'", TextView.class);
      target.tvChuRuTime = finder.findRequiredViewAsType(source, R.id.tv_ChuRuTime, "field 'tvChuRuTime'", TextView.class);
      target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_Price, "field 'tvPrice'", TextView.class);
      target.tvScale = finder.findRequiredViewAsType(source, R.id.tv_Scale, "field 'tvScale'", TextView.class);
      target.tvExplain = finder.findRequiredViewAsType(source, R.id.tv_Explain, "field 'tvExplain'", TextView.class);
      target.tvGuiZe = finder.findRequiredViewAsType(source, R.id.tv_GuiZe, "field 'tvGuiZe'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_Call, "method 'onClick'");
      view2131558645 = view;
      // DebouncingOnClickListener filters out rapid repeated clicks, so a fast double tap reaches
      // target.onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_Contact, "method 'onClick'");
      view2131558646 = view;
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
      // target is nulled at the end of unbind, so a second call lands here and throws instead of
      // touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.top = null;
      target.tvTradeTime = null;
      target.tvChuRuTime = null;
      target.tvPrice = null;
      target.tvScale = null;
      target.tvExplain = null;
      target.tvGuiZe = null;

      view2131558645.setOnClickListener(null);
      view2131558645 = null;
      view2131558646.setOnClickListener(null);
      view2131558646 = null;

      this.target = null;
    }
  }
}
