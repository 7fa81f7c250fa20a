/*
 * Connects each view field of a LiveVideoAdapter.ItemViewHolder to the view with the matching id
 * inside a row layout, and disconnects them again. bind passes the finder, the holder and the
 * source to a new InnerUnbinder. That constructor does every lookup at once. The Unbinder it
 * returns is the only handle for clearing the eleven fields later.
 */
package com.obradex.vdisk.view.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obradex.vdisk.R;

public class LiveVideoAdapter$ItemViewHolder$$ViewBinder<T extends LiveVideoAdapter.ItemViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the bound holder so unbind can reach its fields; a null target records that unbinding
     * has already happened.
     */
    protected static class InnerUnbinder<T extends LiveVideoAdapter.ItemViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // Each lookup searches source for the id, casts the view to the given class and fails
            // at once if the view is absent, so a layout missing any of these ids cannot yield a
            // half-bound holder; the quoted string names the field in that failure.
            target.liveVideoImg = finder.findRequiredViewAsType(source, R.id.live_video_img, "field 'liveVideoImg'", ImageView.class);
            target.titleText = finder.findRequiredViewAsType(source, R.id.live_video_title, "field 'titleText'", TextView.class);
            target.introduceText = finder.findRequiredViewAsType(source, R.id.live_video_introduce_text, "field 'introduceText'", TextView.class);
            target.numText = finder.findRequiredViewAsType(source, R.id.live_video_num_text, "field 'numText'", TextView.class);
            target.zhujiangText = finder.findRequiredViewAsType(source, R.id.live_video_zj_text, "field 'zhujiangText'", TextView.class);
            target.liveType = finder.findRequiredViewAsType(source, R.id.live_video_live_type, "field 'liveType'", ImageView.class);
            target.textType = finder.findRequiredViewAsType(source, R.id.live_video_text_type, "field 'textType'", TextView.class);
            target.statusText = finder.findRequiredViewAsType(source, R.id.live_video_status_text, "field 'statusText'", TextView.class);
            target.statusImg = finder.findRequiredViewAsType(source, R.id.live_video_status_img, "field 'statusImg'", ImageView.class);
            target.limitText = finder.findRequiredViewAsType(source, R.id.live_video_limit_text, "field 'limitText'", TextView.class);
            target.statusLin = finder.findRequiredViewAsType(source, R.id.live_video_status_lin, "field 'statusLin'", LinearLayout.class);
        }

        @Override public void unbind() {
            T target = this.target;
            // A second unbind call is rejected rather than ignored, because the first call set
            // target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.liveVideoImg = null;
            target.titleText = null;
            target.introduceText = null;
            target.numText = null;
            target.zhujiangText = null;
            target.liveType = null;
            target.textType = null;
            target.statusText = null;
            target.statusImg = null;
            target.limitText = null;
            target.statusLin = null;

            // The holder reference is dropped last, so the unbinder keeps nothing alive once the
            // views are cleared.
            this.target = null;
        }
    }
}
