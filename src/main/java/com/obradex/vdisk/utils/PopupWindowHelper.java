package com.obradex.vdisk.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Shows a content view in a PopupWindow and dims the activity's window while it is open.
 */
public class PopupWindowHelper {

    private View popupView;
    private PopupWindow mPopupWindow;
    private Activity activity;
    private OnDismissListener onDismissListener;

    public PopupWindowHelper(View view) {
        popupView = view;
    }

    /**
     * 底部弹出, full width
     */
    public void showFromBottom(View anchor, Activity activity) {
        show(anchor, activity, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
    }

    /**
     * 居中弹出, wrap content
     */
    public void showFromCenter(View anchor, Activity activity) {
        show(anchor, activity, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /**
     * 居中弹出, full width
     */
    public void showFromCenterW(View anchor, Activity activity) {
        show(anchor, activity, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    }

    /**
     * Each call builds a new PopupWindow around the same view and keeps this activity for the
     * dismiss listener.
     */
    private void show(View anchor, Activity activity, int width, int gravity) {
        this.activity = activity;
        // Focusable, so the popup takes key events, back included.
        mPopupWindow = new PopupWindow(popupView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background lets a touch outside the popup or the back key close it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every close, back key and outside touch included, so the dim is always
                // undone.
                setBackgroundAlpha(PopupWindowHelper.this.activity, 1f);
                if (onDismissListener != null) {
                    onDismissListener.dismiss();
                }
            }
        });
        // Half alpha on the activity's own window, set before showing.
        setBackgroundAlpha(activity, 0.5f);
        // Gravity alone places the popup; the anchor only supplies the window token.
        mPopupWindow.showAtLocation(anchor, gravity, 0, 0);
    }

    /**
     * Also restores full alpha when the popup was never shown or is already closed.
     */
    public void dismiss(Activity activity) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        setBackgroundAlpha(activity, 1f);
    }

    public void setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
    }

    private void setBackgroundAlpha(Activity activity, float alpha) {
        // A null activity is a no-op.
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Called whenever the popup closes (dismiss(), back key or a touch outside it).
     */
    public interface OnDismissListener {
        void dismiss();
    }
}
