package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.model.ProgramMembership;

/**
 * {"current_program_membership": {...}}
 */
public class ProgramMembershipResponse {

    @SerializedName("current_program_membership")
    private ProgramMembership currentProgramMemberShip;

    public ProgramMembership getCurrentProgramMemberShip() {
        return currentProgramMemberShip;
    }

    public void setCurrentProgramMemberShip(ProgramMembership currentProgramMemberShip) {
        this.currentProgramMemberShip = currentProgramMemberShip;
    }
}
