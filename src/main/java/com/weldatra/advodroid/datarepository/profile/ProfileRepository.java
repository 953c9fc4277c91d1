package com.weldatra.advodroid.datarepository.profile;

import android.arch.lifecycle.LiveData;

import com.weldatra.advodroid.userprofile.ProfileData;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * User profiles: the stored copy as live data, and refreshes from the server.
 */
public interface ProfileRepository {

    /**
     * Local store only; fetchProfileAndUpdateCache refreshes what this emits.
     */
    LiveData<ProfileData> getProfileInfo(String userId);

    /**
     * Stores the profile locally; completes on the main thread.
     */
    Completable updateProfileInfo(ProfileData profileData);

    /**
     * Fetches the profile from the server and stores it.
     */
    Completable fetchProfileAndUpdateCache(String userId);

    /**
     * Returns the profile to the caller. Unlike the method above, this contract promises no stored
     * copy.
     */
    Single<ProfileData> fetchProfile(String userId);
}
