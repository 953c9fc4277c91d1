/*
 * Gathers the app's caches behind one object: channel lookups go to the injected channel cache
 * manager, profile reads and writes go to the profile data cache manager, and the restore feed id,
 * deferred deeplink and shareable extra go to a user data cache manager it creates itself. The
 * constructor publishes itself as a static instance and registers as a process lifecycle observer,
 * so other code can reach it through getInstance. On the process destroy event it clears every
 * registered cache listener and drops the static instance, after which getInstance returns null.
 */
package com.weldatra.advodroid.cache;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.OnLifecycleEvent;
import android.arch.lifecycle.ProcessLifecycleOwner;
import android.content.Context;
import android.os.Bundle;

import com.weldatra.advodroid.userprofile.ProfileData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The CacheManager functions as a place for all the connections/linkings between all the Caches
 * that are in use in the application.
 * E.g. Cache invalidation calls to Caches that are 'Users' of the Cache that has been invalidated.
 */

@Singleton
public class CacheManager implements LifecycleObserver, Cache{

    private Context mContext;
    private ProfileDataCacheManager mProfileDataCacheManager;
    private ChannelCacheManager mChannelManager;
    private UserDataCacheManager mUserDataCacheManager; // Cache Manager for User Info (eg DeeplinkCache)
    private VisibleCacheManager mVisibleCacheManager;
    private ExecutorService mBackgroundPool;
    private JobCacheManager mJobCacheManager;
    /**
     * Listeners that clearAllCache walks in insertion order; the list is filled only in the
     * constructor.
     */
    private List<CacheListener> mCacheListenerList = new ArrayList<>();


    @Inject
    public CacheManager(Context context, ProfileDataCacheManager profileDataCacheManager,
                        ChannelCacheManager channelCacheManager, JobCacheManager
                        jobCacheManager) {
        // Keeps the application context rather than the one passed in, so this long-lived object
        // is not tied to a shorter-lived context.
        mContext = context.getApplicationContext();
        mBackgroundPool = Executors.newCachedThreadPool();
        mProfileDataCacheManager = profileDataCacheManager;
        mUserDataCacheManager = new UserDataCacheManager(mContext);

        mChannelManager = channelCacheManager;
        // Only the channel manager is registered for clearAllCache; the user data manager is a
        // CacheListener too but is never added, so its feed id, deeplink and shareable extra
        // survive a clear.
        mCacheListenerList.add(channelCacheManager);
        mVisibleCacheManager = new VisibleCacheManager();
        mJobCacheManager = jobCacheManager;
        // This is set on every construction, so a later instance replaces an earlier one as the
        // value getInstance returns.
        mInstance = this;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private static CacheManager mInstance;

    /**
     * Returns null before the first construction and after onDestroy, so callers must check the
     * result.
     */
    public static CacheManager getInstance() {
        return mInstance;
    }


    public boolean isFollowingChannel(String channelId) {
        if (mChannelManager == null){
            return false;
        }
        // An unknown channel id yields false, the same answer as a cached channel that is not
        // followed.
        return (mChannelManager.getChannelForChannelId(channelId) == null) ? false :
                mChannelManager.getChannelForChannelId(channelId).getIsFollowingChannel();
    }

    public String getChannelName(String channelId) {
        if (mChannelManager == null){
            return "";
        }
        // An unknown channel id yields an empty string instead of a name.
        return (mChannelManager.getChannelForChannelId(channelId) == null) ? "" :
                mChannelManager.getChannelForChannelId(channelId).getName();
    }

    public String getRestoreFeedId() {
        if (mUserDataCacheManager == null){
            return null;
        }
        return mUserDataCacheManager.getRestoreFeedId();
    }

    public void setRestoreFeedId(String feedId) {
        if (mUserDataCacheManager != null){
            mUserDataCacheManager.setRestoreFeedId(feedId);
        }
    }

    public String getDeferredDeeplink() {
        if (mUserDataCacheManager == null) {
            return null;
        }
        return mUserDataCacheManager.getDeferredDeeplink();
    }

    public void setDeferredDeeplink(String link) {
        if (mUserDataCacheManager != null) {
            mUserDataCacheManager.setDeferredDeeplink(link);
        }
    }

    public Bundle getShareableExtra() {
        if (mUserDataCacheManager == null) {
            return null;
        }
        return mUserDataCacheManager.getShareableExtra();
    }

    /**
     * Setting an extra discards any deferred deeplink, and setting a deeplink discards the extra,
     * as enforced in UserDataCacheManager.
     */
    public void setShareableExtra(Bundle bundle, String type) {
        if (mUserDataCacheManager != null) {
            mUserDataCacheManager.setShareableExtra(bundle, type);
        }
    }

    public void clearShareableExtra() {
        if (mUserDataCacheManager != null) {
            mUserDataCacheManager.clearShareableExtra();
        }
    }
    /**
     * Returns the profile manager's clone, or null if no profile has been loaded yet.
     */
    public ProfileData getProfileData(){
        if (mProfileDataCacheManager != null){
            return mProfileDataCacheManager.getProfileData();
        }
        return null;
    }

    public VisibleCacheManager getVisibleCacheManager() {
        return mVisibleCacheManager;
    }

    public JobCacheManager getJobCacheManager(){
        return mJobCacheManager;
    }

    public LiveData<ProfileData> getProfileLiveData() {
        return mProfileDataCacheManager.getProfileLiveData();
    }

    public void refreshCachedProfile() {
        mProfileDataCacheManager.refreshProfileCache();
    }

    public void updateUserProfile(ProfileData profileData) {
        mProfileDataCacheManager.setProfileData(profileData);
    }

    /**
     * Calls clearCache on each registered listener, in the order they were added.
     */
    public void clearAllCache() {
        for (CacheListener manager : mCacheListenerList) {
            manager.clearCache();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        // The listeners are cleared first, and then the static reference is removed so getInstance
        // stops returning this instance.
        this.clearAllCache();
        mInstance = null;
    }
}
