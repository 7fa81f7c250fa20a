/*
 * Connects HomeFragment's view fields and click handling to its layout. bind creates an
 * InnerUnbinder, whose constructor looks up each required view in source and assigns it to the
 * fragment's field. It also gives nine clickable views a debouncing listener that forwards to
 * target.onClick. unbind reverses this: it clears the fields, detaches the listeners and drops the
 * target, so it can run only once per binding.
 */
package com.obradex.vdisk.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jude.rollviewpager.RollPagerView;
import com.obradex.vdisk.R;
import com.obradex.vdisk.widget.ADTextView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * ButterKnife binder for HomeFragment: binds its @BindView fields and routes its @OnClick ids to
 * onClick.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  /**
   * Each call makes a new unbinder tied to this target; the caller keeps it to release the views
   * later.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HomeFragment> implements Unbinder {
    /**
     * Set to null by unbind, which makes a second unbind throw.
     */
    protected T target;

    /**
     * The click-target views are kept here apart from the fragment's fields, because six of them
     * have no field on the fragment and still need their listeners removed in unbind.
     */
    private View zuoKongTextView;

    private View zuoDuoTextView;

    private View tvPopView;

    private View tvServiceView;

    private View homeFragmentVoteView;

    private View homeFragmentLiabiTextView;

    private View homeFragmentRiskTextView;

    private View ivNotifyView;

    private View ivLiveView;

    /**
     * findRequiredView and findRequiredViewAsType fail when an id is missing from source; the
     * description strings name the field or method in that error.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mRollPagerView = finder.findRequiredViewAsType(source, R.id.home_fragment_rollpager, "field 'mRollPagerView'", RollPagerView.class);
      target.topLlay = finder.findRequiredViewAsType(source, R.id.top_llay, "field 'topLlay'", AutoLinearLayout.class);
      target.productRecycler = finder.findRequiredViewAsType(source, R.id.home_fragment_recycler, "field 'productRecycler'", RecyclerView.class);
      // A view that is both a field and a click target is looked up once, then cast for the field
      // and also kept for unbind.
      view = finder.findRequiredView(source, R.id.tv_zuokong, "field 'zuoKongText' and method 'onClick'");
      target.zuoKongText = finder.castView(view, R.id.tv_zuokong, "field 'zuoKongText'");
      zuoKongTextView = view;
      // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
      // onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every bound view calls the same onClick, so the fragment must tell them apart by p0's
          // id.
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_zuoduo, "field 'zuoDuoText' and method 'onClick'");
      target.zuoDuoText = finder.castView(view, R.id.tv_zuoduo, "field 'zuoDuoText'");
      zuoDuoTextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.pointImg = finder.findRequiredViewAsType(source, R.id.fragment_home_point_img, "field 'pointImg'", ImageView.class);
      view = finder.findRequiredView(source, R.id.tv_Pop, "field 'tvPop' and method 'onClick'");
      target.tvPop = finder.castView(view, R.id.tv_Pop, "field 'tvPop'");
      tvPopView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvBaiFen = finder.findRequiredViewAsType(source, R.id.tv_BaiFen, "field 'tvBaiFen'", TextView.class);
      target.tvBaifenbi = finder.findRequiredViewAsType(source, R.id.tv_Baifenbi, "field 'tvBaifenbi'", TextView.class);
      target.tvAd = finder.findRequiredViewAsType(source, R.id.tv_ad, "field 'tvAd'", ADTextView.class);
      target.tvMax = finder.findRequiredViewAsType(source, R.id.tv_max, "field 'tvMax'", TextView.class);
      target.tvMin = finder.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
      target.tvPret = finder.findRequiredViewAsType(source, R.id.tv_pret, "field 'tvPret'", TextView.class);
      target.tvPrec = finder.findRequiredViewAsType(source, R.id.tv_prec, "field 'tvPrec'", TextView.class);
      target.voteDuoText = finder.findRequiredViewAsType(source, R.id.home_fragment_vote_duo, "field 'voteDuoText'", TextView.class);
      target.voteKongText = finder.findRequiredViewAsType(source, R.id.home_fragment_vote_kong, "field 'voteKongText'", TextView.class);
      target.analystRecycler = finder.findRequiredViewAsType(source, R.id.home_fragment_analyst_recycler, "field 'analystRecycler'", RecyclerView.class);
      target.msgNumText = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'msgNumText'", TextView.class);
      // From here on the ids are click targets only; the fragment has no field for them.
      view = finder.findRequiredView(source, R.id.tv_service, "method 'onClick'");
      tvServiceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.home_fragment_vote, "method 'onClick'");
      homeFragmentVoteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.home_fragment_liabi_text, "method 'onClick'");
      homeFragmentLiabiTextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.home_fragment_risk_text, "method 'onClick'");
      homeFragmentRiskTextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_notify, "method 'onClick'");
      ivNotifyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_live, "method 'onClick'");
      ivLiveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // Stops a second unbind, since the views and target below are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Drops the fragment's references to its views so they are not held after unbinding.
      target.mRollPagerView = null;
      target.topLlay = null;
      target.productRecycler = null;
      target.zuoKongText = null;
      target.zuoDuoText = null;
      target.pointImg = null;
      target.tvPop = null;
      target.tvBaiFen = null;
      target.tvBaifenbi = null;
      target.tvAd = null;
      target.tvMax = null;
      target.tvMin = null;
      target.tvPret = null;
      target.tvPrec = null;
      target.voteDuoText = null;
      target.voteKongText = null;
      target.analystRecycler = null;
      target.msgNumText = null;

      // Each listener refers to target, so removing them cuts the link from the views back to the
      // fragment.
      zuoKongTextView.setOnClickListener(null);
      zuoKongTextView = null;
      zuoDuoTextView.setOnClickListener(null);
      zuoDuoTextView = null;
      tvPopView.setOnClickListener(null);
      tvPopView = null;
      tvServiceView.setOnClickListener(null);
      tvServiceView = null;
      homeFragmentVoteView.setOnClickListener(null);
      homeFragmentVoteView = null;
      homeFragmentLiabiTextView.setOnClickListener(null);
      homeFragmentLiabiTextView = null;
      homeFragmentRiskTextView.setOnClickListener(null);
      homeFragmentRiskTextView = null;
      ivNotifyView.setOnClickListener(null);
      ivNotifyView = null;
      ivLiveView.setOnClickListener(null);
      ivLiveView = null;

      // Cleared last; any later unbind call then throws.
      this.target = null;
    }
  }
}
