/*
 * Wraps the preferences file named vdisk behind one shared instance, with string and int getters
 * and setters. Writes use apply, so they return at once and reach disk in the background.
 */
package com.obradex.vdisk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences工具类
 */
public class SharedPreferencesHelper {
    private static SharedPreferencesHelper instance;
    private final SharedPreferences preferences;

    private SharedPreferencesHelper(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * 单例；context为null时（Fragment尚未attach）沿用已有的实例
     */
    public static synchronized SharedPreferencesHelper getInstance(Context context) {
        if (context != null) {
            SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("vdisk", Context.MODE_PRIVATE);
            // A new wrapper is made only when the SharedPreferences object returned differs from
            // the one held, so repeated calls keep the same instance.
            if (instance == null || instance.preferences != preferences) {
                instance = new SharedPreferencesHelper(preferences);
            }
        }
        return instance;
    }

    public String getStringValue(String key) {
        // A missing key reads as an empty string here and as 0 in getIntValue.
        return getStringValue(key, "");
    }

    public String getStringValue(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putStringValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public int getIntValue(String key) {
        return preferences.getInt(key, 0);
    }

    public void putIntValue(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
