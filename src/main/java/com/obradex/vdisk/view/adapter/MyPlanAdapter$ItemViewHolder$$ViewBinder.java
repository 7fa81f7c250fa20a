/*
 * Binds the eight TextView fields of a MyPlanAdapter.ItemViewHolder to the views of an order row
 * by id, and later clears them. bind returns an InnerUnbinder whose constructor has already done
 * every lookup. Its unbind nulls the fields and can be called only once.
 */
package com.obradex.vdisk.view.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;

public class MyPlanAdapter$ItemViewHolder$$ViewBinder<T extends MyPlanAdapter.ItemViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Keeps the holder while the bindings are live; a null target means they have been cleared.
     */
    protected static class InnerUnbinder<T extends MyPlanAdapter.ItemViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // Each lookup finds the id in source, casts the view to TextView and throws if the
            // view is missing, so a holder is either fully bound or not created.
            target.productName = finder.findRequiredViewAsType(source, R.id.item_recycle_my_plan_product_name, "field 'productName'", TextView.class);
            target.positionText = finder.findRequiredViewAsType(source, R.id.item_recycle_my_plan_position, "field 'positionText'", TextView.class);
            target.createText = finder.findRequiredViewAsType(source, R.id.item_recycle_my_plan_create_position, "field 'createText'", TextView.class);
            target.pingPositionText = finder.findRequiredViewAsType(source, R.id.item_recycle_my_plan_ping_position, "field 'pingPositionText'", TextView.class);
            target.createTimeText = finder.findRequiredViewAsType(source, R.id.item_recycle_my_plan_create_time, "field 'createTimeText'", TextView.class);
            target.pingTimeText = finder.findRequiredViewAsType(source, R.id.item_recycle_my_plan_ping_time, "field 'pingTimeText'", TextView.class);
            target.perecentText = finder.findRequiredViewAsType(source, R.id.item_recycle_my_plan_plpercent, "field 'perecentText'", TextView.class);
            target.balanceText = finder.findRequiredViewAsType(source, R.id.item_recycle_my_plan_order_balance, "field 'balanceText'", TextView.class);
        }

        @Override public void unbind() {
            T target = this.target;
            // Rejects a repeated unbind, since the first call already set target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.productName = null;
            target.positionText = null;
            target.createText = null;
            target.pingPositionText = null;
            target.createTimeText = null;
            target.pingTimeText = null;
            target.perecentText = null;
            target.balanceText = null;

            // Cleared last, so the check above catches any later call.
            this.target = null;
        }
    }
}
