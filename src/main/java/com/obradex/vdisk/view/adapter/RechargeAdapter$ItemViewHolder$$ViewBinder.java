/*
 * Fills the four TextView fields of RechargeAdapter.ItemViewHolder from a recharge row, and can
 * clear them again. InnerUnbinder's constructor does the lookups while bind runs. unbind nulls the
 * same four fields and its own target, so it can be called only once, and a second call throws
 * IllegalStateException.
 */
package com.obradex.vdisk.view.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;

public class RechargeAdapter$ItemViewHolder$$ViewBinder<T extends RechargeAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RechargeAdapter.ItemViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if an id is absent or its view is not a TextView, and quotes
      // the field name in the error.
      target.logIdText = finder.findRequiredViewAsType(source, R.id.recharge_log_id, "field 'logIdText'", TextView.class);
      target.timeText = finder.findRequiredViewAsType(source, R.id.recharge_log_time, "field 'timeText'", TextView.class);
      target.moneyText = finder.findRequiredViewAsType(source, R.id.recharge_log_money, "field 'moneyText'", TextView.class);
      target.statusText = finder.findRequiredViewAsType(source, R.id.recharge_log_status, "field 'statusText'", TextView.class);
    }

    /**
     * A null target means the bindings were already cleared, which is why it is nulled only after
     * the fields are.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.logIdText = null;
      target.timeText = null;
      target.moneyText = null;
      target.statusText = null;

      this.target = null;
    }
  }
}
