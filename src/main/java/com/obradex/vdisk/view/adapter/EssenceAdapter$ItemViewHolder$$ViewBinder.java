/*
 * Looks up and clears the five view fields of an EssenceAdapter item holder through Butter Knife's
 * Finder. bind only creates an InnerUnbinder, whose constructor does the lookups and keeps the
 * target. Its unbind nulls the same five fields and then drops the target. Because the target is
 * dropped, unbind works once per bind, and a second call throws.
 */
package com.obradex.vdisk.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;

public class EssenceAdapter$ItemViewHolder$$ViewBinder<T extends EssenceAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends EssenceAdapter.ItemViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails if the id is not found in source or the view is not of the given class;
      // the quoted field name is used in that error message.
      target.chatHeadImg = finder.findRequiredViewAsType(source, R.id.chat_head_image, "field 'chatHeadImg'", ImageView.class);
      target.requestText = finder.findRequiredViewAsType(source, R.id.chat_question_text, "field 'requestText'", TextView.class);
      target.nickeNameText = finder.findRequiredViewAsType(source, R.id.chat_nick_name_text, "field 'nickeNameText'", TextView.class);
      target.chatTimeText = finder.findRequiredViewAsType(source, R.id.chat_time_text, "field 'chatTimeText'", TextView.class);
      target.contextText = finder.findRequiredViewAsType(source, R.id.chat_content_text, "field 'contextText'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.chatHeadImg = null;
      target.requestText = null;
      target.nickeNameText = null;
      target.chatTimeText = null;
      target.contextText = null;

      // Clearing the target is what makes a repeated unbind fail at the null check above rather
      // than pass silently.
      this.target = null;
    }
  }
}
