/*
 * Binds the eight views of a calendar row holder by id and later clears them. bind hands the
 * target to an InnerUnbinder, whose constructor assigns each @BindView field of
 * CaiJingAdapter.ViewHolder from source. unbind later nulls those same fields. The field list here
 * must match the holder's annotated fields and the ids in its layout.
 */
package com.obradex.vdisk.view.adapter;

import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;

public class CaiJingAdapter$ViewHolder$$ViewBinder<T extends CaiJingAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CaiJingAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws an exception carrying the quoted field description if the id
      // is absent from the inflated layout or belongs to a view of another type.
      target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
      target.tvCountry = finder.findRequiredViewAsType(source, R.id.tv_Country, "field 'tvCountry'", TextView.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
      target.ratingBar = finder.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
      target.tvExpectval = finder.findRequiredViewAsType(source, R.id.tv_Expectval, "field 'tvExpectval'", TextView.class);
      target.tvBeforeval = finder.findRequiredViewAsType(source, R.id.tv_Beforeval, "field 'tvBeforeval'", TextView.class);
      target.tvTrueval = finder.findRequiredViewAsType(source, R.id.tv_Trueval, "field 'tvTrueval'", TextView.class);
      target.tvYingXiang = finder.findRequiredViewAsType(source, R.id.tv_YingXiang, "field 'tvYingXiang'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag, so a second unbind finds it null and throws; each
      // binding can be released only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvDate = null;
      target.tvCountry = null;
      target.tvTitle = null;
      target.ratingBar = null;
      target.tvExpectval = null;
      target.tvBeforeval = null;
      target.tvTrueval = null;
      target.tvYingXiang = null;

      this.target = null;
    }
  }
}
