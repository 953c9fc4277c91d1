/*
 * Builds and runs the app's authenticated HTTP requests through one shared OkHttp client. A static
 * initializer adds a user-agent interceptor and a custom TLS socket factory, then builds that
 * client once, and getResponse reuses it for every call. weldaTraHttpGet combines the JSON auth
 * header list with a URL built by buildHttpRequest and runs it synchronously. A failed call is
 * reported as an analytics event and returns a null Response.
 */
package com.weldatra.advodroid.util;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.api.network.CustomTLSSocketFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class NetworkUtil {

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Declared above the static block so it already exists when that block runs, because static
     * fields and blocks initialize in textual order.
     */
    private static OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
            .addNetworkInterceptor(new UserAgentInterceptor(
                "advodroid/3.6.1.1 (my-interview; release)"
            ));

    private static OkHttpClient client;

    static {
        // If the custom factory throws, the error is only logged and the client is still built
        // with OkHttp's default TLS setup.
        try {
            clientBuilder.sslSocketFactory(new CustomTLSSocketFactory());
        } catch (Exception e) {
            Timber.e("Failed to add Custom ssl factory");
        }

        client = clientBuilder.build();
    }

    public static Map<String, String> buildWeldaTraWebviewHeaderWithoutAuth(Context context) {
        Map<String, String> headers = new HashMap<>();
        String appVersion = "Android/3.6.1.1";
        headers.put(context.getString(R.string.app_version_header), appVersion);
        return headers;
    }

    /**
     * Adds Authorization, with the session id in quotes, and the device's default locale (for
     * example en_US) to the app-version map built above.
     */
    public static Map<String, String> buildWeldaTraWebviewHeaderWithAuth(Context context, String sessionId) {
        Map<String, String> map = buildWeldaTraWebviewHeaderWithoutAuth(context);
        map.put("Authorization", "WeldaTraAuth sessionId=\"" + sessionId + "\"");
        map.put("X-SC-Locale", Locale.getDefault().toString());
        return map;
    }

    /**
     * Carries the same auth and locale values as the web-view map, plus a JSON:API content type,
     * as an ordered list for buildHttpRequest.
     */
    private static List<Pair<String, String>> buildWeldaTraJsonHeaderWithAuth(String sessionId) {
        List<Pair<String, String>> list = new ArrayList<>();
        list.add(new Pair<String, String>("Content-Type", "application/vnd.api+json"));
        list.add(new Pair<String, String>("Authorization", "WeldaTraAuth sessionId=\"" + sessionId + "\""));
        list.add(new Pair<String, String>("X-SC-Locale", Locale.getDefault().toString()));
        return list;
    }

    /**
     * Runs on the calling thread and returns null on an I/O failure, so callers must check the
     * result; analyticsBuilder must be non-null for that failure path.
     */
    public static Response weldaTraHttpGet(String address, String sessionId, Bundle parameters, BehaviorAnalytics.Builder analyticsBuilder) {
        List<Pair<String, String>> headers = buildWeldaTraJsonHeaderWithAuth(sessionId);
        Request.Builder builder = buildHttpRequest(address, headers, parameters).get();
        return getResponse(!(builder instanceof Request.Builder)? builder.build() : OkHttp3Instrumentation.build((Request.Builder) builder), analyticsBuilder);
    }

    public static Request.Builder buildHttpRequest(final String address, final List<Pair<String, String>> headers, final Bundle parameters) {
        final StringBuffer path = new StringBuffer();
        path.append(address);

        if(parameters != null) {
            path.append("?");

            for (String key : parameters.keySet()) {
                path.append(key);
                path.append("=");
                path.append(parameters.get(key));
                path.append("&");
            }
            // drop the trailing '&' (or the '?' when there are no parameters)
            path.deleteCharAt(path.length() - 1);
        }

        Request.Builder builder = new Request.Builder().url(path.toString());

        // addHeader keeps duplicates instead of replacing them, so a name repeated in the list is
        // sent more than once.
        if (headers != null) {
            for (Pair<String, String> item : headers) {
                builder.addHeader(item.first, item.second);
            }
        }


        return builder;
    }

    /**
     * On IOException it records elapsed seconds (a 1500 ms failure is stored as 1.5), tracks the
     * failure event and returns null. HTTP error statuses still come back as a Response, and the
     * caller must inspect them.
     */
    public static Response getResponse(Request request, BehaviorAnalytics.Builder analyticsBuilder) {
        long startTime = System.currentTimeMillis();
        Response response = null;

        try {
            response = !(client instanceof OkHttpClient) ? client.newCall(request).execute() : OkHttp3Instrumentation.newCall((OkHttpClient) client, request).execute();
        } catch (IOException e) {
            analyticsBuilder.put("elapsed", (System.currentTimeMillis() - startTime)/1e3);
            e.printStackTrace();
            BehaviorAnalytics behaviorAnalytics = analyticsBuilder.build();
            behaviorAnalytics.track("ADV:APIRequest:fail");
            return null;
        }

        return response;
    }
}
