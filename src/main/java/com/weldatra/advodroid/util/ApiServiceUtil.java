package com.weldatra.advodroid.util;

import android.content.Context;

import com.weldatra.advodroid.api.base.ServiceInfo;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;

import java.io.IOException;

import okhttp3.Response;
import timber.log.Timber;

/**
 * Blocking API calls for background threads.
 */
public class ApiServiceUtil {

    private ApiServiceUtil() {
    }

    /**
     * GET program_memberships/{programMembershipId}; the JSON answer
     * ({"program_memberships": [...]}) or null when the call fails.
     */
    public static String getProgramMembership(Context context, String sessionId, String programMembershipId) {
        String url = ServiceInfo.baseUrl(context) + "program_memberships/" + programMembershipId;
        BehaviorAnalytics.Builder analytics = BehaviorAnalytics.builder().put("endpoint", "program_memberships");
        // A null response is passed on as null; there is no response to close then.
        Response response = NetworkUtil.weldaTraHttpGet(url, sessionId, null, analytics);
        if (response == null) {
            return null;
        }
        try {
            // A non-2xx status or a missing body gives null, with the HTTP code logged.
            if (!response.isSuccessful() || response.body() == null) {
                Timber.w("program membership: HTTP %d", response.code());
                return null;
            }
            return response.body().string();
        } catch (IOException e) {
            Timber.w(e, "program membership");
            return null;
        } finally {
            // Runs on every path past the null check, including after string() has read the whole
            // body.
            response.close();
        }
    }
}
