/*
 * Connects the fields of TextAdapter.ViewHolder to the views of one row. bind returns an
 * InnerUnbinder, and its constructor looks up each view by id in the source and stores it in the
 * matching field of the target. Its unbind sets those same fields back to null. The holder's
 * constructor starts this through ButterKnife.bind, so every field is set before the adapter's
 * onBindViewHolder reads it. The unbinder keeps the target until unbind runs, and a second unbind
 * throws instead of clearing twice.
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

public class TextAdapter$ViewHolder$$ViewBinder<T extends TextAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // A new unbinder is made per call, so each row holder gets its own target reference.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TextAdapter.ViewHolder> implements Unbinder {
    /**
     * Null after unbind, which makes it the already-cleared flag that unbind checks first.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: a missing id, or a view of another class, makes the lookup throw,
      // and the quoted field name is what that error reports. The view classes here must match the
      // field types declared in TextAdapter.ViewHolder.
      target.tvBuyDirection = finder.findRequiredViewAsType(source, R.id.tv_BuyDirection, "field 'tvBuyDirection'", TextView.class);
      target.tvWeight = finder.findRequiredViewAsType(source, R.id.tv_Weight, "field 'tvWeight'", TextView.class);
      target.tvPlAmount = finder.findRequiredViewAsType(source, R.id.tv_PlAmount, "field 'tvPlAmount'", TextView.class);
      target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_Count, "field 'tvCount'", TextView.class);
      target.tvBuyPrice = finder.findRequiredViewAsType(source, R.id.tv_BuyPrice, "field 'tvBuyPrice'", TextView.class);
      target.tvSellPrice = finder.findRequiredViewAsType(source, R.id.tv_SellPrice, "field 'tvSellPrice'", TextView.class);
      target.tvBaoBen = finder.findRequiredViewAsType(source, R.id.tv_BaoBen, "field 'tvBaoBen'", TextView.class);
      target.textView13 = finder.findRequiredViewAsType(source, R.id.textView13, "field 'textView13'", TextView.class);
      target.ivChange = finder.findRequiredViewAsType(source, R.id.iv_change, "field 'ivChange'", ImageView.class);
      target.llChange = finder.findRequiredViewAsType(source, R.id.ll_Change, "field 'llChange'", AutoLinearLayout.class);
      target.tvPingCang = finder.findRequiredViewAsType(source, R.id.tv_PingCang, "field 'tvPingCang'", TextView.class);
      target.ivZhiSunSub = finder.findRequiredViewAsType(source, R.id.iv_ZhiSunSub, "field 'ivZhiSunSub'", ImageView.class);
      target.tvZhiSun = finder.findRequiredViewAsType(source, R.id.tv_ZhiSun, "field 'tvZhiSun'", TextView.class);
      target.seekBarZhiSun = finder.findRequiredViewAsType(source, R.id.seekBar_ZhiSun, "field 'seekBarZhiSun'", SeekBar.class);
      target.ivZhiSunAdd = finder.findRequiredViewAsType(source, R.id.iv_ZhiSunAdd, "field 'ivZhiSunAdd'", ImageView.class);
      target.ivZhiYingSub = finder.findRequiredViewAsType(source, R.id.iv_ZhiYingSub, "field 'ivZhiYingSub'", ImageView.class);
      target.tvZhiYing = finder.findRequiredViewAsType(source, R.id.tv_ZhiYing, "field 'tvZhiYing'", TextView.class);
      target.seekBarZhiYing = finder.findRequiredViewAsType(source, R.id.seekBar_ZhiYing, "field 'seekBarZhiYing'", SeekBar.class);
      target.ivZhiYingAdd = finder.findRequiredViewAsType(source, R.id.iv_ZhiYingAdd, "field 'ivZhiYingAdd'", ImageView.class);
      target.linearLayoutStop = finder.findRequiredViewAsType(source, R.id.linearLayout_Stop, "field 'linearLayoutStop'", AutoLinearLayout.class);
      target.Num1 = finder.findRequiredViewAsType(source, R.id.Num1, "field 'Num1'", AutoLinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second call, made after the fields and the target are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvBuyDirection = null;
      target.tvWeight = null;
      target.tvPlAmount = null;
      target.tvCount = null;
      target.tvBuyPrice = null;
      target.tvSellPrice = null;
      target.tvBaoBen = null;
      target.textView13 = null;
      target.ivChange = null;
      target.llChange = null;
      target.tvPingCang = null;
      target.ivZhiSunSub = null;
      target.tvZhiSun = null;
      target.seekBarZhiSun = null;
      target.ivZhiSunAdd = null;
      target.ivZhiYingSub = null;
      target.tvZhiYing = null;
      target.seekBarZhiYing = null;
      target.ivZhiYingAdd = null;
      target.linearLayoutStop = null;
      target.Num1 = null;

      // Clearing the target last lets the check above catch any later call.
      this.target = null;
    }
  }
}
