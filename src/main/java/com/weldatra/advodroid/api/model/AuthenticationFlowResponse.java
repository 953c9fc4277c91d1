package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A step of the sign-in / registration flow and the inputs it asks for.
 */
public class AuthenticationFlowResponse {

    @SerializedName("step")
    private String step;
    @SerializedName("inputs")
    private List<Input> inputs;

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
