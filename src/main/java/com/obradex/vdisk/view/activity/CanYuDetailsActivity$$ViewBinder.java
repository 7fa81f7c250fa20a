/*
 * Wires CanYuDetailsActivity to its layout. bind hands the target and a view source to an
 * InnerUnbinder, whose constructor looks up ten views by resource id, stores them in the
 * activity's fields, and sends clicks on tv_MyPlan and button_CanYu to the activity's onClick.
 * That same object is returned as the Unbinder. Its unbind nulls those fields, detaches both
 * listeners and drops the target, so it belongs after bind and may run only once.
 */
package com.obradex.vdisk.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;
import com.obradex.vdisk.widget.TopBackView;

public class CanYuDetailsActivity$$ViewBinder<T extends CanYuDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Each call builds a fresh InnerUnbinder, so the views are looked up again on every bind.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CanYuDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the tv_MyPlan view, which has no field on the activity, so unbind can still remove its
     * listener.
     */
    private View view2131558838;

    private View view2131558843;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails during bind if source lacks the id or the view is not of the
      // given class. The quoted text names the field in that error.
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TopBackView.class);
      target.recyclerTrade = finder.findRequiredViewAsType(source, R.id.recycler_Trade, "field 'recyclerTrade'", RecyclerView.class);
      target.ivPic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
      target.tvMingE = finder.findRequiredViewAsType(source, R.id.tv_MingE, "field 'tvMingE'", TextView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_Name, "field 'tvName'", TextView.class);
      target.tvTeamName = finder.findRequiredViewAsType(source, R.id.tv_TeamName, "field 'tvTeamName'", TextView.class);
      target.tvStatistical = finder.findRequiredViewAsType(source, R.id.tv_Statistical, "field 'tvStatistical'", TextView.class);
      target.tvWinRate = finder.findRequiredViewAsType(source, R.id.tv_WinRate, "field 'tvWinRate'", TextView.class);
      target.tvTopNum = finder.findRequiredViewAsType(source, R.id.tv_TopNum, "field 'tvTopNum'", TextView.class);
      target.tvTotalProfit = finder.findRequiredViewAsType(source, R.id.tv_TotalProfit, "field 'tvTotalProfit'", TextView.class);
      // Views that only need a click listener are fetched as plain View, since setOnClickListener
      // is all that is called on them.
      View view = finder.findRequiredView(source, R.id.tv_MyPlan, "method 'onClick'");
      view2131558838 = view;
      // DebouncingOnClickListener ignores further clicks that come in quick succession before
      // calling doClick, so a rapid double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.button_CanYu, "method 'onClick'");
      view2131558843 = view;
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
      // A second unbind fails here instead of dereferencing fields that were already nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.title = null;
      target.recyclerTrade = null;
      target.ivPic = null;
      target.tvMingE = null;
      target.tvName = null;
      target.tvTeamName = null;
      target.tvStatistical = null;
      target.tvWinRate = null;
      target.tvTopNum = null;
      target.tvTotalProfit = null;

      // The listeners are detached before the references are dropped, so the views stop holding an
      // anonymous class that refers to the activity.
      view2131558838.setOnClickListener(null);
      view2131558838 = null;
      view2131558843.setOnClickListener(null);
      view2131558843 = null;

      this.target = null;
    }
  }
}
