package com.weldatra.advodroid.pushnotification;

import com.weldatra.advodroid.job.ApiJobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected job manager on a PushNotificationManager; the provider must be assigned before
 * injectMembers is called, or it throws.
 */
public final class PushNotificationManager_MembersInjector implements MembersInjector<PushNotificationManager> {

    private Provider<ApiJobManager> mApiJobManagerProvider;

    @Override
    public void injectMembers(PushNotificationManager instance) {
        injectMApiJobManager(instance, mApiJobManagerProvider.get());
    }

    /**
     * Writes the field directly, so it relies on the field being package visible.
     */
    public static void injectMApiJobManager(PushNotificationManager instance,
            ApiJobManager mApiJobManager) {
        instance.mApiJobManager = mApiJobManager;
    }
}
