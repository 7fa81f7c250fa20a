/*
 * Attaches the activity's view fields to views found in source through the Finder, and routes taps
 * on the button and tv_Attention views to the activity's onClick. bind only builds an
 * InnerUnbinder; its constructor does every lookup and sets both listeners. unbind reverses this:
 * it nulls all twelve fields, removes both listeners and drops the target. Bind the target before
 * reading its fields, and call unbind only once.
 */
package com.obradex.vdisk.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;
import com.obradex.vdisk.widget.TopBackView;
import com.zhy.autolayout.AutoLinearLayout;

public class AnalystDetailActivity$$ViewBinder<T extends AnalystDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AnalystDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener set on this view; the target's button field is
     * nulled separately.
     */
    private View buttonView;

    private View tvAttentionView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TopBackView.class);
      target.etComment = finder.findRequiredViewAsType(source, R.id.et_Comment, "field 'etComment'", EditText.class);
      // A required lookup fails with an error naming the description string when the id is missing
      // from source. This view gets both a field and a listener, so the raw View is fetched first
      // and cast afterwards.
      View view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
      target.button = (Button) finder.castView(view, R.id.button, "field 'button'");
      buttonView = view;
      // Both listeners forward to the same target.onClick, which tells the two views apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_Attention, "field 'tvAttention' and method 'onClick'");
      target.tvAttention = (TextView) finder.castView(view, R.id.tv_Attention, "field 'tvAttention'");
      tvAttentionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.scrollView = finder.findRequiredViewAsType(source, R.id.scroll_View, "field 'scrollView'", ScrollView.class);
      target.tvInfo = finder.findRequiredViewAsType(source, R.id.tv_Info, "field 'tvInfo'", TextView.class);
      target.ivDirection = finder.findRequiredViewAsType(source, R.id.iv_Direction, "field 'ivDirection'", LinearLayout.class);
      target.llText = finder.findRequiredViewAsType(source, R.id.ll_Text, "field 'llText'", AutoLinearLayout.class);
      target.ivAuthor = finder.findRequiredViewAsType(source, R.id.iv_Author, "field 'ivAuthor'", TextView.class);
      target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_Time, "field 'tvTime'", TextView.class);
      target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_Content, "field 'tvContent'", TextView.class);
      target.tvCommentCount = finder.findRequiredViewAsType(source, R.id.tv_CommentCount, "field 'tvCommentCount'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.title = null;
      target.etComment = null;
      target.button = null;
      target.tvAttention = null;
      target.scrollView = null;
      target.tvInfo = null;
      target.ivDirection = null;
      target.llText = null;
      target.ivAuthor = null;
      target.tvTime = null;
      target.tvContent = null;
      target.tvCommentCount = null;

      // Clearing the listeners removes the anonymous listeners, which hold the target, from the
      // views.
      buttonView.setOnClickListener(null);
      buttonView = null;
      tvAttentionView.setOnClickListener(null);
      tvAttentionView = null;

      this.target = null;
    }
  }
}
