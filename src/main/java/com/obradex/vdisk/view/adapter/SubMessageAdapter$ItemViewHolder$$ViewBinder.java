/*
 * Binds the six view fields of a SubMessageAdapter.ItemViewHolder to views found by id in a
 * source, and clears them again on unbind. bind hands all work to InnerUnbinder, whose constructor
 * runs every lookup at once and keeps the holder so that unbind can null the same fields later.
 */
package com.obradex.vdisk.view.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;

public class SubMessageAdapter$ItemViewHolder$$ViewBinder<T extends SubMessageAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SubMessageAdapter.ItemViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: a missing id or a view of another class fails here, and the
      // quoted field name labels that failure.
      target.view = finder.findRequiredViewAsType(source, R.id.recycle_sub_rel, "field 'view'", RelativeLayout.class);
      target.typeText = finder.findRequiredViewAsType(source, R.id.recycle_sub_msg_type, "field 'typeText'", TextView.class);
      target.timeText = finder.findRequiredViewAsType(source, R.id.recycle_sub_msg_time, "field 'timeText'", TextView.class);
      target.nameText = finder.findRequiredViewAsType(source, R.id.recycle_sub_msg_name, "field 'nameText'", TextView.class);
      target.commentText = finder.findRequiredViewAsType(source, R.id.recycle_sub_msg_comment, "field 'commentText'", TextView.class);
      target.contentText = finder.findRequiredViewAsType(source, R.id.recycle_sub_msg_content, "field 'contentText'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a second call lands here and throws instead of
      // clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.view = null;
      target.typeText = null;
      target.timeText = null;
      target.nameText = null;
      target.commentText = null;
      target.contentText = null;

      this.target = null;
    }
  }
}
