package com.obradex.vdisk.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Link-looking span for the rule text of the agent application. The app gives it no target, so a
 * click only shows the link's press feedback.
 */
public class Clickable extends ClickableSpan {

    private final Context context;

    public Clickable(int which, Context context) {
        this.context = context;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Underline is off, so the link shows only as blue text. The colour is looked up from the
        // stored context.
        ds.setColor(ContextCompat.getColor(context, android.R.color.holo_blue_dark));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
    }
}
