/*
 * Attaches the swipe-refresh layout, the list and the empty-state layout of a
 * VoucherNotUseFragment to its fields, and nulls them on unbind. All three fragments share one
 * layout, so these ids are the same as in the other two binders. A second unbind throws, because
 * the first one clears target.
 */
package com.obradex.vdisk.view.fragment.VoucherFragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;
import com.zhy.autolayout.AutoLinearLayout;

public class VoucherNotUseFragment$$ViewBinder<T extends VoucherNotUseFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends VoucherNotUseFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each call throws if its id is not found or the view has a different type.
      target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.voucher_all_swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.voucher_all_recycler, "field 'mRecyclerView'", RecyclerView.class);
      target.nullLayout = finder.findRequiredViewAsType(source, R.id.null_layout, "field 'nullLayout'", AutoLinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind sees the null target left by the first and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mSwipeRefreshLayout = null;
      target.mRecyclerView = null;
      target.nullLayout = null;

      this.target = null;
    }
  }
}
