package com.obradex.vdisk.utils;

import com.google.gson.Gson;

public class GsonUtil {

    private static final Gson gson = new Gson();

    /**
     * json 转 bean
     */
    public static <T> T GsonToBean(String json, Class<T> cls) {
        // Gson returns null for a null or empty json string and throws JsonSyntaxException on
        // malformed json.
        return gson.fromJson(json, cls);
    }

    /**
     * json 转 bean, for the quote feed (marketTWO); it has the same form as any other bean.
     */
    public static <T> T GsonToSpecBean(String json, Class<T> cls) {
        return GsonToBean(json, cls);
    }
}
