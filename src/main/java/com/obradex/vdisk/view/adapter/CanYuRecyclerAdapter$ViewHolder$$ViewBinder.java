/*
 * Binds the ten views of a team row holder and releases them. bind creates an InnerUnbinder whose
 * constructor looks up each view by id in source and stores it in the matching field of
 * CanYuRecyclerAdapter.ViewHolder. unbind sets every one of those fields back to null. The ids
 * here must stay in step with the holder's @BindView fields and with the item layout.
 */
package com.obradex.vdisk.view.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;

public class CanYuRecyclerAdapter$ViewHolder$$ViewBinder<T extends CanYuRecyclerAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CanYuRecyclerAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.ivPic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
      target.tvPlan = finder.findRequiredViewAsType(source, R.id.tv_plan, "field 'tvPlan'", TextView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
      target.tvMingE = finder.findRequiredViewAsType(source, R.id.tv_MingE, "field 'tvMingE'", TextView.class);
      target.tvLastWeekShouYi = finder.findRequiredViewAsType(source, R.id.tv_LastWeekShouYi, "field 'tvLastWeekShouYi'", TextView.class);
      target.tvLastWeekGood = finder.findRequiredViewAsType(source, R.id.tv_LastWeekGood, "field 'tvLastWeekGood'", TextView.class);
      target.tvLastWeekPrice = finder.findRequiredViewAsType(source, R.id.tv_LastWeekPrice, "field 'tvLastWeekPrice'", TextView.class);
      // The join button is fetched as a Button; if the view with this id is of another class,
      // findRequiredViewAsType raises an exception naming field 'bottonCanYu'.
      target.bottonCanYu = finder.findRequiredViewAsType(source, R.id.botton_CanYu, "field 'bottonCanYu'", Button.class);
      target.trumpImag = finder.findRequiredViewAsType(source, R.id.trade_trump_img, "field 'trumpImag'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a repeat call throws instead of clearing the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivPic = null;
      target.tvPlan = null;
      target.tvName = null;
      target.tvPrice = null;
      target.tvMingE = null;
      target.tvLastWeekShouYi = null;
      target.tvLastWeekGood = null;
      target.tvLastWeekPrice = null;
      target.bottonCanYu = null;
      target.trumpImag = null;

      this.target = null;
    }
  }
}
