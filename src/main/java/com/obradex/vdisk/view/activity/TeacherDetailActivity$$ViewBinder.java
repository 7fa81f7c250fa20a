/*
 * Butter Knife binder for TeacherDetailActivity. bind creates an InnerUnbinder, which finds each
 * required view by id and stores it in the activity's fields. It also sends clicks on the join,
 * my-plan and consult views to target.onClick through DebouncingOnClickListener, which drops rapid
 * repeat taps. unbind reverses all of this, and a second call throws because target is already
 * null.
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
import com.obradex.vdisk.widget.TopBackView;

@SuppressWarnings("ALL")
public class TeacherDetailActivity$$ViewBinder<T extends TeacherDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Finder abstracts where views are looked up; source is the object the lookups run against.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the three clickable views so unbind can detach their listeners later.
   */
  protected static class InnerUnbinder<T extends TeacherDetailActivity> implements Unbinder {
    protected T target;

    private View joinView;

    private View myPlanView;

    private View questView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws if the id is missing from the layout or the view has the
      // wrong type, and the quoted description goes into that error message.
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TopBackView.class);
      target.headImg = finder.findRequiredViewAsType(source, R.id.team_detail_my_plan_head, "field 'headImg'", ImageView.class);
      target.nameText = finder.findRequiredViewAsType(source, R.id.team_detail_my_plan_name, "field 'nameText'", TextView.class);
      target.winRateText = finder.findRequiredViewAsType(source, R.id.team_detail_my_plan_win_rate, "field 'winRateText'", TextView.class);
      target.topNumText = finder.findRequiredViewAsType(source, R.id.team_detail_my_plan_top_num, "field 'topNumText'", TextView.class);
      target.totalText = finder.findRequiredViewAsType(source, R.id.team_detail_my_plan_total, "field 'totalText'", TextView.class);
      target.teamNameText = finder.findRequiredViewAsType(source, R.id.team_detail_my_plan_team_name, "field 'teamNameText'", TextView.class);
      target.minMoneyText = finder.findRequiredViewAsType(source, R.id.team_detail_my_plan_min_money, "field 'minMoneyText'", TextView.class);
      target.teamInfoText = finder.findRequiredViewAsType(source, R.id.team_detail_my_plan_team_info, "field 'teamInfoText'", TextView.class);
      // The join view is needed both as a field and as a click source, so it is looked up once as
      // a plain View and then cast to the field's type.
      view = finder.findRequiredView(source, R.id.team_detail_my_plan_join, "field 'jionFrameLayout' and method 'onClick'");
      target.jionFrameLayout = finder.castView(view, R.id.team_detail_my_plan_join, "field 'jionFrameLayout'");
      joinView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0
          );
        }
      });
      target.leaveText = finder.findRequiredViewAsType(source, R.id.team_detail_my_plan_leave, "field 'leaveText'", TextView.class);
      // addView is declared as a plain View, so it needs no cast.
      target.addView = finder.findRequiredView(source, R.id.team_detail_my_plan_view, "field 'addView'");
      // The my-plan view only forwards clicks and is stored in no activity field; myPlanView holds
      // it so the listener can be removed.
      view = finder.findRequiredView(source, R.id.team_detail_my_plan, "method 'onClick'");
      myPlanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0
          );
        }
      });
      view = finder.findRequiredView(source, R.id.team_detail_my_plan_quest, "method 'onClick'");
      questView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0
          );
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The null target marks bindings that have already been cleared, so unbind can run only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.title = null;
      target.headImg = null;
      target.nameText = null;
      target.winRateText = null;
      target.topNumText = null;
      target.totalText = null;
      target.teamNameText = null;
      target.minMoneyText = null;
      target.teamInfoText = null;
      target.jionFrameLayout = null;
      target.leaveText = null;
      target.addView = null;

      // The anonymous listeners capture target, so they are removed to keep the views from holding
      // on to the activity.
      joinView.setOnClickListener(null);
      joinView = null;
      myPlanView.setOnClickListener(null);
      myPlanView = null;
      questView.setOnClickListener(null);
      questView = null;

      this.target = null;
    }
  }
}
