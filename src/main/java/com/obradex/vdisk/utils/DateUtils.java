package com.obradex.vdisk.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Shows a server time. A numeric value is a Unix time (seconds, or milliseconds when it has 13
     * digits) and is shown as yyyy-MM-dd HH:mm; any other text is shown as it is.
     */
    public static String getAdapterDate(String time) {
        if (time == null) {
            return "";
        }
        String t = time.trim();
        // At most 13 digits; a longer number, a sign or a decimal point is returned as text.
        if (!t.matches("\\d{1,13}")) {
            return t;
        }
        long millis = Long.parseLong(t);
        // "1500000000" (10 digits) is seconds and becomes 1500000000000 ms; a 13-digit value is
        // already milliseconds.
        if (t.length() < 13) {
            millis *= 1000;
        }
        // Device time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /**
     * 今天, yyyy-MM-dd
     */
    public static String getCurrenDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
