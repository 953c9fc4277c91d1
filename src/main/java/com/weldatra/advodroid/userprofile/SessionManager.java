package com.weldatra.advodroid.userprofile;

import android.content.Context;

import com.weldatra.advodroid.StateManager;

import org.apache.commons.lang3.StringUtils;

/**
 * Answers questions about the stored session. A user is logged in when a session id is stored;
 * the session's status (active, guest or registering) tells what the user may see.
 */
public final class SessionManager {

    public static final String STATUS_ACTIVE = "active";
    public static final String STATUS_GUEST = "guest";
    public static final String STATUS_REGISTERING = "registering";

    private SessionManager() {
    }

    /**
     * A null context or a blank stored session id means logged out. Every other check here
     * requires this one first.
     */
    public static boolean isUserLoggedIn(Context context) {
        return context != null && StringUtils.isNotBlank(StateManager.getSessionId(context));
    }

    /**
     * A logged-in session that is neither a guest's nor still registering. A session stored
     * without a status counts as active.
     */
    public static boolean isSessionActive(Context context) {
        if (!isUserLoggedIn(context)) {
            return false;
        }
        String status = StateManager.getSessionStatus(context);
        // Statuses compare ignoring case. A status other than the three known ones makes active,
        // guest and registering all false.
        return StringUtils.isBlank(status) || StringUtils.equalsIgnoreCase(status, STATUS_ACTIVE);
    }

    public static boolean isSessionGuest(Context context) {
        return isUserLoggedIn(context)
                && StringUtils.equalsIgnoreCase(StateManager.getSessionStatus(context), STATUS_GUEST);
    }

    public static boolean isSessionRegistering(Context context) {
        return isUserLoggedIn(context)
                && StringUtils.equalsIgnoreCase(StateManager.getSessionStatus(context), STATUS_REGISTERING);
    }
}
