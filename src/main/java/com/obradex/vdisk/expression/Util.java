/*
 * Formats the current moment as a local date-time string, with a new formatter on each call.
 */
package com.obradex.vdisk.expression;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Util {

    /**
     * Now, as yyyy-MM-dd HH:mm:ss.
     */
    public static String getDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
