/*
 * Binds the four views of EventActivity's layout into its fields and clears them on unbind. Every
 * lookup runs in the InnerUnbinder constructor through findRequiredViewAsType, so a missing or
 * wrongly typed view fails at bind time rather than later. No listeners are attached, so unbind
 * only nulls fields, and a second call throws because the target is already cleared.
 */
package com.obradex.vdisk.view.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;
import com.obradex.vdisk.widget.TopBackView;
import com.zhy.autolayout.AutoLinearLayout;

public class EventActivity$$ViewBinder<T extends EventActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends EventActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TopBackView.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.event_detial_recycler, "field 'mRecyclerView'", RecyclerView.class);
      target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.event_detial_swipe, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
      target.nullLayout = finder.findRequiredViewAsType(source, R.id.null_layout, "field 'nullLayout'", AutoLinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is cleared at the end of unbind, so a repeated call is caught here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.title = null;
      target.mRecyclerView = null;
      target.mSwipeRefreshLayout = null;
      target.nullLayout = null;

      this.target = null;
    }
  }
}
