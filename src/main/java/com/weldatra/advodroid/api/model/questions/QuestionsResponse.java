package com.weldatra.advodroid.api.model.questions;

import com.google.gson.annotations.SerializedName;

/**
 * What a question card sends: {"program_id": ..., "response": {"question_id": ..., "answer_text": ...}}.
 */
public class QuestionsResponse {

    /**
     * The annotations give the JSON keys of the body, so renaming a field does not change what is
     * sent.
     */
    @SerializedName("program_id")
    private String programId;
    @SerializedName("response")
    private Response response;

    public String getProgramId() {
        return programId;
    }

    /**
     * Filled by the app before sending; both fields stay null until set.
     */
    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
