package com.weldatra.advodroid.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import timber.log.Timber;

/**
 * Gson to and from strings. Parsing gives null for null, blank or malformed JSON.
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static String objToString(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T parseJSON(String json, Class<T> type) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            Timber.w(e, "Could not parse %s", type.getSimpleName());
            return null;
        }
    }
}
