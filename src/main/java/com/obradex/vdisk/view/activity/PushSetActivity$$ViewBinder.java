/*
 * Binds the push settings screen's title bar and four switches to the activity's fields and
 * releases them on request. bind creates InnerUnbinder, which looks up every view in its
 * constructor. unbind nulls the same five fields and then its own reference.
 */
package com.obradex.vdisk.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;
import com.obradex.vdisk.widget.SwitchView;
import com.obradex.vdisk.widget.TopBackView;

public class PushSetActivity$$ViewBinder<T extends PushSetActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Callers keep this unbinder to release the views later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PushSetActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A missing id or a view of another class fails the lookup, reported with the quoted field
      // name, so the activity never sees a half-bound screen.
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TopBackView.class);
      target.activiSwitchView = finder.findRequiredViewAsType(source, R.id.push_set_activi_switch, "field 'activiSwitchView'", SwitchView.class);
      target.marketSwitchView = finder.findRequiredViewAsType(source, R.id.push_set_market_switch, "field 'marketSwitchView'", SwitchView.class);
      target.liveSwitchView = finder.findRequiredViewAsType(source, R.id.push_set_live_switch, "field 'liveSwitchView'", SwitchView.class);
      target.subscribeSwitchView = finder.findRequiredViewAsType(source, R.id.push_set_subscribe_switch, "field 'subscribeSwitchView'", SwitchView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of this method, so calling unbind twice throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.title = null;
      target.activiSwitchView = null;
      target.marketSwitchView = null;
      target.liveSwitchView = null;
      target.subscribeSwitchView = null;

      // Releases the activity so the unbinder no longer holds it.
      this.target = null;
    }
  }
}
