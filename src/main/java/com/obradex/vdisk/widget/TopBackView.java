/*
 * Builds its two children in code: a back label pinned left and a single-line title centred in the
 * whole bar, both in the colour read from android:textColor. Clicking the back label finds the
 * Activity behind the view's context and finishes it. setTitle changes only the title text.
 */
package com.obradex.vdisk.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar: a back button on the left that finishes the hosting Activity and a centred title.
 * The text colour can be given with android:textColor in the layout.
 */
public class TopBackView extends RelativeLayout {

    private final TextView mTitle;

    public TopBackView(Context context) {
        this(context, null);
    }

    public TopBackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor});
        // Dark grey when the layout gives no textColor.
        int color = a.getColor(0, 0xff333333);
        a.recycle();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        // At least 48dp high, with 12dp of side padding on the back label.
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));

        TextView back = new TextView(context);
        back.setText("‹ 返回");
        back.setTextColor(color);
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        back.setGravity(Gravity.CENTER_VERTICAL);
        back.setPadding(pad, 0, pad, 0);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no Activity is found the click does nothing.
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        LayoutParams backLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        backLp.addRule(ALIGN_PARENT_LEFT);
        backLp.addRule(CENTER_VERTICAL);
        addView(back, backLp);

        mTitle = new TextView(context);
        mTitle.setTextColor(color);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitle.setSingleLine(true);
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred in the whole bar rather than the space beside the back label, so a long title
        // can run under it.
        titleLp.addRule(CENTER_IN_PARENT);
        addView(mTitle, titleLp);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * A view's context may be a wrapper around the Activity, so the chain of base contexts is
     * walked until an Activity appears or the wrappers run out.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
