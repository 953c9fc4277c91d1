package com.weldatra.advodroid.analytics.tracking;

import com.weldatra.advodroid.analytics.BehaviorAnalytics;

/**
 * Events of the search assistant.
 */
public class AssistantAnalytics {

    private AssistantAnalytics() {
    }

    public static void track(String eventName) {
        BehaviorAnalytics.trackEvent(eventName);
    }

    public static void track(String eventName, String errorCode, String statusCode) {
        // A null error or status code is left out of the properties.
        BehaviorAnalytics.builder()
                .put("error_code", errorCode)
                .put("status_code", statusCode)
                .track(eventName);
    }

    /** A tap on an assistant item (category chip, result card...). */
    public static void trackClick(Object item) {
        // String.valueOf turns a null item into the text "null", so "item" is always present.
        BehaviorAnalytics.builder().put("item", String.valueOf(item)).track("ADV:Search:Item:tap");
    }

    /** An assistant item was shown. */
    public static void trackImpression(Object item) {
        BehaviorAnalytics.builder().put("item", String.valueOf(item)).track("ADV:Search:Item:view");
    }
}
