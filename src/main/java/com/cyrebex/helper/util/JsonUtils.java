package com.cyrebex.helper.util;

import com.google.gson.Gson;

/**
 * Gson conversions for values kept as JSON strings (PrefUtil stores the login response this way).
 */
public final class JsonUtils {
    private static final Gson gson = new Gson();

    private JsonUtils() {
    }

    /**
     * Returns null for an empty or null string.
     */
    public static <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public static String toJson(Object value) {
        return gson.toJson(value);
    }
}
