/*
 * Scans a text for face codes and lays an ImageSpan with the matching MsgFaceUtils drawable over
 * each one. The code stays in the text but draws as a picture.
 */
package com.obradex.vdisk.expression;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Puts the face images of MsgFaceUtils in place of their codes ("[em:7]") in a text.
 */
public class ParseEmojiMsgUtil {

    private static final Pattern FACE_CODE = Pattern.compile("\\[em:\\d+\\]");
    /**
     * A code's position in this list is used as its index into MsgFaceUtils.faceImgs, so the two
     * arrays must stay in the same order.
     */
    private static final List<String> NAMES = Arrays.asList(MsgFaceUtils.faceImgNames);

    public static SpannableString getExpressionString(Context context, String str) {
        // A null input gives an empty spannable, so the result is never null.
        SpannableString spannable = new SpannableString(str == null ? "" : str);
        // Icons are 20 dp square, e.g. density 3.0 gives 60 pixels.
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        Matcher matcher = FACE_CODE.matcher(spannable);
        while (matcher.find()) {
            int index = NAMES.indexOf(matcher.group());
            // A well-formed code with no entry in faceImgNames stays as plain text.
            if (index < 0) {
                continue;
            }
            Drawable drawable = ContextCompat.getDrawable(context, MsgFaceUtils.faceImgs[index]);
            drawable.setBounds(0, 0, size, size);
            spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM),
                    matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
