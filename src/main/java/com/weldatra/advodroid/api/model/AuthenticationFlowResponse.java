package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

import com.weldatra.advodroid.model.Program;

import java.util.List;

/**
 * A step of the sign-in / registration flow and the inputs it asks for; once signed in, the
 * session it opened and the user's programs.
 */
public class AuthenticationFlowResponse {

    @SerializedName("step")
    private String step;
    @SerializedName("inputs")
    private List<Input> inputs;

    @SerializedName("session_id")
    private String sessionId;
    @SerializedName("session_type")
    private String sessionType;
    @SerializedName("status")
    private String status;
    @SerializedName("profile_id")
    private String profileId;
    @SerializedName("programs")
    private List<Program> programs;

    public String getSessionId() {
        return sessionId;
    }

    public String getSessionType() {
        return sessionType;
    }

    public String getStatus() {
        return status;
    }

    public String getProfileId() {
        return profileId;
    }

    public List<Program> getPrograms() {
        return programs;
    }

    public String getStep() {
        return step;
    }

    public List<Input> getInputs() {
        return inputs;
    }

    public static class Input {
        @SerializedName("name")
        private String name;
        @SerializedName("label")
        private String label;
        @SerializedName("help_text")
        private String helpText;

        public String getName() {
            return name;
        }

        public String getLabel() {
            return label;
        }

        public String getHelpText() {
            return helpText;
        }
    }
}
