package com.weldatra.advodroid.analytics;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;

import org.apache.commons.lang3.StringUtils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * A behaviour event's properties; track(name) logs the event with them. There is no analytics
 * backend: events go to the log.
 */
public class BehaviorAnalytics {

    private final Map<String, Object> mProperties;

    private BehaviorAnalytics(Map<String, Object> properties) {
        // Takes the map as given; build() passes a copy, so later puts on the builder do not
        // change a built event.
        mProperties = properties;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static void trackEvent(String eventName) {
        builder().track(eventName);
    }

    /** "personal_profile" for the signed-in user's own profile, "user_profile" for others. */
    public static String getProfileTrackingParameter(String profileId) {
        // A null profile id gives "user_profile".
        return isOwnProfile(profileId) ? "personal_profile" : "user_profile";
    }

    /** The location of a profile's recent activity list. */
    public static String getRecentProfileTrackingParameter(String profileId) {
        return isOwnProfile(profileId) ? "personal_profile_recent" : "user_profile_recent";
    }

    private static boolean isOwnProfile(String profileId) {
        // A null id never counts as one's own, even when no profile id is stored either.
        return profileId != null
                && StringUtils.equals(profileId, StateManager.getProfileId(WeldaTraApplication.getInstance()));
    }

    public Map<String, Object> getProperties() {
        // A read-only view over this event's map.
        return Collections.unmodifiableMap(mProperties);
    }

    public void track(String eventName) {
        Timber.i("Analytics %s %s", eventName, mProperties);
    }

    public static class Builder {
        /**
         * Keeps put order in the logged properties.
         */
        private final Map<String, Object> mProperties = new LinkedHashMap<>();

        /** Null values are left out. */
        public Builder put(String key, Object value) {
            // A null key is dropped as well. Putting a key again replaces its value but keeps its
            // first position.
            if (key != null && value != null) {
                mProperties.put(key, value);
            }
            return this;
        }

        public BehaviorAnalytics build() {
            return new BehaviorAnalytics(new LinkedHashMap<>(mProperties));
        }

        public void track(String eventName) {
            build().track(eventName);
        }
    }
}
