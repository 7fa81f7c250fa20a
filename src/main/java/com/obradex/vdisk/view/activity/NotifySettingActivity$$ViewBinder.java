/*
 * Wires the settings screen's seven views into the activity's fields and clears them again on
 * request. bind hands the work to InnerUnbinder, whose constructor looks up every view at once.
 * The returned unbinder keeps the activity until unbind nulls each field and then itself.
 */
package com.obradex.vdisk.view.activity;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;
import com.obradex.vdisk.widget.SwitchView;
import com.obradex.vdisk.widget.TopBackView;

public class NotifySettingActivity$$ViewBinder<T extends NotifySettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder is the only handle for clearing these fields later, so the caller must
    // keep it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NotifySettingActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup goes by resource id in source and must find a view of the given class. The
     * quoted field name is what a failed lookup reports, so a missing or wrongly typed view stops
     * binding right there.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TopBackView.class);
      target.pirceText = finder.findRequiredViewAsType(source, R.id.notify_setting_price_text, "field 'pirceText'", TextView.class);
      target.dfText = finder.findRequiredViewAsType(source, R.id.notify_setting_df_text, "field 'dfText'", TextView.class);
      target.upEdit = finder.findRequiredViewAsType(source, R.id.notiy_setting_up_text, "field 'upEdit'", EditText.class);
      target.downEdit = finder.findRequiredViewAsType(source, R.id.notiy_setting_down_text, "field 'downEdit'", EditText.class);
      target.upSwitchView = finder.findRequiredViewAsType(source, R.id.notiy_setting_up_switchview, "field 'upSwitchView'", SwitchView.class);
      target.downSwitchView = finder.findRequiredViewAsType(source, R.id.notiy_setting_down_switchview, "field 'downSwitchView'", SwitchView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Clearing target at the end makes unbind a one-shot: a second call takes this branch and
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.title = null;
      target.pirceText = null;
      target.dfText = null;
      target.upEdit = null;
      target.downEdit = null;
      target.upSwitchView = null;
      target.downSwitchView = null;

      // Dropping the activity reference here lets it be collected and arms the guard above.
      this.target = null;
    }
  }
}
