/*
 * Binds and releases the seven text views of a trade record row. bind passes the holder to an
 * InnerUnbinder, whose constructor fetches each view by id from source into the matching field of
 * ChengJiaoAdapter.NormalViewHolder. unbind nulls the same seven fields. The ids and field names
 * here must match the holder's @BindView declarations.
 */
package com.obradex.vdisk.view.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;

public class ChengJiaoAdapter$NormalViewHolder$$ViewBinder<T extends ChengJiaoAdapter.NormalViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChengJiaoAdapter.NormalViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is required and typed as TextView; a missing id or a view of another class
      // stops binding with an exception naming the quoted field.
      target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
      target.tvType = finder.findRequiredViewAsType(source, R.id.tv_Type, "field 'tvType'", TextView.class);
      target.tvYinBi = finder.findRequiredViewAsType(source, R.id.tv_YinBi, "field 'tvYinBi'", TextView.class);
      target.tvChengJiaoJia = finder.findRequiredViewAsType(source, R.id.tv_ChengJiaoJia, "field 'tvChengJiaoJia'", TextView.class);
      target.tvChengJiaoE = finder.findRequiredViewAsType(source, R.id.tv_ChengJiaoE, "field 'tvChengJiaoE'", TextView.class);
      target.tvChengJiaoLiang = finder.findRequiredViewAsType(source, R.id.tv_ChengJiaoLiang, "field 'tvChengJiaoLiang'", TextView.class);
      target.tvShouXuFei = finder.findRequiredViewAsType(source, R.id.tv_ShouXuFei, "field 'tvShouXuFei'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind again after target has been cleared throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTime = null;
      target.tvType = null;
      target.tvYinBi = null;
      target.tvChengJiaoJia = null;
      target.tvChengJiaoE = null;
      target.tvChengJiaoLiang = null;
      target.tvShouXuFei = null;

      this.target = null;
    }
  }
}
