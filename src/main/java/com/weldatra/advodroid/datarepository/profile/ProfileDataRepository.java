package com.weldatra.advodroid.datarepository.profile;

import android.arch.lifecycle.LiveData;

import com.weldatra.advodroid.datarepository.profile.datasource.ProfileDataSource;
import com.weldatra.advodroid.userprofile.ProfileData;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Profile repository backed by the profile data source (local database plus server).
 */
@Singleton
public class ProfileDataRepository implements ProfileRepository {

    private final ProfileDataSource mProfileDataSource;

    @Inject
    public ProfileDataRepository(ProfileDataSource profileDataSource) {
        mProfileDataSource = profileDataSource;
    }

    @Override
    public LiveData<ProfileData> getProfileInfo(String userId) {
        return mProfileDataSource.getProfileInfo(userId);
    }

    @Override
    public Completable updateProfileInfo(ProfileData profileData) {
        // Goes through insert-or-update, so a profile that is not stored yet is added rather than
        // dropped.
        return mProfileDataSource.insertOrUpdateProfile(profileData);
    }

    @Override
    public Completable fetchProfileAndUpdateCache(String userId) {
        return mProfileDataSource.fetchProfileAndUpdateCache(userId);
    }

    @Override
    public Single<ProfileData> fetchProfile(String userId) {
        // No scheduler is applied here, unlike the channel repository. Threading is left entirely
        // to the data source.
        return mProfileDataSource.fetchProfile(userId);
    }
}
