/*
 * Binds the rules screen's views and share-button click for ButterKnife, and undoes the binding on
 * request. bind hands the work to InnerUnbinder, whose constructor fills five view fields on the
 * target and wires the share button. It keeps that button so unbind can detach the listener.
 * unbind must come after bind and may run only once.
 */
package com.obradex.vdisk.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;
import com.obradex.vdisk.widget.TopBackView;

public class RulesActivity$$ViewBinder<T extends com.obradex.vdisk.view.activity.RulesActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.obradex.vdisk.view.activity.RulesActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can clear the listener, since the activity itself has no field for this
     * button.
     */
    private View rulesShareBtn;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TopBackView.class);
      target.mScrollView = finder.findRequiredViewAsType(source, R.id.rules_scrollview, "field 'mScrollView'", ScrollView.class);
      target.rulesImage = finder.findRequiredViewAsType(source, R.id.rules_image, "field 'rulesImage'", ImageView.class);
      target.rulesLin = finder.findRequiredViewAsType(source, R.id.rules_lin, "field 'rulesLin'", LinearLayout.class);
      target.mListView = finder.findRequiredViewAsType(source, R.id.rules_listView, "field 'mListView'", ListView.class);
      // This is a required lookup, so a layout without this id fails here at bind time rather than
      // on the first click.
      view = finder.findRequiredView(source, R.id.rules_share_btn, "method 'onClick'");
      rulesShareBtn = view;
      // DebouncingOnClickListener ignores further clicks until the main thread has handled the
      // first, then forwards the view to the activity's onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because target is set to null at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.title = null;
      target.mScrollView = null;
      target.rulesImage = null;
      target.rulesLin = null;
      target.mListView = null;

      rulesShareBtn.setOnClickListener(null);
      rulesShareBtn = null;

      this.target = null;
    }
  }
}
