/*
 * Connects the views of ApplyAgentActivity to its annotated fields and click handler using
 * ButterKnife, and later disconnects them. Binding happens entirely in the InnerUnbinder
 * constructor. It fills sixteen target fields and attaches a debouncing listener to six clickable
 * views, each of which calls target.onClick. The returned InnerUnbinder keeps the target and those
 * six views, so a single unbind call can clear the fields and detach every listener.
 */
package com.obradex.vdisk.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;
import com.obradex.vdisk.widget.TopBackView;

public class ApplyAgentActivity$$ViewBinder<T extends ApplyAgentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The constructor does all the lookups and listener wiring, so the returned object both
    // applies the binding and is the only handle that can undo it.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * The target field doubles as the bound/unbound flag: it is non-null from construction until
   * unbind sets it to null.
   */
  protected static class InnerUnbinder<T extends ApplyAgentActivity> implements Unbinder {
    protected T target;

    /**
     * Each of the six view fields holds one clickable view, assigned only in the constructor, so
     * unbind can detach its listener without looking the view up again.
     */
    private View view2131558622;

    private View view2131558618;

    private View view2131558620;

    private View view2131558616;

    private View view2131558607;

    private View view2131558612;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType fails with an exception if the id is absent or the view is not of
      // the given class. The quoted description names the field so the failure message says which
      // binding broke.
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TopBackView.class);
      target.ruleTextView = finder.findRequiredViewAsType(source, R.id.apply_agent_rule_text, "field 'ruleTextView'", TextView.class);
      target.idCardReverseText = finder.findRequiredViewAsType(source, R.id.idCardReverse_remind_text, "field 'idCardReverseText'", TextView.class);
      target.idCardPositiveText = finder.findRequiredViewAsType(source, R.id.idCardPositive_remind_text, "field 'idCardPositiveText'", TextView.class);
      target.nameEdit = finder.findRequiredViewAsType(source, R.id.apply_agent_name_edit, "field 'nameEdit'", EditText.class);
      target.idNoEdit = finder.findRequiredViewAsType(source, R.id.apply_agent_idNo_edit, "field 'idNoEdit'", EditText.class);
      target.cardIdText = finder.findRequiredViewAsType(source, R.id.add_card_remind_text, "field 'cardIdText'", TextView.class);
      target.argeementOneText = finder.findRequiredViewAsType(source, R.id.apply_agent_agreement_one, "field 'argeementOneText'", TextView.class);
      target.argeementTwoText = finder.findRequiredViewAsType(source, R.id.apply_agent_agreement_two, "field 'argeementTwoText'", TextView.class);
      target.mListView = finder.findRequiredViewAsType(source, R.id.apply_agent_card_list, "field 'mListView'", ListView.class);
      target.cardPositiveExplainText = finder.findRequiredViewAsType(source, R.id.idCardPositive_explain_text, "field 'cardPositiveExplainText'", TextView.class);
      target.cardPosotoveImg = finder.findRequiredViewAsType(source, R.id.idCardPositive_url_img, "field 'cardPosotoveImg'", ImageView.class);
      target.cardPosotoveSucessImg = finder.findRequiredViewAsType(source, R.id.idCardPositive_success_img, "field 'cardPosotoveSucessImg'", ImageView.class);
      target.cardReverseExplainText = finder.findRequiredViewAsType(source, R.id.idCardReverse_explain_text, "field 'cardReverseExplainText'", TextView.class);
      target.cardReverseImg = finder.findRequiredViewAsType(source, R.id.idCardReverse_url_img, "field 'cardReverseImg'", ImageView.class);
      target.cardReverseSucessImg = finder.findRequiredViewAsType(source, R.id.idCardReverse_success_img, "field 'cardReverseSucessImg'", ImageView.class);
      // The six click targets are looked up as plain Views because only their listener matters.
      // Every one forwards to the same target.onClick, which tells them apart by view id.
      view = finder.findRequiredView(source, R.id.apply_agent_card_add_text, "method 'onClick'");
      view2131558616 = view;
      // DebouncingOnClickListener drops clicks that arrive before the previous one has finished
      // dispatching, so a rapid double tap on a button reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.apply_agent_commit_btn, "method 'onClick'");
      view2131558622 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.idCardPositive_take_carme, "method 'onClick'");
      view2131558607 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.idCardReverse_take_carme, "method 'onClick'");
      view2131558612 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.apply_agent_agreement_one_lin, "method 'onClick'");
      view2131558618 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.apply_agent_agreement_two_lin, "method 'onClick'");
      view2131558620 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // A second call finds target already null and throws, so unbind must be called exactly once
      // per bind.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing every bound field drops the activity's references to views from a layout that is
      // being torn down.
      target.title = null;
      target.ruleTextView = null;
      target.idCardReverseText = null;
      target.idCardPositiveText = null;
      target.nameEdit = null;
      target.idNoEdit = null;
      target.cardIdText = null;
      target.argeementOneText = null;
      target.argeementTwoText = null;
      target.mListView = null;
      target.cardPositiveExplainText = null;
      target.cardPosotoveImg = null;
      target.cardPosotoveSucessImg = null;
      target.cardReverseExplainText = null;
      target.cardReverseImg = null;
      target.cardReverseSucessImg = null;

      // Detaching each listener removes the inner-class reference back to target that every
      // listener holds, so the views no longer keep the activity alive.
      view2131558616.setOnClickListener(null);
      view2131558616 = null;
      view2131558622.setOnClickListener(null);
      view2131558622 = null;
      view2131558607.setOnClickListener(null);
      view2131558607 = null;
      view2131558612.setOnClickListener(null);
      view2131558612 = null;
      view2131558618.setOnClickListener(null);
      view2131558618 = null;
      view2131558620.setOnClickListener(null);
      view2131558620 = null;

      // Setting target to null last marks the bindings as cleared for the check at the top of this
      // method.
      this.target = null;
    }
  }
}
