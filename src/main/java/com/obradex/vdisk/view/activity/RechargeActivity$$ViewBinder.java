/*
 * Butter Knife binder for RechargeActivity: bind creates an InnerUnbinder, whose constructor
 * copies the layout's views into the activity's fields and routes clicks on three views to the
 * activity's onClick. The unbinder keeps those three clickable views so that unbind can detach
 * their listeners. unbind then nulls every field it set. It may run once per binding and throws if
 * called again.
 */
package com.obradex.vdisk.view.activity;

import android.view.View;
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
 * Entry point that Butter Knife looks up for RechargeActivity; all binding work happens in the
 * InnerUnbinder constructor.
 */
public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Owns one binding of views to a target; the target reference doubles as the "still bound" flag
   * checked in unbind.
   */
  protected static class InnerUnbinder<T extends RechargeActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the recharge_money_lin view so unbind can remove its click listener.
     */
    private View view2131558769;

    /**
     * Holds the recharge_title_detail view for the same listener cleanup.
     */
    private View view2131558760;

    /**
     * Holds the recharge_btn view for the same listener cleanup.
     */
    private View view2131558771;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The required lookups fail with the quoted description if the layout lacks the id or the
      // view has another type, so a layout change surfaces at bind time.
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TopBackView.class);
      target.barkCardEdit = finder.findRequiredViewAsType(source, R.id.recharge_bank_card_edit, "field 'barkCardEdit'", EditText.class);
      target.mobileText = finder.findRequiredViewAsType(source, R.id.recharge_mobile_text, "field 'mobileText'", TextView.class);
      target.balanceText = finder.findRequiredViewAsType(source, R.id.recharge_balance_text, "field 'balanceText'", TextView.class);
      target.moneyText = finder.findRequiredViewAsType(source, R.id.recharge_money_text, "field 'moneyText'", TextView.class);
      target.cardLin = finder.findRequiredViewAsType(source, R.id.recharge_card_lin, "field 'cardLin'", LinearLayout.class);
      target.bankName = finder.findRequiredViewAsType(source, R.id.recharge_bank_name, "field 'bankName'", TextView.class);
      target.cardNumText = finder.findRequiredViewAsType(source, R.id.recharge_bank_card_num, "field 'cardNumText'", TextView.class);
      target.parentView = finder.findRequiredViewAsType(source, R.id.recharge_viewgroup, "field 'parentView'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.recharge_money_lin, "method 'onClick'");
      view2131558769 = view;
      // Butter Knife's debouncing listener drops rapid repeat clicks. Every one of the three views
      // forwards to the same target.onClick, which tells them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.recharge_title_detail, "method 'onClick'");
      view2131558760 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.recharge_btn, "method 'onClick'");
      view2131558771 = view;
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
      // A second unbind call lands here because target was nulled on the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.title = null;
      target.barkCardEdit = null;
      target.mobileText = null;
      target.balanceText = null;
      target.moneyText = null;
      target.cardLin = null;
      target.bankName = null;
      target.cardNumText = null;
      target.parentView = null;

      // Listeners are cleared before the view references are dropped, so the anonymous listeners
      // stop holding the target.
      view2131558769.setOnClickListener(null);
      view2131558769 = null;
      view2131558760.setOnClickListener(null);
      view2131558760 = null;
      view2131558771.setOnClickListener(null);
      view2131558771 = null;

      this.target = null;
    }
  }
}
