/*
 * Holds the current user profile in a MutableLiveData that is fed from the profile repository.
 * Construction calls refreshProfileCache, which fetches the profile for the id stored in
 * StateManager. When the fetch completes, it attaches an observer to the repository's live data
 * that copies each emission into the held live data. Writes go through setProfileData, which
 * persists the profile first and updates the held value only if the write succeeds.
 */
package com.weldatra.advodroid.cache;

import android.annotation.SuppressLint;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ProcessLifecycleOwner;
import android.content.Context;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.datarepository.profile.ProfileRepository;
import com.weldatra.advodroid.events.CacheUpdatedEvent;
import com.weldatra.advodroid.userprofile.ProfileData;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class ProfileDataCacheManager {

    private  MutableLiveData<ProfileData> mProfileLiveData = new MutableLiveData<>();
    private  LiveData<ProfileData> mDBLiveData;
    private final ProfileRepository mProfileRepository;
    private Context mContext;

    @Inject
    public ProfileDataCacheManager(Context context, ProfileRepository profileRepository) {
        mContext = context;
        this.mProfileRepository = profileRepository;
        refreshProfileCache();
    }

    public void initProfileObserver(String profileID) {
        // Re-subscribes only when no profile is held or the held profile's id differs from
        // profileID; a matching id keeps the existing observer.
        if (mProfileLiveData.getValue() == null || !StringUtils.equals(profileID, mProfileLiveData.getValue().getId())) {
            if (mDBLiveData != null) {
                // Removing the old observers first stops a previous profile's emissions from
                // overwriting the new one.
                mDBLiveData.removeObservers(ProcessLifecycleOwner.get());
            }
            mDBLiveData = mProfileRepository.getProfileInfo(StateManager.getProfileId(mContext));
            mDBLiveData.observe(ProcessLifecycleOwner.get(), data -> mProfileLiveData.postValue(data));
        }
    }

    public LiveData<ProfileData> getProfileLiveData() {
        return mProfileLiveData;
    }

    public ProfileData getProfileData(){
        try {
            // Hands out a clone rather than the held object; a missing value surfaces as a
            // NullPointerException and is returned as null.
            return (ProfileData) mProfileLiveData.getValue().clone();
        } catch (CloneNotSupportedException e) {
            Timber.e("Clone Profile Exception");
            return null;
        } catch (NullPointerException npe) {
            Timber.e("Profile not initialized yet");
            return null;
        }
    }

    @SuppressLint("CheckResult")
    public void setProfileData(ProfileData profileData){
        // Skips the repository write when the value is equal; the live data and event update only
        // after the write completes, and a failed write is logged.
        if(!profileData.equals(mProfileLiveData.getValue())) {
            mProfileRepository.updateProfileInfo(profileData).subscribe(() -> {
                mProfileLiveData.setValue(profileData);
                EventBus.getDefault().post(new CacheUpdatedEvent(Cache.CacheManagers.USER_PROFILE_CACHE_MANAGER));
            }, error -> Timber.e(error, "Profile cache update failed"));
        }
    }

    public void refreshProfileCache() {
        String profileId = StateManager.getProfileId(mContext);
        // A blank or missing profile id skips the fetch entirely and leaves the live data empty.
        if (StringUtils.isBlank(profileId)) {
            return;
        }
        mProfileRepository.fetchProfileAndUpdateCache(profileId)
                .doOnComplete(()-> {
                    initProfileObserver(profileId);
                })
                .subscribe(() -> { }, error -> Timber.e(error, "Profile refresh failed"));
    }

}
