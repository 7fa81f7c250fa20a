/*
 * Looks up and clears the four view fields of a GalleryAdapter item holder through Butter Knife's
 * Finder. bind creates an InnerUnbinder, whose constructor finds each required view by id and
 * casts it. unbind nulls those fields and drops the target, so a second unbind throws.
 */
package com.obradex.vdisk.view.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;

public class GalleryAdapter$ItemViewHolder$$ViewBinder<T extends GalleryAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GalleryAdapter.ItemViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A missing id, or a view of the wrong class, makes the lookup fail, and the message quotes
      // the field name.
      target.nameText = finder.findRequiredViewAsType(source, R.id.home_product_name_text, "field 'nameText'", TextView.class);
      target.priceText = finder.findRequiredViewAsType(source, R.id.home_product_price_text, "field 'priceText'", TextView.class);
      target.ratioText = finder.findRequiredViewAsType(source, R.id.home_product_ratio_text, "field 'ratioText'", TextView.class);
      target.viewGroup = finder.findRequiredViewAsType(source, R.id.home_product_item_view, "field 'viewGroup'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.nameText = null;
      target.priceText = null;
      target.ratioText = null;
      target.viewGroup = null;

      // Dropping the target marks this unbinder as spent for the check at the top of unbind.
      this.target = null;
    }
  }
}
