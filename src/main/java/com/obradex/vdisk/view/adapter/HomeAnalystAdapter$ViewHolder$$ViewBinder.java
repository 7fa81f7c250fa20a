/*
 * Finds and assigns the eight views of a HomeAnalystAdapter row holder by resource id, and clears
 * them on unbind. bind creates an InnerUnbinder: its constructor fills the holder's fields through
 * the Finder, and its unbind nulls the same fields and then its own target reference. Those fields
 * are package-private, so code in this package can assign them directly.
 */
package com.obradex.vdisk.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;

public class HomeAnalystAdapter$ViewHolder$$ViewBinder<T extends HomeAnalystAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HomeAnalystAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a missing id or a view of the wrong type fails at bind time,
      // and the quoted field name appears in the message.
      target.ivIcon = finder.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvResult = finder.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
      target.tvBaifenbi = finder.findRequiredViewAsType(source, R.id.tv_baifenbi, "field 'tvBaifenbi'", TextView.class);
      target.tvSum = finder.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
      target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
      target.tvAnswer = finder.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
      target.tvCanyu = finder.findRequiredViewAsType(source, R.id.tv_canyu, "field 'tvCanyu'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Once unbind has run, target is null, so unbinding the same binder again throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivIcon = null;
      target.tvName = null;
      target.tvResult = null;
      target.tvBaifenbi = null;
      target.tvSum = null;
      target.tvCount = null;
      target.tvAnswer = null;
      target.tvCanyu = null;

      this.target = null;
    }
  }
}
