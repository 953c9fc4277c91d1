package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The stored bootstrap settings of the app.
 */
public class BootStrapResponse {

    @SerializedName("force_upgrade")
    private boolean forceUpgrade;

    public BootStrapResponse() {
    }

    public BootStrapResponse(boolean forceUpgrade) {
        this.forceUpgrade = forceUpgrade;
    }

    public boolean isForceUpgrade() {
        return forceUpgrade;
    }
}
