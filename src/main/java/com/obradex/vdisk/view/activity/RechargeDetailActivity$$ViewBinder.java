/*
 * Butter Knife binder for RechargeDetailActivity: the InnerUnbinder constructor copies the title,
 * list, refresh layout and the two header labels into the activity's fields. unbind nulls them
 * again and throws if the binding was already cleared. No click listeners are bound here.
 */
package com.obradex.vdisk.view.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;
import com.obradex.vdisk.widget.TopBackView;

public class RechargeDetailActivity$$ViewBinder<T extends RechargeDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RechargeDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Each required lookup fails with its quoted field description when the id is missing or has
     * the wrong type.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TopBackView.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recharge_detial_recycler, "field 'mRecyclerView'", RecyclerView.class);
      target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.recharge_detial_swipe, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
      target.timeText = finder.findRequiredViewAsType(source, R.id.recharge_time_text, "field 'timeText'", TextView.class);
      target.typeText = finder.findRequiredViewAsType(source, R.id.recharge_type_text, "field 'typeText'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.title = null;
      target.mRecyclerView = null;
      target.mSwipeRefreshLayout = null;
      target.timeText = null;
      target.typeText = null;

      this.target = null;
    }
  }
}
