/*
 * Binds the withdrawal screen's views into the fields of a WithdrawActivity and sends clicks from
 * five views to its single onClick method. bind only builds an InnerUnbinder, and that constructor
 * does every lookup and every listener registration at once. The Unbinder it returns must be kept
 * by the caller and called one time to undo all of it: unbind nulls the fields, removes the
 * listeners and drops the target.
 */
package com.obradex.vdisk.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;
import com.obradex.vdisk.widget.TopBackView;

/**
 * bind passes target, finder and source straight to the InnerUnbinder, so the returned object owns
 * the whole binding.
 */
public class WithdrawActivity$$ViewBinder<T extends com.obradex.vdisk.view.activity.WithdrawActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * The unbinder keeps the target and each view that got a click listener, because unbind has to
   * reach those same views again to remove the listeners.
   */
  protected static class InnerUnbinder<T extends com.obradex.vdisk.view.activity.WithdrawActivity> implements Unbinder {
    protected T target;

    /**
     * These five view fields are the only views this class keeps itself, one for each click
     * listener. Views that only fill a target field are released through the target.
     */
    private View view2131558880;

    private View view2131558874;

    private View view2131558876;

    private View view2131558865;

    private View view2131558881;

    /**
     * The views are looked up through the finder in source. The description string names the field
     * or method so a missing required view can be reported by name.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TopBackView.class);
      target.balanceText = finder.findRequiredViewAsType(source, R.id.with_draw_balance_text, "field 'balanceText'", TextView.class);
      target.cashText = finder.findRequiredViewAsType(source, R.id.with_draw_cash_text, "field 'cashText'", TextView.class);
      target.cardInfoLin = finder.findRequiredViewAsType(source, R.id.width_draw_card_info_lin, "field 'cardInfoLin'", LinearLayout.class);
      target.smsEdit = finder.findRequiredViewAsType(source, R.id.with_draw_sms_edit, "field 'smsEdit'", EditText.class);
      target.cardNoEdit = finder.findRequiredViewAsType(source, R.id.with_draw_card_no, "field 'cardNoEdit'", EditText.class);
      target.bankTextView = finder.findRequiredViewAsType(source, R.id.width_draw_bank_text, "field 'bankTextView'", EditText.class);
      target.provinceTextView = finder.findRequiredViewAsType(source, R.id.width_draw_province_text, "field 'provinceTextView'", TextView.class);
      target.cityTextView = finder.findRequiredViewAsType(source, R.id.width_draw_city_text, "field 'cityTextView'", TextView.class);
      target.nameEditText = finder.findRequiredViewAsType(source, R.id.with_draw_card_name, "field 'nameEditText'", EditText.class);
      target.orgEditText = finder.findRequiredViewAsType(source, R.id.width_draw_org_eidt, "field 'orgEditText'", EditText.class);
      // The view is fetched untyped and then cast, because the same view is both stored in a field
      // and given a listener. This is why the description names both.
      view = finder.findRequiredView(source, R.id.with_draw_sms_btn, "field 'smsBtn' and method 'onClick'");
      target.smsBtn = (Button) finder.castView(view, R.id.with_draw_sms_btn, "field 'smsBtn'");
      view2131558880 = view;
      // Each listener forwards to the one target.onClick, which tells the views apart by id. The
      // debouncing base class drops rapid repeat clicks before they reach it.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.width_draw_province_lin, "field 'provinLin' and method 'onClick'");
      target.provinLin = (LinearLayout) finder.castView(view, R.id.width_draw_province_lin, "field 'provinLin'");
      view2131558874 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.width_draw_city_lin, "field 'cityLin' and method 'onClick'");
      target.cityLin = (LinearLayout) finder.castView(view, R.id.width_draw_city_lin, "field 'cityLin'");
      view2131558876 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The detail title and the commit button only get a listener, so no target field is set for
      // them.
      view = finder.findRequiredView(source, R.id.withdraw_title_detail, "method 'onClick'");
      view2131558865 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.width_draw_commit_btn, "method 'onClick'");
      view2131558881 = view;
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
      // A second call throws, because target is nulled at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.title = null;
      target.balanceText = null;
      target.cashText = null;
      target.cardInfoLin = null;
      target.smsEdit = null;
      target.cardNoEdit = null;
      target.bankTextView = null;
      target.provinceTextView = null;
      target.cityTextView = null;
      target.nameEditText = null;
      target.orgEditText = null;
      target.smsBtn = null;
      target.provinLin = null;
      target.cityLin = null;

      // Removing the listeners breaks the link from the views to the anonymous listeners. Each of
      // those listeners captures target.
      view2131558880.setOnClickListener(null);
      view2131558880 = null;
      view2131558874.setOnClickListener(null);
      view2131558874 = null;
      view2131558876.setOnClickListener(null);
      view2131558876 = null;
      view2131558865.setOnClickListener(null);
      view2131558865 = null;
      view2131558881.setOnClickListener(null);
      view2131558881 = null;

      // target is cleared last, so the fields above are still reachable while they are being
      // nulled.
      this.target = null;
    }
  }
}
