/*
 * Binds the view fields of a ChiCangfrgm to views looked up by resource id, and attaches click
 * listeners that pass clicks to its onClick method. bind hands all the work to InnerUnbinder: its
 * constructor looks up every view, and its unbind method later undoes each assignment and
 * listener. Each lookup goes through the supplied Finder against the given source, so the same
 * code serves whatever root the caller binds against. The Unbinder that bind returns must be kept
 * and called once when the views go away.
 */
package com.obradex.vdisk.view.fragment.TradeChildFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * The type bound T lets the same binder fill a subclass of ChiCangfrgm, because every field it
 * writes is declared on ChiCangfrgm itself.
 */
public class ChiCangfrgm$$ViewBinder<T extends ChiCangfrgm> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen inside the InnerUnbinder constructor, so a missing or wrongly typed view
    // fails right here, before bind returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target plus the views that received a listener, because those are exactly what
   * unbind has to undo.
   */
  protected static class InnerUnbinder<T extends ChiCangfrgm> implements Unbinder {
    /**
     * Set by the constructor and cleared last in unbind. A null value is the sign that the
     * bindings are already gone.
     */
    protected T target;

    /**
     * Each of the nine view fields below keeps a view that got a click listener, so unbind can
     * detach that listener later. The names are used as they stand; views bound only as fields
     * need no such slot.
     */
    private View view2131558956;

    private View view2131558977;

    private View view2131558998;

    private View view2131558955;

    private View view2131558975;

    private View view2131558996;

    private View view2131558944;

    private View view2131558945;

    private View view2131558946;

    /**
     * Looks views up in a fixed order and writes each one into the target. A required view that is
     * absent, or of the wrong type, makes Finder throw with the quoted description in the message.
     * Fields assigned before the failing one stay set, and nothing is registered for unbind.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // A single local is reused for each clickable view, holding it just long enough to cast it,
      // store it and attach its listener.
      View view;
      target.tvZhiSun = finder.findRequiredViewAsType(source, R.id.tv_ZhiSun, "field 'tvZhiSun'", TextView.class);
      target.seekBarZhiSun = finder.findRequiredViewAsType(source, R.id.seekBar_ZhiSun, "field 'seekBarZhiSun'", SeekBar.class);
      target.tvZhiYing = finder.findRequiredViewAsType(source, R.id.tv_ZhiYing, "field 'tvZhiYing'", TextView.class);
      target.seekBarZhiYing = finder.findRequiredViewAsType(source, R.id.seekBar_ZhiYing, "field 'seekBarZhiYing'", SeekBar.class);
      target.ivChange = finder.findRequiredViewAsType(source, R.id.iv_change, "field 'ivChange'", ImageView.class);
      target.linearLayoutStop = finder.findRequiredViewAsType(source, R.id.linearLayout_Stop, "field 'linearLayoutStop'", AutoLinearLayout.class);
      target.ivZhiSunSub = finder.findRequiredViewAsType(source, R.id.iv_ZhiSunSub, "field 'ivZhiSunSub'", ImageView.class);
      target.ivZhiSunAdd = finder.findRequiredViewAsType(source, R.id.iv_ZhiSunAdd, "field 'ivZhiSunAdd'", ImageView.class);
      target.ivZhiYingSub = finder.findRequiredViewAsType(source, R.id.iv_ZhiYingSub, "field 'ivZhiYingSub'", ImageView.class);
      target.ivZhiYingAdd = finder.findRequiredViewAsType(source, R.id.iv_ZhiYingAdd, "field 'ivZhiYingAdd'", ImageView.class);
      // A clickable view is looked up as a plain View and cast in a separate step. The uncast
      // reference is the one kept for unbind and given the listener.
      view = finder.findRequiredView(source, R.id.ll1, "field 'll1' and method 'onClick'");
      target.ll1 = (AutoLinearLayout) finder.castView(view, R.id.ll1, "field 'll1'");
      view2131558944 = view;
      // The listener captures the final target and passes the clicked view to onClick, which tells
      // the sources apart by id. A debouncing listener ignores further clicks until it re-enables
      // itself on a later main-thread post, which stops double taps from reaching onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll2, "field 'll2' and method 'onClick'");
      target.ll2 = (AutoLinearLayout) finder.castView(view, R.id.ll2, "field 'll2'");
      view2131558945 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll3, "field 'll3' and method 'onClick'");
      target.ll3 = (AutoLinearLayout) finder.castView(view, R.id.ll3, "field 'll3'");
      view2131558946 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvBuyDirection = finder.findRequiredViewAsType(source, R.id.tv_BuyDirection, "field 'tvBuyDirection'", TextView.class);
      target.tvWeight = finder.findRequiredViewAsType(source, R.id.tv_Weight, "field 'tvWeight'", TextView.class);
      target.tvPlAmount = finder.findRequiredViewAsType(source, R.id.tv_PlAmount, "field 'tvPlAmount'", TextView.class);
      target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_Count, "field 'tvCount'", TextView.class);
      target.tvBuyPrice = finder.findRequiredViewAsType(source, R.id.tv_BuyPrice, "field 'tvBuyPrice'", TextView.class);
      target.tvSellPrice = finder.findRequiredViewAsType(source, R.id.tv_SellPrice, "field 'tvSellPrice'", TextView.class);
      target.tvBaoBen = finder.findRequiredViewAsType(source, R.id.tv_BaoBen, "field 'tvBaoBen'", TextView.class);
      // llChange and tvPingCang start the first card's clickable pair. The same pattern repeats
      // below for the second card (llChange1, tvPingCang1) and the third (llChange2, tvPingCang2).
      view = finder.findRequiredView(source, R.id.ll_Change, "field 'llChange' and method 'onClick'");
      target.llChange = (AutoLinearLayout) finder.castView(view, R.id.ll_Change, "field 'llChange'");
      view2131558955 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_PingCang, "field 'tvPingCang' and method 'onClick'");
      target.tvPingCang = (TextView) finder.castView(view, R.id.tv_PingCang, "field 'tvPingCang'");
      view2131558956 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Num1, Num2 and Num3 are the card containers, and Null is the empty-state container. The
      // fragment toggles their visibility to match the number of orders it receives.
      target.Num1 = finder.findRequiredViewAsType(source, R.id.Num1, "field 'Num1'", AutoLinearLayout.class);
      target.tvBuyDirection1 = finder.findRequiredViewAsType(source, R.id.tv_BuyDirection1, "field 'tvBuyDirection1'", TextView.class);
      target.tvWeight1 = finder.findRequiredViewAsType(source, R.id.tv_Weight1, "field 'tvWeight1'", TextView.class);
      target.tvPlAmount1 = finder.findRequiredViewAsType(source, R.id.tv_PlAmount1, "field 'tvPlAmount1'", TextView.class);
      target.tvCount1 = finder.findRequiredViewAsType(source, R.id.tv_Count1, "field 'tvCount1'", TextView.class);
      target.tvBuyPrice1 = finder.findRequiredViewAsType(source, R.id.tv_BuyPrice1, "field 'tvBuyPrice1'", TextView.class);
      target.tvSellPrice1 = finder.findRequiredViewAsType(source, R.id.tv_SellPrice1, "field 'tvSellPrice1'", TextView.class);
      target.tvBaoBen1 = finder.findRequiredViewAsType(source, R.id.tv_BaoBen1, "field 'tvBaoBen1'", TextView.class);
      target.ivChange1 = finder.findRequiredViewAsType(source, R.id.iv_change1, "field 'ivChange1'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_Change1, "field 'llChange1' and method 'onClick'");
      target.llChange1 = (AutoLinearLayout) finder.castView(view, R.id.ll_Change1, "field 'llChange1'");
      view2131558975 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_PingCang1, "field 'tvPingCang1' and method 'onClick'");
      target.tvPingCang1 = (TextView) finder.castView(view, R.id.tv_PingCang1, "field 'tvPingCang1'");
      view2131558977 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ivZhiSunSub1 = finder.findRequiredViewAsType(source, R.id.iv_ZhiSunSub1, "field 'ivZhiSunSub1'", ImageView.class);
      target.tvZhiSun1 = finder.findRequiredViewAsType(source, R.id.tv_ZhiSun1, "field 'tvZhiSun1'", TextView.class);
      target.seekBarZhiSun1 = finder.findRequiredViewAsType(source, R.id.seekBar_ZhiSun1, "field 'seekBarZhiSun1'", SeekBar.class);
      target.ivZhiSunAdd1 = finder.findRequiredViewAsType(source, R.id.iv_ZhiSunAdd1, "field 'ivZhiSunAdd1'", ImageView.class);
      target.ivZhiYingSub1 = finder.findRequiredViewAsType(source, R.id.iv_ZhiYingSub1, "field 'ivZhiYingSub1'", ImageView.class);
      target.tvZhiYing1 = finder.findRequiredViewAsType(source, R.id.tv_ZhiYing1, "field 'tvZhiYing1'", TextView.class);
      target.seekBarZhiYing1 = finder.findRequiredViewAsType(source, R.id.seekBar_ZhiYing1, "field 'seekBarZhiYing1'", SeekBar.class);
      target.ivZhiYingAdd1 = finder.findRequiredViewAsType(source, R.id.iv_ZhiYingAdd1, "field 'ivZhiYingAdd1'", ImageView.class);
      target.linearLayoutStop1 = finder.findRequiredViewAsType(source, R.id.linearLayout_Stop1, "field 'linearLayoutStop1'", AutoLinearLayout.class);
      target.Num2 = finder.findRequiredViewAsType(source, R.id.Num2, "field 'Num2'", AutoLinearLayout.class);
      target.tvBuyDirection2 = finder.findRequiredViewAsType(source, R.id.tv_BuyDirection2, "field 'tvBuyDirection2'", TextView.class);
      target.tvWeight2 = finder.findRequiredViewAsType(source, R.id.tv_Weight2, "field 'tvWeight2'", TextView.class);
      target.tvPlAmount2 = finder.findRequiredViewAsType(source, R.id.tv_PlAmount2, "field 'tvPlAmount2'", TextView.class);
      target.tvCount2 = finder.findRequiredViewAsType(source, R.id.tv_Count2, "field 'tvCount2'", TextView.class);
      target.tvBuyPrice2 = finder.findRequiredViewAsType(source, R.id.tv_BuyPrice2, "field 'tvBuyPrice2'", TextView.class);
      target.tvSellPrice2 = finder.findRequiredViewAsType(source, R.id.tv_SellPrice2, "field 'tvSellPrice2'", TextView.class);
      target.tvBaoBen2 = finder.findRequiredViewAsType(source, R.id.tv_BaoBen2, "field 'tvBaoBen2'", TextView.class);
      target.ivChange2 = finder.findRequiredViewAsType(source, R.id.iv_change2, "field 'ivChange2'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_Change2, "field 'llChange2' and method 'onClick'");
      target.llChange2 = (AutoLinearLayout) finder.castView(view, R.id.ll_Change2, "field 'llChange2'");
      view2131558996 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_PingCang2, "field 'tvPingCang2' and method 'onClick'");
      target.tvPingCang2 = (TextView) finder.castView(view, R.id.tv_PingCang2, "field 'tvPingCang2'");
      view2131558998 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ivZhiSunSub2 = finder.findRequiredViewAsType(source, R.id.iv_ZhiSunSub2, "field 'ivZhiSunSub2'", ImageView.class);
      target.tvZhiSun2 = finder.findRequiredViewAsType(source, R.id.tv_ZhiSun2, "field 'tvZhiSun2'", TextView.class);
      target.seekBarZhiSun2 = finder.findRequiredViewAsType(source, R.id.seekBar_ZhiSun2, "field 'seekBarZhiSun2'", SeekBar.class);
      target.ivZhiSunAdd2 = finder.findRequiredViewAsType(source, R.id.iv_ZhiSunAdd2, "field 'ivZhiSunAdd2'", ImageView.class);
      target.ivZhiYingSub2 = finder.findRequiredViewAsType(source, R.id.iv_ZhiYingSub2, "field 'ivZhiYingSub2'", ImageView.class);
      target.tvZhiYing2 = finder.findRequiredViewAsType(source, R.id.tv_ZhiYing2, "field 'tvZhiYing2'", TextView.class);
      target.seekBarZhiYing2 = finder.findRequiredViewAsType(source, R.id.seekBar_ZhiYing2, "field 'seekBarZhiYing2'", SeekBar.class);
      target.ivZhiYingAdd2 = finder.findRequiredViewAsType(source, R.id.iv_ZhiYingAdd2, "field 'ivZhiYingAdd2'", ImageView.class);
      target.linearLayoutStop2 = finder.findRequiredViewAsType(source, R.id.linearLayout_Stop2, "field 'linearLayoutStop2'", AutoLinearLayout.class);
      target.Num3 = finder.findRequiredViewAsType(source, R.id.Num3, "field 'Num3'", AutoLinearLayout.class);
      target.Null = finder.findRequiredViewAsType(source, R.id.Null, "field 'Null'", AutoLinearLayout.class);
    }

    /**
     * Undoes the constructor: it clears every field it set, then detaches and forgets each stored
     * listener view.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target null and throws instead of silently doing nothing, because the
      // last step below clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the fields lets the views be collected while the fragment object itself is still
      // alive.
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
      target.ll1 = null;
      target.ll2 = null;
      target.ll3 = null;
      target.tvBuyDirection = null;
      target.tvWeight = null;
      target.tvPlAmount = null;
      target.tvCount = null;
      target.tvBuyPrice = null;
      target.tvSellPrice = null;
      target.tvBaoBen = null;
      target.llChange = null;
      target.tvPingCang = null;
      target.Num1 = null;
      target.tvBuyDirection1 = null;
      target.tvWeight1 = null;
      target.tvPlAmount1 = null;
      target.tvCount1 = null;
      target.tvBuyPrice1 = null;
      target.tvSellPrice1 = null;
      target.tvBaoBen1 = null;
      target.ivChange1 = null;
      target.llChange1 = null;
      target.tvPingCang1 = null;
      target.ivZhiSunSub1 = null;
      target.tvZhiSun1 = null;
      target.seekBarZhiSun1 = null;
      target.ivZhiSunAdd1 = null;
      target.ivZhiYingSub1 = null;
      target.tvZhiYing1 = null;
      target.seekBarZhiYing1 = null;
      target.ivZhiYingAdd1 = null;
      target.linearLayoutStop1 = null;
      target.Num2 = null;
      target.tvBuyDirection2 = null;
      target.tvWeight2 = null;
      target.tvPlAmount2 = null;
      target.tvCount2 = null;
      target.tvBuyPrice2 = null;
      target.tvSellPrice2 = null;
      target.tvBaoBen2 = null;
      target.ivChange2 = null;
      target.llChange2 = null;
      target.tvPingCang2 = null;
      target.ivZhiSunSub2 = null;
      target.tvZhiSun2 = null;
      target.seekBarZhiSun2 = null;
      target.ivZhiSunAdd2 = null;
      target.ivZhiYingSub2 = null;
      target.tvZhiYing2 = null;
      target.seekBarZhiYing2 = null;
      target.ivZhiYingAdd2 = null;
      target.linearLayoutStop2 = null;
      target.Num3 = null;
      target.Null = null;

      // Removing each listener drops the views' references to the anonymous listeners, and through
      // them to the target. This lets the fragment be collected even if the views outlive it.
      view2131558944.setOnClickListener(null);
      view2131558944 = null;
      view2131558945.setOnClickListener(null);
      view2131558945 = null;
      view2131558946.setOnClickListener(null);
      view2131558946 = null;
      view2131558955.setOnClickListener(null);
      view2131558955 = null;
      view2131558956.setOnClickListener(null);
      view2131558956 = null;
      view2131558975.setOnClickListener(null);
      view2131558975 = null;
      view2131558977.setOnClickListener(null);
      view2131558977 = null;
      view2131558996.setOnClickListener(null);
      view2131558996 = null;
      view2131558998.setOnClickListener(null);
      view2131558998 = null;

      // Cleared last, so the null check at the top only trips once every field and listener has
      // been released.
      this.target = null;
    }
  }
}
