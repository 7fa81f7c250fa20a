/*
 * Checks input formats with regular expressions; null never matches.
 */
package com.obradex.vdisk.utils;

public class RegularHelper {

    /**
     * 交易密码: 6位数字
     */
    public static boolean isPasswordNum(String str) {
        return str != null && str.matches("\\d{6}");
    }
}
