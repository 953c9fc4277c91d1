package com.weldatra.advodroid.analytics.tracking;

import com.weldatra.advodroid.analytics.BehaviorAnalytics;

/**
 * Events of the onboarding question cards.
 */
public class OnboardingAnalytics {

    private OnboardingAnalytics() {
    }

    public static void track(String questionId, String eventName, String location) {
        BehaviorAnalytics.builder()
                .put("question_id", questionId)
                .put("location", location)
                .track(eventName);
    }
}
