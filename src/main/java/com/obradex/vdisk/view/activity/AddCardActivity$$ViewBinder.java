/*
 * Binds the add-card screen's layout views to the activity's fields and forwards clicks on five of
 * them to the activity's onClick method. bind creates an InnerUnbinder, and its constructor does
 * all the work: it looks up each view through the Finder, casts it and stores it on the target,
 * then attaches a debouncing click listener to each clickable view. The unbinder keeps those
 * clickable views so that unbind can later detach their listeners and clear every bound field on
 * the activity.
 */
package com.obradex.vdisk.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;
import com.obradex.vdisk.widget.TopBackView;

/**
 * Returns the unbinder at once; all lookups and listener wiring happen inside its constructor.
 */
public class AddCardActivity$$ViewBinder<T extends com.obradex.vdisk.view.activity.AddCardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target activity and the clicked views between bind and unbind; target becomes null
   * after unbind, which marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends com.obradex.vdisk.view.activity.AddCardActivity> implements Unbinder {
    protected T target;

    /**
     * Views kept only so unbind can remove their click listeners; fields that are not clicked need
     * no reference here.
     */
    private View view2131558588;

    private View view2131558589;

    private View view2131558590;

    private View view2131558592;

    private View view2131558585;

    /**
     * Each lookup is required, so a missing or wrongly typed view fails during binding, and the
     * quoted description names the field or method in that failure.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TopBackView.class);
      // One lookup serves both the field and the click handler; the view is cast for the field and
      // also stored for unbinding.
      view = finder.findRequiredView(source, R.id.add_card_choose_bank, "field 'bankTextView' and method 'onClick'");
      target.bankTextView = (TextView) finder.castView(view, R.id.add_card_choose_bank, "field 'bankTextView'");
      view2131558588 = view;
      // The debouncing listener drops rapid repeat clicks, and every click is forwarded to the
      // same target.onClick, which branches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.add_card_choose_province, "field 'provinceTextView' and method 'onClick'");
      target.provinceTextView = (TextView) finder.castView(view, R.id.add_card_choose_province, "field 'provinceTextView'");
      view2131558589 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.add_card_choose_city, "field 'cityTextView' and method 'onClick'");
      target.cityTextView = (TextView) finder.castView(view, R.id.add_card_choose_city, "field 'cityTextView'");
      view2131558590 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.cardEditText = finder.findRequiredViewAsType(source, R.id.add_card_card_no, "field 'cardEditText'", EditText.class);
      target.remindText = finder.findRequiredViewAsType(source, R.id.bankCardPositive_remind_text, "field 'remindText'", TextView.class);
      target.orgEditText = finder.findRequiredViewAsType(source, R.id.add_card_choose_org, "field 'orgEditText'", EditText.class);
      target.nameEditText = finder.findRequiredViewAsType(source, R.id.add_card_name_edit, "field 'nameEditText'", EditText.class);
      target.cardImg = finder.findRequiredViewAsType(source, R.id.add_card_img, "field 'cardImg'", ImageView.class);
      target.takePicRemindText = finder.findRequiredViewAsType(source, R.id.add_card_pic_text, "field 'takePicRemindText'", TextView.class);
      target.remindImg = finder.findRequiredViewAsType(source, R.id.add_card_img_remind, "field 'remindImg'", ImageView.class);
      // This button and the camera image are click-only, with no activity field, so only the
      // listener reference is kept.
      view = finder.findRequiredView(source, R.id.add_card_btn, "method 'onClick'");
      view2131558592 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bank_card_pic_img, "method 'onClick'");
      view2131558585 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * Clears fields and listeners so the released views no longer refer back to the activity.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second call fails instead of running again, because target was set to null by the first
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.title = null;
      target.bankTextView = null;
      target.provinceTextView = null;
      target.cityTextView = null;
      target.cardEditText = null;
      target.remindText = null;
      target.orgEditText = null;
      target.nameEditText = null;
      target.cardImg = null;
      target.takePicRemindText = null;
      target.remindImg = null;

      // Listeners are removed before the references are dropped; otherwise the views would keep
      // calling into a finished activity.
      view2131558588.setOnClickListener(null);
      view2131558588 = null;
      view2131558589.setOnClickListener(null);
      view2131558589 = null;
      view2131558590.setOnClickListener(null);
      view2131558590 = null;
      view2131558592.setOnClickListener(null);
      view2131558592 = null;
      view2131558585.setOnClickListener(null);
      view2131558585 = null;

      this.target = null;
    }
  }
}
