package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel;

import java.util.List;

/**
 * Submission stats, of the user or (when there is no user section) of the program.
 */
public class SubmissionStatsResponse {

    @SerializedName("user")
    private List<SubmissionStatsCardDataModel> user;
    @SerializedName("program")
    private List<SubmissionStatsCardDataModel> program;

    public List<SubmissionStatsCardDataModel> getUser() {
        return user;
    }

    public List<SubmissionStatsCardDataModel> getProgram() {
        return program;
    }
}
