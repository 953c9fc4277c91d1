package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.userprofile.ProfileData;

import java.util.List;

/**
 * {"profile_data": [{...}]}
 */
public class ProfileDataResponse {

    @SerializedName("profile_data")
    private List<ProfileData> profileData;

    public List<ProfileData> getProfileData() {
        return profileData;
    }

    public void setProfileData(List<ProfileData> profileData) {
        this.profileData = profileData;
    }
}
