/*
 * Finds and assigns the four views of a GalleryPopuAdapter item holder by resource id, then clears
 * them again. bind passes the work to InnerUnbinder: its constructor fills each holder field
 * through the Finder, and its unbind sets the same fields back to null and then drops its own
 * target.
 */
package com.obradex.vdisk.view.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;

public class GalleryPopuAdapter$ItemViewHolder$$ViewBinder<T extends GalleryPopuAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GalleryPopuAdapter.ItemViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a missing id or a view of the wrong type fails here, and the
      // quoted field name appears in the error message.
      target.nameText = finder.findRequiredViewAsType(source, R.id.home_product_popu_name_text, "field 'nameText'", TextView.class);
      target.priceText = finder.findRequiredViewAsType(source, R.id.home_product_popu_price_text, "field 'priceText'", TextView.class);
      target.ratioText = finder.findRequiredViewAsType(source, R.id.home_product_popu_ratio_text, "field 'ratioText'", TextView.class);
      target.viewGroup = finder.findRequiredViewAsType(source, R.id.home_product_popu_item_view, "field 'viewGroup'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // After the first unbind, target is null, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.nameText = null;
      target.priceText = null;
      target.ratioText = null;
      target.viewGroup = null;

      this.target = null;
    }
  }
}
