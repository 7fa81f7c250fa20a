/*
 * Binds VoucherUsedFragment's three view fields for ButterKnife. bind passes the target, finder
 * and source to InnerUnbinder, whose constructor looks up the swipe-refresh layout, the recycler
 * and the empty-state layout by id and stores them on the target. unbind later sets those fields
 * to null and drops the target reference.
 */
package com.obradex.vdisk.view.fragment.VoucherFragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;
import com.zhy.autolayout.AutoLinearLayout;

public class VoucherUsedFragment$$ViewBinder<T extends VoucherUsedFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends VoucherUsedFragment> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // The quoted string names the field in the error ButterKnife raises when a required
            // view is missing or has the wrong type.
            target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source,
                    R.id.voucher_all_swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
            target.mRecyclerView = finder.findRequiredViewAsType(source,
                    R.id.voucher_all_recycler, "field 'mRecyclerView'", RecyclerView.class);
            target.nullLayout = finder
                    .findRequiredViewAsType(source, R.id.null_layout, "field 'nullLayout'", AutoLinearLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind finds target already null and throws, so each unbinder can clear its
            // bindings only once.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.mSwipeRefreshLayout = null;
            target.mRecyclerView = null;
            target.nullLayout = null;

            this.target = null;
        }
    }
}
