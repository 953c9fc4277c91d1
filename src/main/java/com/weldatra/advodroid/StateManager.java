package com.weldatra.advodroid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's persistent state (session, program, profile, flags), kept in one SharedPreferences
 * file. Every accessor takes a Context; the application context is used.
 */
public final class StateManager {

    /**
     * This name identifies the file on disk; renaming it would lose every stored value, including
     * the session.
     */
    static final String PREFS_NAME = "weldatra_state";

    /**
     * The key strings are what is stored on disk; changing one loses the value saved under the old
     * key.
     */
    private static final String KEY_SESSION_ID = "session_id";
    private static final String KEY_SESSION_TYPE = "session_type";
    private static final String KEY_SESSION_STATUS = "session_status";
    private static final String KEY_PROFILE_ID = "profile_id";
    private static final String KEY_CURRENT_PROGRAM_ID = "current_program_id";
    private static final String KEY_CURRENT_PROGRAM_MEMBERSHIP_ID = "current_program_membership_id";
    private static final String KEY_PROGRAM_MEMBERSHIP_STATUS = "program_membership_status";
    private static final String KEY_PROGRAM_NAME = "program_name";
    private static final String KEY_PROGRAM_URL = "program_url";
    private static final String KEY_BRAND_NAME = "brand_name";
    private static final String KEY_HOME_CHANNEL_ID = "home_channel_id";
    private static final String KEY_BOOTSTRAP_JSON = "bootstrap_json";
    private static final String KEY_FEED_FILTERS_JSON = "feed_filters_json";
    private static final String KEY_DEVICE_TOKEN = "device_token";
    private static final String KEY_PUSH_NOTIFICATION_LIST = "push_notification_list";
    private static final String KEY_CONTENT_VIEWED_FLAG = "content_viewed_flag";
    private static final String KEY_HIDE_PROGRAM_NAME_ON_LOGIN = "hide_program_name_on_login";
    private static final String KEY_IS_MULTITENANT = "is_multitenant";
    private static final String KEY_REMIND_ME_LATER_SESSION_GUARD = "remind_me_later_session_guard";
    private static final String KEY_FEED_FETCH_IN_PROGRESS = "feed_fetch_in_progress";
    private static final String KEY_SHOW_ON_BOARDING = "show_on_boarding";
    private static final String KEY_PROGRAM_PRIMARY_COLOR = "program_primary_color";
    private static final String KEY_PROGRAM_ACCENT_COLOR = "program_accent_color";
    private static final String KEY_LOGIN_FLOW_PRIMARY_COLOR = "login_flow_primary_color";

    private StateManager() {
    }

    private static SharedPreferences prefs(Context context) {
        // The application context keeps no activity referenced. getApplicationContext can return
        // null, and then the given context opens the same named file.
        Context app = context.getApplicationContext();
        return (app != null ? app : context).getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static String getString(Context context, String key) {
        // Null, not an empty string, means never stored or cleared since.
        return prefs(context).getString(key, null);
    }

    private static void putString(Context context, String key, String value) {
        // apply() writes to disk in the background. The new value is visible to the next read in
        // this process at once.
        prefs(context).edit().putString(key, value).apply();
    }

    private static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    private static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Forgets everything stored, as on sign-out.
     */
    public static void clearSharedPref(Context context) {
        // The flags are cleared too, so they read back as their defaults. For example,
        // getRemindMeLaterSessionGuard returns true again and getIsMultitenant returns false.
        prefs(context).edit().clear().apply();
    }

    // Session

    public static String getSessionId(Context context) {
        return getString(context, KEY_SESSION_ID);
    }

    public static void setSessionId(Context context, String sessionId) {
        putString(context, KEY_SESSION_ID, sessionId);
    }

    /**
     * "sso" for single-sign-on sessions, otherwise the login type the server gave.
     */
    public static String getSessionType(Context context) {
        return getString(context, KEY_SESSION_TYPE);
    }

    public static void setSessionType(Context context, String sessionType) {
        putString(context, KEY_SESSION_TYPE, sessionType);
    }

    /**
     * "active", "guest" or "registering"; null before sign-in.
     */
    public static String getSessionStatus(Context context) {
        // The status is stored as given; this class checks it against none of the three values.
        return getString(context, KEY_SESSION_STATUS);
    }

    public static void setSessionStatus(Context context, String status) {
        putString(context, KEY_SESSION_STATUS, status);
    }

    public static String getProfileId(Context context) {
        return getString(context, KEY_PROFILE_ID);
    }

    public static void setProfileId(Context context, String profileId) {
        putString(context, KEY_PROFILE_ID, profileId);
    }

    public static String getDeviceToken(Context context) {
        return getString(context, KEY_DEVICE_TOKEN);
    }

    public static void setDeviceToken(Context context, String deviceToken) {
        putString(context, KEY_DEVICE_TOKEN, deviceToken);
    }

    // Program

    public static String getCurrentProgramId(Context context) {
        return getString(context, KEY_CURRENT_PROGRAM_ID);
    }

    public static void setCurrentProgramId(Context context, String programId) {
        putString(context, KEY_CURRENT_PROGRAM_ID, programId);
    }

    public static String getCurrentProgramMembershipId(Context context) {
        return getString(context, KEY_CURRENT_PROGRAM_MEMBERSHIP_ID);
    }

    public static void setCurrentProgramMembershipId(Context context, String membershipId) {
        putString(context, KEY_CURRENT_PROGRAM_MEMBERSHIP_ID, membershipId);
    }

    public static String getProgramMembershipStatus(Context context) {
        return getString(context, KEY_PROGRAM_MEMBERSHIP_STATUS);
    }

    public static void setProgramMembershipStatus(Context context, String status) {
        putString(context, KEY_PROGRAM_MEMBERSHIP_STATUS, status);
    }

    public static String getProgramName(Context context) {
        return getString(context, KEY_PROGRAM_NAME);
    }

    public static void setProgramName(Context context, String programName) {
        putString(context, KEY_PROGRAM_NAME, programName);
    }

    public static String getProgramUrl(Context context) {
        return getString(context, KEY_PROGRAM_URL);
    }

    public static void setProgramUrl(Context context, String programUrl) {
        putString(context, KEY_PROGRAM_URL, programUrl);
    }

    public static String getBrandName(Context context) {
        return getString(context, KEY_BRAND_NAME);
    }

    public static void setBrandName(Context context, String brandName) {
        putString(context, KEY_BRAND_NAME, brandName);
    }

    public static String getHomeChannelId(Context context) {
        return getString(context, KEY_HOME_CHANNEL_ID);
    }

    public static void setHomeChannelId(Context context, String channelId) {
        putString(context, KEY_HOME_CHANNEL_ID, channelId);
    }

    /**
     * The program's bootstrap response, as JSON.
     */
    public static String getBootstrapJson(Context context) {
        return getString(context, KEY_BOOTSTRAP_JSON);
    }

    public static void setBootstrapJson(Context context, String json) {
        putString(context, KEY_BOOTSTRAP_JSON, json);
    }

    /**
     * The current program membership's feed filters (the feed's tabs), as a JSON array.
     */
    public static String getFeedFiltersJson(Context context) {
        return getString(context, KEY_FEED_FILTERS_JSON);
    }

    public static void setFeedFiltersJson(Context context, String json) {
        putString(context, KEY_FEED_FILTERS_JSON, json);
    }

    /**
     * Program colours as colour strings ("#RRGGBB"); AssetManager parses them.
     */
    public static String getProgramPrimaryColor(Context context) {
        return getString(context, KEY_PROGRAM_PRIMARY_COLOR);
    }

    public static void setProgramPrimaryColor(Context context, String color) {
        // Colour strings are stored unchecked. A malformed one stays stored, and AssetManager
        // falls back to its default colour whenever it reads it.
        putString(context, KEY_PROGRAM_PRIMARY_COLOR, color);
    }

    public static String getProgramAccentColor(Context context) {
        return getString(context, KEY_PROGRAM_ACCENT_COLOR);
    }

    public static void setProgramAccentColor(Context context, String color) {
        putString(context, KEY_PROGRAM_ACCENT_COLOR, color);
    }

    public static String getLoginFlowPrimaryColor(Context context) {
        return getString(context, KEY_LOGIN_FLOW_PRIMARY_COLOR);
    }

    public static void setLoginFlowPrimaryColor(Context context, String color) {
        putString(context, KEY_LOGIN_FLOW_PRIMARY_COLOR, color);
    }

    // Push notifications

    /**
     * The texts of the unread push notifications; null when none were stored.
     */
    public static Set<String> getPushNotificationList(Context context) {
        // Changes to the returned set are not stored; pass the set to setPushNotificationList to
        // save them.
        Set<String> stored = prefs(context).getStringSet(KEY_PUSH_NOTIFICATION_LIST, null);
        // A copy: the set SharedPreferences returns must not be modified.
        return stored == null ? null : new HashSet<>(stored);
    }

    public static void setPushNotificationList(Context context, Set<String> messages) {
        // Passing null removes the key, so the getter returns null again.
        prefs(context).edit().putStringSet(KEY_PUSH_NOTIFICATION_LIST, messages).apply();
    }

    // Flags

    /**
     * Whether cards show the viewed state of their content.
     */
    public static boolean getContentViewedFlag(Context context) {
        // Defaults to false until set.
        return getBoolean(context, KEY_CONTENT_VIEWED_FLAG, false);
    }

    public static void setContentViewedFlag(Context context, boolean flag) {
        putBoolean(context, KEY_CONTENT_VIEWED_FLAG, flag);
    }

    public static boolean getHideProgramNameOnLogin(Context context) {
        return getBoolean(context, KEY_HIDE_PROGRAM_NAME_ON_LOGIN, false);
    }

    public static void setHideProgramNameOnLogin(Context context, boolean hide) {
        putBoolean(context, KEY_HIDE_PROGRAM_NAME_ON_LOGIN, hide);
    }

    public static boolean getIsMultitenant(Context context) {
        // Defaults to false, so a fresh install or a cleared store counts as single-tenant.
        return getBoolean(context, KEY_IS_MULTITENANT, false);
    }

    public static void setIsMultitenant(Context context, boolean isMultitenant) {
        putBoolean(context, KEY_IS_MULTITENANT, isMultitenant);
    }

    /**
     * Whether the session-guard offer is shown after sign-in; true until the user turns it down.
     */
    public static boolean getRemindMeLaterSessionGuard(Context context) {
        // Defaults to true, so a user who never answered the offer still gets it.
        return getBoolean(context, KEY_REMIND_ME_LATER_SESSION_GUARD, true);
    }

    public static void setRemindMeLaterSessionGuard(Context context, boolean remind) {
        putBoolean(context, KEY_REMIND_ME_LATER_SESSION_GUARD, remind);
    }

    public static void setFeedFetchInProgress(Context context, boolean inProgress) {
        // This flag is persisted like the others, so it outlives the process until it is set false
        // or the preferences are cleared.
        putBoolean(context, KEY_FEED_FETCH_IN_PROGRESS, inProgress);
    }

    public static void setShowOnBoarding(Context context, boolean show) {
        putBoolean(context, KEY_SHOW_ON_BOARDING, show);
    }
}
