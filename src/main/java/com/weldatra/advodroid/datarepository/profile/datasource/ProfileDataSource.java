/*
 * Keeps the local profile table in step with the remote profile service. Reads return LiveData
 * straight from the profile DAO. Writes run on an io thread and signal completion on the Android
 * main thread. fetchProfileAndUpdateCache chains a blocking remote fetch with an insert.
 */
package com.weldatra.advodroid.datarepository.profile.datasource;

import android.arch.lifecycle.LiveData;

import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.userprofile.ProfileData;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class ProfileDataSource {
    private final ApplicationDataBase database;
    private final RemoteProfileDataSource remoteProfileDataSource;

    @Inject
    public ProfileDataSource(ApplicationDataBase applicationDataBase,
                             RemoteProfileDataSource remoteProfileDataSource) {
        this.database = applicationDataBase;
        this.remoteProfileDataSource = remoteProfileDataSource;
    }

    public LiveData<ProfileData> getProfileInfo(String userId) {
        return database.profileDao().getProfileInfo(userId);
    }

    public Completable insertOrUpdateProfile(ProfileData profileData) {
        // doOnError only logs; the error still reaches the subscriber, on the main thread.
        return Completable.fromAction(() -> database.profileDao().insert(profileData))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(error -> Timber.e("Profile insertOrUpdate Failed" + error.getMessage()));
    }

    public Completable fetchProfileAndUpdateCache(String userId) {
        return Completable.fromAction(() -> {
            // Blocks the io thread until the remote Single ends; an empty profile response fails
            // the Completable before any insert happens.
            ProfileData profileData = fetchProfile(userId).blockingGet();
            if (profileData != null) {
                database.profileDao().insert(profileData);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ProfileData> fetchProfile(String userId) {
        // Goes straight to the network; nothing is cached on this path.
        return remoteProfileDataSource.fetchUserProfile(userId);
    }
}
