package com.weldatra.advodroid.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The sessions of the signed-in user: {"sessions": [{"session_id": "..."}]}.
 */
public class SessionResponse {

    /**
     * Gson leaves this null when the JSON has no "sessions" key, so callers get null, not an empty
     * list.
     */
    @SerializedName("sessions")
    private List<Session> sessions;

    public List<Session> getSessions() {
        return sessions;
    }

    public void setSessions(List<Session> sessions) {
        this.sessions = sessions;
    }

    public static class Session {
        @SerializedName("session_id")
        private String sessionId;

        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }
    }
}
