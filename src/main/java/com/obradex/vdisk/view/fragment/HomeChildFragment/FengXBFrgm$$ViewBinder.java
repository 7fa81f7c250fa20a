/*
 * Connects FengXBFrgm's four view fields to views found by id in the source: bind returns an
 * InnerUnbinder whose constructor does the lookups, and unbind sets the same fields back to null.
 */
package com.obradex.vdisk.view.fragment.HomeChildFragment;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;
import com.obradex.vdisk.R;

public class FengXBFrgm$$ViewBinder<T extends FengXBFrgm> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FengXBFrgm> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the id is missing or the view has another type, and the
      // quoted field name goes into that error.
      target.recyclerFengXB = finder.findRequiredViewAsType(source, R.id.recycler_FengXB, "field 'recyclerFengXB'", RecyclerView.class);
      target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
      target.viewpagerHeader = finder.findRequiredViewAsType(source, R.id.viewpager_Header, "field 'viewpagerHeader'", ViewPager.class);
      target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here, because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.recyclerFengXB = null;
      target.mSwipeRefreshLayout = null;
      target.viewpagerHeader = null;
      target.header = null;

      this.target = null;
    }
  }
}
