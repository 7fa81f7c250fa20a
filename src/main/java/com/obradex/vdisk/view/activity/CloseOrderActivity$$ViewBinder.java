/*
 * Binds CloseOrderActivity's views. bind creates an InnerUnbinder whose constructor puts six views
 * found in source into the activity's fields. It also sends clicks on button_Submit and iv_Finish
 * to the activity's onClick through debouncing listeners. unbind reverses this once: it nulls the
 * fields, detaches both listeners and clears the target, and a second call throws.
 */
package com.obradex.vdisk.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;

public class CloseOrderActivity$$ViewBinder<T extends CloseOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CloseOrderActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so that unbind can remove the button_Submit listener.
     */
    private View view2131558634;

    private View view2131558627;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tvWeight = finder.findRequiredViewAsType(source, R.id.tv_Weight, "field 'tvWeight'", TextView.class);
      target.tvBuyDirection = finder.findRequiredViewAsType(source, R.id.tv_BuyDirection, "field 'tvBuyDirection'", TextView.class);
      // The quoted field names, such as buyPriceText, differ from the resource ids. They appear
      // only in the error raised when a view is missing.
      target.buyPriceText = finder.findRequiredViewAsType(source, R.id.buyPrice, "field 'buyPriceText'", TextView.class);
      target.nowPriceText = finder.findRequiredViewAsType(source, R.id.nowPrice, "field 'nowPriceText'", TextView.class);
      target.orderRotaText = finder.findRequiredViewAsType(source, R.id.orderRota, "field 'orderRotaText'", TextView.class);
      target.orderPointImg = finder.findRequiredViewAsType(source, R.id.orderPointImg, "field 'orderPointImg'", ImageView.class);
      // Both click views share one onClick, which tells them apart by view id.
      View view = finder.findRequiredView(source, R.id.button_Submit, "method 'onClick'");
      view2131558634 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_Finish, "method 'onClick'");
      view2131558627 = view;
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
      // Fails on a repeat call, before any field or listener is touched again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvWeight = null;
      target.tvBuyDirection = null;
      target.buyPriceText = null;
      target.nowPriceText = null;
      target.orderRotaText = null;
      target.orderPointImg = null;

      // Each listener is cleared before its view reference is nulled, so neither view keeps a
      // listener that points at the activity.
      view2131558634.setOnClickListener(null);
      view2131558634 = null;
      view2131558627.setOnClickListener(null);
      view2131558627 = null;

      this.target = null;
    }
  }
}
