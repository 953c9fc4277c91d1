package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.model.ProgramMembership;

import java.util.List;

/**
 * {"program_memberships": [...]}
 */
public class ProgramMembershipRequestResponse {

    @SerializedName("program_memberships")
    private List<ProgramMembership> programMemberships;

    public List<ProgramMembership> getProgramMemberships() {
        return programMemberships;
    }

    public void setProgramMemberships(List<ProgramMembership> programMemberships) {
        this.programMemberships = programMemberships;
    }
}
