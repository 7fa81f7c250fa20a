/*
 * Binds the views of a PositionFragment's layout to the fragment's fields and routes clicks on
 * some of them to the fragment's single onClick(View) method, using ButterKnife's ViewBinder and
 * Unbinder contracts. bind creates an InnerUnbinder whose constructor does all lookups, casts and
 * listener wiring at once. The unbinder keeps the fragment and every clickable view it wired, so
 * that unbind can later null the fragment's view fields, detach those listeners and drop its own
 * references. Views must exist in the source before bind runs, and unbind may be called only once
 * per binding.
 */
package com.obradex.vdisk.view.fragment.TradeChildFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Entry point that ButterKnife's runtime calls for PositionFragment and its subclasses; the type
 * parameter lets the bound fields be written on any subclass of the fragment.
 */
public class PositionFragment$$ViewBinder<T extends PositionFragment> implements ViewBinder<T> {
  /**
   * Does no work itself: the returned unbinder's constructor performs every lookup, so a missing
   * or mistyped view throws here, before the caller gets an Unbinder back.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the state needed to undo the binding: the fragment plus one reference for each view that
   * received a click listener, since those listeners must be removed in unbind.
   */
  protected static class InnerUnbinder<T extends PositionFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null; unbind uses that null to
     * detect a second call.
     */
    protected T target;

    /**
     * Kept only so unbind can clear its listener; the field on the fragment is nulled separately.
     */
    private View llChangeView;

    private View llChange1View;

    private View llChange2View;

    private View ivZhiSunSubView;

    private View ivZhiSunAddView;

    private View ivZhiYingSubView;

    private View ivZhiYingAddView;

    private View ivZhiSunSub1View;

    private View ivZhiSunAdd1View;

    private View ivZhiYingSub1View;

    private View ivZhiYingAdd1View;

    private View ivZhiSunSub2View;

    private View ivZhiSunAdd2View;

    private View ivZhiYingSub2View;

    private View ivZhiYingAdd2View;

    /**
     * The three tvPingCang views are wired for clicks but never assigned to a fragment field, so
     * these references are the only way unbind reaches them.
     */
    private View tvPingCangView;

    private View tvPingCang1View;

    private View tvPingCang2View;

    /**
     * Binds in a fixed order: the three ll_Change rows with click listeners, then the view-only
     * fields, then the twelve iv_ buttons, then the three tv_PingCang views. If any lookup throws
     * partway, the fields assigned before it stay set on the fragment and no unbinder is returned
     * to clear them.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with an exception when the id is absent from the source; the
      // description string is used only in that error message to name the field and method that
      // needed the view.
      view = finder.findRequiredView(source, R.id.ll_Change, "field 'llChange' and method 'onClick'");
      // castView converts the found View to the declared type of llChange, failing with the id and
      // description in the message if the layout's view has another type.
      target.llChange = finder.castView(view, R.id.ll_Change, "field 'llChange'");
      // The same View object is kept here so unbind can remove the listener even after the
      // fragment field is nulled.
      llChangeView = view;
      // ButterKnife's debouncing listener ignores further clicks until the pending one has been
      // handled, so a double tap does not call onClick twice in a row.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every listener in this constructor forwards to the same fragment method, so onClick
          // has to tell the sources apart, for example by the clicked view's id.
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_Change1, "field 'llChange1' and method 'onClick'");
      target.llChange1 = finder.castView(view, R.id.ll_Change1, "field 'llChange1'");
      llChange1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_Change2, "field 'llChange2' and method 'onClick'");
      target.llChange2 = finder.castView(view, R.id.ll_Change2, "field 'llChange2'");
      llChange2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // From here to tvZhiYingAdd-free field zhiyingNum2, views are bound for field access only:
      // findRequiredViewAsType does the lookup and the type check in one call and attaches no
      // listener, so unbind only has to null these fields.
      target.ivChange = finder.findRequiredViewAsType(source, R.id.iv_change, "field 'ivChange'", ImageView.class);
      target.ivChange1 = finder.findRequiredViewAsType(source, R.id.iv_change1, "field 'ivChange1'", ImageView.class);
      target.ivChange2 = finder.findRequiredViewAsType(source, R.id.iv_change2, "field 'ivChange2'", ImageView.class);
      // AutoLinearLayout is a layout type from a third-party library; the binding fails if the
      // view with this id is a plain LinearLayout or any other class that is not an
      // AutoLinearLayout.
      target.linearLayoutStop = finder.findRequiredViewAsType(source, R.id.linearLayout_Stop, "field 'linearLayoutStop'", AutoLinearLayout.class);
      target.linearLayoutStop1 = finder.findRequiredViewAsType(source, R.id.linearLayout_Stop1, "field 'linearLayoutStop1'", AutoLinearLayout.class);
      target.linearLayoutStop2 = finder.findRequiredViewAsType(source, R.id.linearLayout_Stop2, "field 'linearLayoutStop2'", AutoLinearLayout.class);
      target.tvBuyDirection = finder.findRequiredViewAsType(source, R.id.tv_BuyDirection, "field 'tvBuyDirection'", TextView.class);
      target.tvBuyDirection1 = finder.findRequiredViewAsType(source, R.id.tv_BuyDirection1, "field 'tvBuyDirection1'", TextView.class);
      target.tvBuyDirection2 = finder.findRequiredViewAsType(source, R.id.tv_BuyDirection2, "field 'tvBuyDirection2'", TextView.class);
      target.tvWeight = finder.findRequiredViewAsType(source, R.id.tv_Weight, "field 'tvWeight'", TextView.class);
      target.tvWeight1 = finder.findRequiredViewAsType(source, R.id.tv_Weight1, "field 'tvWeight1'", TextView.class);
      target.tvWeight2 = finder.findRequiredViewAsType(source, R.id.tv_Weight2, "field 'tvWeight2'", TextView.class);
      target.tvPlAmount = finder.findRequiredViewAsType(source, R.id.tv_PlAmount, "field 'tvPlAmount'", TextView.class);
      target.tvPlAmount1 = finder.findRequiredViewAsType(source, R.id.tv_PlAmount1, "field 'tvPlAmount1'", TextView.class);
      target.tvPlAmount2 = finder.findRequiredViewAsType(source, R.id.tv_PlAmount2, "field 'tvPlAmount2'", TextView.class);
      target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_Count, "field 'tvCount'", TextView.class);
      target.tvCount1 = finder.findRequiredViewAsType(source, R.id.tv_Count1, "field 'tvCount1'", TextView.class);
      target.tvCount2 = finder.findRequiredViewAsType(source, R.id.tv_Count2, "field 'tvCount2'", TextView.class);
      target.tvBuyPrice = finder.findRequiredViewAsType(source, R.id.tv_BuyPrice, "field 'tvBuyPrice'", TextView.class);
      target.tvBuyPrice1 = finder.findRequiredViewAsType(source, R.id.tv_BuyPrice1, "field 'tvBuyPrice1'", TextView.class);
      target.tvBuyPrice2 = finder.findRequiredViewAsType(source, R.id.tv_BuyPrice2, "field 'tvBuyPrice2'", TextView.class);
      target.tvSellPrice = finder.findRequiredViewAsType(source, R.id.tv_SellPrice, "field 'tvSellPrice'", TextView.class);
      target.tvSellPrice1 = finder.findRequiredViewAsType(source, R.id.tv_SellPrice1, "field 'tvSellPrice1'", TextView.class);
      target.tvSellPrice2 = finder.findRequiredViewAsType(source, R.id.tv_SellPrice2, "field 'tvSellPrice2'", TextView.class);
      // The Num1, Num2 and Num3 fields are bound to ids of the same names and are typed as
      // AutoLinearLayout.
      target.Num1 = finder.findRequiredViewAsType(source, R.id.Num1, "field 'Num1'", AutoLinearLayout.class);
      target.Num2 = finder.findRequiredViewAsType(source, R.id.Num2, "field 'Num2'", AutoLinearLayout.class);
      target.Num3 = finder.findRequiredViewAsType(source, R.id.Num3, "field 'Num3'", AutoLinearLayout.class);
      target.tvBaoBen = finder.findRequiredViewAsType(source, R.id.tv_BaoBen, "field 'tvBaoBen'", TextView.class);
      target.tvBaoBen1 = finder.findRequiredViewAsType(source, R.id.tv_BaoBen1, "field 'tvBaoBen1'", TextView.class);
      target.tvBaoBen2 = finder.findRequiredViewAsType(source, R.id.tv_BaoBen2, "field 'tvBaoBen2'", TextView.class);
      // The field names and the ids differ here, so renaming a field or an id in the layout
      // requires changing both sides of this line.
      target.balanText = finder.findRequiredViewAsType(source, R.id.fragment_position_balance, "field 'balanText'", TextView.class);
      target.totalText = finder.findRequiredViewAsType(source, R.id.fragment_position_total, "field 'totalText'", TextView.class);
      target.rotaText = finder.findRequiredViewAsType(source, R.id.fragment_position_rota, "field 'rotaText'", TextView.class);
      // noDataLin and dataLin are plain LinearLayouts, unlike the AutoLinearLayout fields above,
      // so the layout must declare them with a matching class.
      target.noDataLin = finder.findRequiredViewAsType(source, R.id.fragment_position_no_data_lin, "field 'noDataLin'", LinearLayout.class);
      target.dataLin = finder.findRequiredViewAsType(source, R.id.fragment_position_data_lin, "field 'dataLin'", LinearLayout.class);
      target.tvZhiSun = finder.findRequiredViewAsType(source, R.id.tv_ZhiSun, "field 'tvZhiSun'", TextView.class);
      target.tvZhiSun1 = finder.findRequiredViewAsType(source, R.id.tv_ZhiSun1, "field 'tvZhiSun1'", TextView.class);
      target.tvZhiSun2 = finder.findRequiredViewAsType(source, R.id.tv_ZhiSun2, "field 'tvZhiSun2'", TextView.class);
      target.tvZhiYing = finder.findRequiredViewAsType(source, R.id.tv_ZhiYing, "field 'tvZhiYing'", TextView.class);
      target.tvZhiYing1 = finder.findRequiredViewAsType(source, R.id.tv_ZhiYing1, "field 'tvZhiYing1'", TextView.class);
      target.tvZhiYing2 = finder.findRequiredViewAsType(source, R.id.tv_ZhiYing2, "field 'tvZhiYing2'", TextView.class);
      // Seek bars are bound as fields only; any change listener they need has to be set by the
      // fragment itself, since this binder wires none.
      target.zhiSunSeekBar = finder.findRequiredViewAsType(source, R.id.seekBar_ZhiSun, "field 'zhiSunSeekBar'", SeekBar.class);
      target.zhiSunSeekBar1 = finder.findRequiredViewAsType(source, R.id.seekBar_ZhiSun1, "field 'zhiSunSeekBar1'", SeekBar.class);
      target.zhiSunSeekBar2 = finder.findRequiredViewAsType(source, R.id.seekBar_ZhiSun2, "field 'zhiSunSeekBar2'", SeekBar.class);
      target.zhiYingSeeBar = finder.findRequiredViewAsType(source, R.id.seekBar_ZhiYing, "field 'zhiYingSeeBar'", SeekBar.class);
      target.zhiYingSeeBar1 = finder.findRequiredViewAsType(source, R.id.seekBar_ZhiYing1, "field 'zhiYingSeeBar1'", SeekBar.class);
      target.zhiYingSeeBar2 = finder.findRequiredViewAsType(source, R.id.seekBar_ZhiYing2, "field 'zhiYingSeeBar2'", SeekBar.class);
      // The zhisunNum and zhiyingNum fields are TextViews bound to the lower-case tv_zhisun_num
      // and tv_zhiying_num ids.
      target.zhisunNum = finder.findRequiredViewAsType(source, R.id.tv_zhisun_num, "field 'zhisunNum'", TextView.class);
      target.zhisunNum1 = finder.findRequiredViewAsType(source, R.id.tv_zhisun_num1, "field 'zhisunNum1'", TextView.class);
      target.zhisunNum2 = finder.findRequiredViewAsType(source, R.id.tv_zhisun_num2, "field 'zhisunNum2'", TextView.class);
      target.zhiyingNum = finder.findRequiredViewAsType(source, R.id.tv_zhiying_num, "field 'zhiyingNum'", TextView.class);
      target.zhiyingNum1 = finder.findRequiredViewAsType(source, R.id.tv_zhiying_num1, "field 'zhiyingNum1'", TextView.class);
      target.zhiyingNum2 = finder.findRequiredViewAsType(source, R.id.tv_zhiying_num2, "field 'zhiyingNum2'", TextView.class);
      // The twelve iv_ image buttons follow the ll_Change pattern: the view is required, cast to
      // the field's type, stored for unbind and given a debouncing listener that calls onClick.
      view = finder.findRequiredView(source, R.id.iv_ZhiSunSub, "field 'iv_ZhiSunSub' and method 'onClick'");
      target.iv_ZhiSunSub = finder.castView(view, R.id.iv_ZhiSunSub, "field 'iv_ZhiSunSub'");
      ivZhiSunSubView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_ZhiSunAdd, "field 'iv_ZhiSunAdd' and method 'onClick'");
      target.iv_ZhiSunAdd = finder.castView(view, R.id.iv_ZhiSunAdd, "field 'iv_ZhiSunAdd'");
      ivZhiSunAddView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_ZhiYingSub, "field 'iv_ZhiYingSub' and method 'onClick'");
      target.iv_ZhiYingSub = finder.castView(view, R.id.iv_ZhiYingSub, "field 'iv_ZhiYingSub'");
      ivZhiYingSubView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_ZhiYingAdd, "field 'iv_ZhiYingAdd' and method 'onClick'");
      target.iv_ZhiYingAdd = finder.castView(view, R.id.iv_ZhiYingAdd, "field 'iv_ZhiYingAdd'");
      ivZhiYingAddView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_ZhiSunSub1, "field 'iv_ZhiSunSub1' and method 'onClick'");
      target.iv_ZhiSunSub1 = finder.castView(view, R.id.iv_ZhiSunSub1, "field 'iv_ZhiSunSub1'");
      ivZhiSunSub1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_ZhiSunAdd1, "field 'iv_ZhiSunAdd1' and method 'onClick'");
      target.iv_ZhiSunAdd1 = finder.castView(view, R.id.iv_ZhiSunAdd1, "field 'iv_ZhiSunAdd1'");
      ivZhiSunAdd1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_ZhiYingSub1, "field 'iv_ZhiYingSub1' and method 'onClick'");
      target.iv_ZhiYingSub1 = finder.castView(view, R.id.iv_ZhiYingSub1, "field 'iv_ZhiYingSub1'");
      ivZhiYingSub1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_ZhiYingAdd1, "field 'iv_ZhiYingAdd1' and method 'onClick'");
      target.iv_ZhiYingAdd1 = finder.castView(view, R.id.iv_ZhiYingAdd1, "field 'iv_ZhiYingAdd1'");
      ivZhiYingAdd1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_ZhiSunSub2, "field 'iv_ZhiSunSub2' and method 'onClick'");
      target.iv_ZhiSunSub2 = finder.castView(view, R.id.iv_ZhiSunSub2, "field 'iv_ZhiSunSub2'");
      ivZhiSunSub2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_ZhiSunAdd2, "field 'iv_ZhiSunAdd2' and method 'onClick'");
      target.iv_ZhiSunAdd2 = finder.castView(view, R.id.iv_ZhiSunAdd2, "field 'iv_ZhiSunAdd2'");
      ivZhiSunAdd2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_ZhiYingSub2, "field 'iv_ZhiYingSub2' and method 'onClick'");
      target.iv_ZhiYingSub2 = finder.castView(view, R.id.iv_ZhiYingSub2, "field 'iv_ZhiYingSub2'");
      ivZhiYingSub2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_ZhiYingAdd2, "field 'iv_ZhiYingAdd2' and method 'onClick'");
      target.iv_ZhiYingAdd2 = finder.castView(view, R.id.iv_ZhiYingAdd2, "field 'iv_ZhiYingAdd2'");
      ivZhiYingAdd2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The description names only the method because no field receives this view: the view is
      // looked up, kept in tvPingCangView and given a click listener, nothing more.
      view = finder.findRequiredView(source, R.id.tv_PingCang, "method 'onClick'");
      tvPingCangView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_PingCang1, "method 'onClick'");
      tvPingCang1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_PingCang2, "method 'onClick'");
      tvPingCang2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * Reverses the constructor: the fragment's view fields are nulled first, then the listeners on
     * the eighteen stored views are cleared, and the target reference is dropped last.
     */
    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of touching views that were
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling these fields lets the fragment outlive its view hierarchy without holding the
      // views; fragment code that reads them after unbind will see null.
      target.llChange = null;
      target.llChange1 = null;
      target.llChange2 = null;
      target.ivChange = null;
      target.ivChange1 = null;
      target.ivChange2 = null;
      target.linearLayoutStop = null;
      target.linearLayoutStop1 = null;
      target.linearLayoutStop2 = null;
      target.tvBuyDirection = null;
      target.tvBuyDirection1 = null;
      target.tvBuyDirection2 = null;
      target.tvWeight = null;
      target.tvWeight1 = null;
      target.tvWeight2 = null;
      target.tvPlAmount = null;
      target.tvPlAmount1 = null;
      target.tvPlAmount2 = null;
      target.tvCount = null;
      target.tvCount1 = null;
      target.tvCount2 = null;
      target.tvBuyPrice = null;
      target.tvBuyPrice1 = null;
      target.tvBuyPrice2 = null;
      target.tvSellPrice = null;
      target.tvSellPrice1 = null;
      target.tvSellPrice2 = null;
      target.Num1 = null;
      target.Num2 = null;
      target.Num3 = null;
      target.tvBaoBen = null;
      target.tvBaoBen1 = null;
      target.tvBaoBen2 = null;
      target.balanText = null;
      target.totalText = null;
      target.rotaText = null;
      target.noDataLin = null;
      target.dataLin = null;
      target.tvZhiSun = null;
      target.tvZhiSun1 = null;
      target.tvZhiSun2 = null;
      target.tvZhiYing = null;
      target.tvZhiYing1 = null;
      target.tvZhiYing2 = null;
      target.zhiSunSeekBar = null;
      target.zhiSunSeekBar1 = null;
      target.zhiSunSeekBar2 = null;
      target.zhiYingSeeBar = null;
      target.zhiYingSeeBar1 = null;
      target.zhiYingSeeBar2 = null;
      target.zhisunNum = null;
      target.zhisunNum1 = null;
      target.zhisunNum2 = null;
      target.zhiyingNum = null;
      target.zhiyingNum1 = null;
      target.zhiyingNum2 = null;
      target.iv_ZhiSunSub = null;
      target.iv_ZhiSunAdd = null;
      target.iv_ZhiYingSub = null;
      target.iv_ZhiYingAdd = null;
      target.iv_ZhiSunSub1 = null;
      target.iv_ZhiSunAdd1 = null;
      target.iv_ZhiYingSub1 = null;
      target.iv_ZhiYingAdd1 = null;
      target.iv_ZhiSunSub2 = null;
      target.iv_ZhiSunAdd2 = null;
      target.iv_ZhiYingSub2 = null;
      target.iv_ZhiYingAdd2 = null;

      // Clearing the listener matters because each listener captures the fragment, so a view that
      // outlives the binding would otherwise keep the fragment reachable.
      llChangeView.setOnClickListener(null);
      llChangeView = null;
      llChange1View.setOnClickListener(null);
      llChange1View = null;
      llChange2View.setOnClickListener(null);
      llChange2View = null;
      ivZhiSunSubView.setOnClickListener(null);
      ivZhiSunSubView = null;
      ivZhiSunAddView.setOnClickListener(null);
      ivZhiSunAddView = null;
      ivZhiYingSubView.setOnClickListener(null);
      ivZhiYingSubView = null;
      ivZhiYingAddView.setOnClickListener(null);
      ivZhiYingAddView = null;
      ivZhiSunSub1View.setOnClickListener(null);
      ivZhiSunSub1View = null;
      ivZhiSunAdd1View.setOnClickListener(null);
      ivZhiSunAdd1View = null;
      ivZhiYingSub1View.setOnClickListener(null);
      ivZhiYingSub1View = null;
      ivZhiYingAdd1View.setOnClickListener(null);
      ivZhiYingAdd1View = null;
      ivZhiSunSub2View.setOnClickListener(null);
      ivZhiSunSub2View = null;
      ivZhiSunAdd2View.setOnClickListener(null);
      ivZhiSunAdd2View = null;
      ivZhiYingSub2View.setOnClickListener(null);
      ivZhiYingSub2View = null;
      ivZhiYingAdd2View.setOnClickListener(null);
      ivZhiYingAdd2View = null;
      tvPingCangView.setOnClickListener(null);
      tvPingCangView = null;
      tvPingCang1View.setOnClickListener(null);
      tvPingCang1View = null;
      tvPingCang2View.setOnClickListener(null);
      tvPingCang2View = null;

      // Set last, so a failure while clearing listeners above leaves target non-null.
      this.target = null;
    }
  }
}
