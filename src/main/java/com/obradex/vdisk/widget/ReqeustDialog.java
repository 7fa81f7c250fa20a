/*
 * Builds an AlertDialog whose content is a padded multi-line EditText for a question, with cancel
 * and submit buttons. The cancel listener is passed straight through. Submit checks the trimmed
 * text first and shows a toast instead of calling the caller's listener when it is empty. Callers
 * read the text from the Builder, since the field lives there.
 */
package com.obradex.vdisk.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

/**
 * Question dialog: a title, a text field for the question and cancel / send buttons. Only its
 * Builder is used; the button listeners read the typed text through Builder.getQuestion().
 */
public class ReqeustDialog {

    public static class Builder {

        private final Context context;
        private String title;
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnClickListener positiveListener;
        /**
         * Created by create(); getQuestion returns an empty string before that.
         */
        private EditText questionEdit;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            positiveListener = listener;
            return this;
        }

        public String getQuestion() {
            return questionEdit == null ? "" : questionEdit.getText().toString().trim();
        }

        public Dialog create() {
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            // Each create() makes a new field and replaces the old one, so getQuestion reads from
            // the most recently created dialog.
            questionEdit = new EditText(context);
            questionEdit.setHint("请输入您要咨询的问题");
            questionEdit.setMinLines(3);
            questionEdit.setGravity(Gravity.TOP | Gravity.START);
            FrameLayout box = new FrameLayout(context);
            // 16dp at the sides, 8dp above and none below the field.
            box.setPadding(pad, pad / 2, pad, 0);
            box.addView(questionEdit);
            return new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setView(box)
                    .setNegativeButton("取消", negativeListener)
                    .setPositiveButton("提交", (dialog, which) -> {
                        // An empty question is not sent.
                        if (getQuestion().isEmpty()) {
                            Toast.makeText(context, "请输入您要咨询的问题", Toast.LENGTH_SHORT).show();
                        } else {
                            // Only a non-blank question reaches the caller; because getQuestion
                            // trims, a text of spaces alone is refused too.
                            positiveListener.onClick(dialog, which);
                        }
                    })
                    .create();
        }
    }
}
