/*
 * Binds the trade password screen's title, two edit fields, two input layouts and OK button for
 * ButterKnife, and clears them again. The OK view is looked up once, cast into the buttonOK field
 * and also wired to onClick. It is kept so that unbind can detach that listener.
 */
package com.obradex.vdisk.view.activity;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;
import com.obradex.vdisk.widget.TopBackView;

public class SetTradePwdActivity$$ViewBinder<T extends com.obradex.vdisk.view.activity.SetTradePwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.obradex.vdisk.view.activity.SetTradePwdActivity> implements Unbinder {
    protected T target;

    private View buttonOkView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TopBackView.class);
      target.etPassWord = finder.findRequiredViewAsType(source, R.id.et_PassWord, "field 'etPassWord'", EditText.class);
      target.etPassWordAgain = finder.findRequiredViewAsType(source, R.id.et_PassWordAgain, "field 'etPassWordAgain'", EditText.class);
      // One lookup serves both the field and the click binding, which is why the description names
      // both.
      view = finder.findRequiredView(source, R.id.button_OK, "field 'buttonOK' and method 'onClick'");
      // castView checks that the found view is a Button, and a view of another type fails here
      // with the field named in the message.
      target.buttonOK = (Button) finder.castView(view, R.id.button_OK, "field 'buttonOK'");
      buttonOkView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
      // The input layouts are bound after the edit fields; initView later replaces etPassWord and
      // etPassWordAgain with the EditText each layout wraps.
      target.tilPassWord = finder.findRequiredViewAsType(source, R.id.til_PassWord, "field 'tilPassWord'", TextInputLayout.class);
      target.tilPassWordAgain = finder.findRequiredViewAsType(source, R.id.til_PassWordAgain, "field 'tilPassWordAgain'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind; the listener on buttonOkView is removed so the detached
      // view no longer calls the activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.title = null;
      target.etPassWord = null;
      target.etPassWordAgain = null;
      target.buttonOK = null;
      target.tilPassWord = null;
      target.tilPassWordAgain = null;

      buttonOkView.setOnClickListener(null);
      buttonOkView = null;

      this.target = null;
    }
  }
}
