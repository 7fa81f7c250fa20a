/*
 * Fills the view fields of a QueryByListRecyclerADapter.ViewHolder from a row layout, and can
 * clear them again later. bind returns an InnerUnbinder, and its constructor does the work: it
 * looks up each view in source by resource id and assigns it to the matching holder field. unbind
 * sets those same nineteen fields back to null and drops the unbinder's own reference to the
 * holder. The holder's constructor calls ButterKnife.bind, so every field is set by the time that
 * constructor returns.
 */
package com.obradex.vdisk.view.adapter;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;
import com.zhy.autolayout.AutoLinearLayout;

public class QueryByListRecyclerADapter$ViewHolder$$ViewBinder<T extends QueryByListRecyclerADapter.ViewHolder> implements ViewBinder<T> {
  /**
   * The lookups happen inside this call, while the unbinder is being built, not later when the
   * returned object is used.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * The unbinder owns the only reference it needs to clear the holder's fields, and a null target
   * marks it as already used.
   */
  protected static class InnerUnbinder<T extends QueryByListRecyclerADapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Every lookup is required. findRequiredViewAsType throws if source has no view with that id,
     * or if the view is not of the given class. The quoted field name appears in that error, so a
     * layout missing any of these nineteen ids cannot be bound at all.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvBuyDirection = finder.findRequiredViewAsType(source, R.id.tv_BuyDirection, "field 'tvBuyDirection'", TextView.class);
      target.tvWeight = finder.findRequiredViewAsType(source, R.id.tv_Weight, "field 'tvWeight'", TextView.class);
      target.tvPlAmount = finder.findRequiredViewAsType(source, R.id.tv_PlAmount, "field 'tvPlAmount'", TextView.class);
      target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_Count, "field 'tvCount'", TextView.class);
      target.tvBuyPrice = finder.findRequiredViewAsType(source, R.id.tv_BuyPrice, "field 'tvBuyPrice'", TextView.class);
      target.tvSellPrice = finder.findRequiredViewAsType(source, R.id.tv_SellPrice, "field 'tvSellPrice'", TextView.class);
      target.tvBaoBen = finder.findRequiredViewAsType(source, R.id.tv_BaoBen, "field 'tvBaoBen'", TextView.class);
      target.tvZhiSun = finder.findRequiredViewAsType(source, R.id.tv_ZhiSun, "field 'tvZhiSun'", TextView.class);
      // The seek bars and the two AutoLinearLayout fields are looked up with their own classes, so
      // the cast happens here and nowhere else.
      target.seekBarZhiSun = finder.findRequiredViewAsType(source, R.id.seekBar_ZhiSun, "field 'seekBarZhiSun'", SeekBar.class);
      target.tvZhiYing = finder.findRequiredViewAsType(source, R.id.tv_ZhiYing, "field 'tvZhiYing'", TextView.class);
      target.seekBarZhiYing = finder.findRequiredViewAsType(source, R.id.seekBar_ZhiYing, "field 'seekBarZhiYing'", SeekBar.class);
      target.ivChange = finder.findRequiredViewAsType(source, R.id.iv_change, "field 'ivChange'", ImageView.class);
      target.linearLayoutStop = finder.findRequiredViewAsType(source, R.id.linearLayout_Stop, "field 'linearLayoutStop'", AutoLinearLayout.class);
      target.ivZhiSunSub = finder.findRequiredViewAsType(source, R.id.iv_ZhiSunSub, "field 'ivZhiSunSub'", ImageView.class);
      target.ivZhiSunAdd = finder.findRequiredViewAsType(source, R.id.iv_ZhiSunAdd, "field 'ivZhiSunAdd'", ImageView.class);
      target.ivZhiYingSub = finder.findRequiredViewAsType(source, R.id.iv_ZhiYingSub, "field 'ivZhiYingSub'", ImageView.class);
      target.ivZhiYingAdd = finder.findRequiredViewAsType(source, R.id.iv_ZhiYingAdd, "field 'ivZhiYingAdd'", ImageView.class);
      target.llChange = finder.findRequiredViewAsType(source, R.id.ll_Change, "field 'llChange'", AutoLinearLayout.class);
      target.tvPingCang = finder.findRequiredViewAsType(source, R.id.tv_PingCang, "field 'tvPingCang'", TextView.class);
    }

    /**
     * Each unbinder can be used once. The first call clears all nineteen fields and then nulls
     * target, and any later call throws IllegalStateException.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvBuyDirection = null;
      target.tvWeight = null;
      target.tvPlAmount = null;
      target.tvCount = null;
      target.tvBuyPrice = null;
      target.tvSellPrice = null;
      target.tvBaoBen = null;
      target.tvZhiSun = null;
      target.seekBarZhiSun = null;
      target.tvZhiYing = null;
      target.seekBarZhiYing = null;
      target.ivChange = null;
      target.linearLayoutStop = null;
      target.ivZhiSunSub = null;
      target.ivZhiSunAdd = null;
      target.ivZhiYingSub = null;
      target.ivZhiYingAdd = null;
      target.llChange = null;
      target.tvPingCang = null;

      // This has to come last, after the fields are cleared, so that the check above catches a
      // repeat call.
      this.target = null;
    }
  }
}
