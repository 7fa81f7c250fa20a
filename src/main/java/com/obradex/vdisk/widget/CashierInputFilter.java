package com.obradex.vdisk.widget;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Money input: a whole number without leading zeros, optionally followed by a point and at most
 * two decimals. A typed or pasted text that would break this form is refused; deleting is free.
 */
public class CashierInputFilter implements InputFilter {

    /**
     * Accepts "0", "12." and "12.34". Refuses "012", "1.234" and ".5".
     */
    private static final Pattern MONEY = Pattern.compile("(0|[1-9]\\d*)(\\.\\d{0,2})?");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // An empty source is a deletion and is always allowed, even when it leaves "1.5" as ".5".
        if (start == end) {
            return null;
        }
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // Returning "" drops the whole insertion, while null keeps it as typed.
        return MONEY.matcher(result).matches() ? null : "";
    }
}
