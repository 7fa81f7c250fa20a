/*
 * Binds the eight TextView fields of a MarkdetLandAdapter.NormalViewHolder to the views with
 * matching ids in a market row, and clears them again. bind creates an InnerUnbinder whose
 * constructor does all the lookups. Calling unbind on the returned object nulls the fields, and it
 * can be called once.
 */
package com.obradex.vdisk.view.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;

public class MarkdetLandAdapter$NormalViewHolder$$ViewBinder<T extends MarkdetLandAdapter.NormalViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends MarkdetLandAdapter.NormalViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // Each required lookup casts the view to TextView and fails immediately when the id is
            // absent from source; the message names the field.
            target.nameText = finder.findRequiredViewAsType(source, R.id.market_land_name, "field 'nameText'", TextView.class);
            target.priceText = finder.findRequiredViewAsType(source, R.id.market_land_new_price, "field 'priceText'", TextView.class);
            target.funduNumText = finder.findRequiredViewAsType(source, R.id.market_land_fundu_num, "field 'funduNumText'", TextView.class);
            target.funduText = finder.findRequiredViewAsType(source, R.id.market_land_fundu, "field 'funduText'", TextView.class);
            target.jkText = finder.findRequiredViewAsType(source, R.id.market_land_jk, "field 'jkText'", TextView.class);
            target.zsText = finder.findRequiredViewAsType(source, R.id.market_land_zs, "field 'zsText'", TextView.class);
            target.zgText = finder.findRequiredViewAsType(source, R.id.market_land_zg, "field 'zgText'", TextView.class);
            target.zdText = finder.findRequiredViewAsType(source, R.id.market_land_zd, "field 'zdText'", TextView.class);
        }

        @Override public void unbind() {
            T target = this.target;
            // Only one unbind is allowed, since the first call set target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.nameText = null;
            target.priceText = null;
            target.funduNumText = null;
            target.funduText = null;
            target.jkText = null;
            target.zsText = null;
            target.zgText = null;
            target.zdText = null;

            // Setting target to null last marks this unbinder as spent for the check above.
            this.target = null;
        }
    }
}
