/*
 * Connects InteractFragment's views to its fields and clears them again, in the form ButterKnife's
 * ViewBinder expects. bind creates an InnerUnbinder, which looks up five views in the constructor
 * and stores them in the target. The face button and send button also get click listeners that
 * call the target's onClick. unbind nulls the fields and removes those two listeners, and it may
 * run only once.
 */
package com.obradex.vdisk.view.fragment.LiveSonFragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;

/**
 * Binds the five view fields of InteractFragment; the face button and the send button call its
 * onClick.
 */
public class InteractFragment$$ViewBinder<T extends InteractFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends InteractFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener; the target's own field is cleared by then.
     */
    private View mFaceBtnView;

    private View mSentBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is not in the layout, and the quoted text names the
      // field in that error.
      target.addFaceToolView = finder.findRequiredView(source, R.id.add_tool, "field 'addFaceToolView'");
      view = finder.findRequiredView(source, R.id.btn_to_face, "field 'mFaceBtn' and method 'onClick'");
      target.mFaceBtn = finder.castView(view, R.id.btn_to_face, "field 'mFaceBtn'");
      mFaceBtnView = view;
      // ButterKnife's debouncing listener drops a second click that comes before the first has
      // been handled, so a quick double tap calls onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The AsType lookups also check the view's class, failing when the layout holds a different
      // widget type.
      target.mlistView = finder.findRequiredViewAsType(source, R.id.emoji_lv, "field 'mlistView'", ListView.class);
      target.mEditMessageEt = finder.findRequiredViewAsType(source, R.id.txtMessage, "field 'mEditMessageEt'", EditText.class);
      view = finder.findRequiredView(source, R.id.btnSend, "field 'mSentBtn' and method 'onClick'");
      target.mSentBtn = finder.castView(view, R.id.btnSend, "field 'mSentBtn'");
      mSentBtnView = view;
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
      // A second unbind finds target already null and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.addFaceToolView = null;
      target.mFaceBtn = null;
      target.mlistView = null;
      target.mEditMessageEt = null;
      target.mSentBtn = null;

      // Removing the listeners lets the views stop holding the fragment through the inner click
      // listeners.
      mFaceBtnView.setOnClickListener(null);
      mFaceBtnView = null;
      mSentBtnView.setOnClickListener(null);
      mSentBtnView = null;

      this.target = null;
    }
  }
}
