package com.weldatra.advodroid.util;

import android.net.Uri;

import java.util.Map;

/**
 * URL query helpers.
 */
public class HttpUtils {

    private HttpUtils() {
    }

    /** The URL with the parameters appended as an encoded query (null values left out). */
    public static String appendParamsToUrl(String url, Map<String, String> params) {
        if (url == null || params == null || params.isEmpty()) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder.build().toString();
    }

    /** The decoded value of a query parameter, or null. */
    public static String getParamValueFromUrl(String url, String name) {
        if (url == null || name == null) {
            return null;
        }
        try {
            return Uri.parse(url).getQueryParameter(name);
        } catch (UnsupportedOperationException e) {
            // not a hierarchical URI
            return null;
        }
    }
}
