/*
 * Binds the title bar, order list, quit button and no-data layout of MyPlanActivity into its
 * fields, and nulls them again on unbind. Every lookup runs in the InnerUnbinder constructor
 * through findRequiredViewAsType, so a missing or wrongly typed view fails at bind time. The
 * unbinder keeps only the target, and a second unbind throws because the target is already
 * cleared.
 */
package com.obradex.vdisk.view.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;
import com.obradex.vdisk.widget.TopBackView;

public class MyPlanActivity$$ViewBinder<T extends MyPlanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyPlanActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TopBackView.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.my_plan_recylcer, "field 'mRecyclerView'", RecyclerView.class);
      target.quitBtn = finder.findRequiredViewAsType(source, R.id.my_plan_out_btn, "field 'quitBtn'", Button.class);
      target.noDataLin = finder.findRequiredViewAsType(source, R.id.my_plan_no_data_lin, "field 'noDataLin'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.title = null;
      target.mRecyclerView = null;
      target.quitBtn = null;
      target.noDataLin = null;

      this.target = null;
    }
  }
}
