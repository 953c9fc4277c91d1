/*
 * Dagger members injector that fills the package-visible mApiJobManager field of
 * PushNotificationManager, taking a fresh value from the provider on each injectMembers call.
 */
package com.weldatra.advodroid.pushnotification;

import com.weldatra.advodroid.job.ApiJobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected job manager on a PushNotificationManager from the provider it is built with.
 */
public final class PushNotificationManager_MembersInjector implements MembersInjector<PushNotificationManager> {

    private Provider<ApiJobManager> mApiJobManagerProvider;

    public PushNotificationManager_MembersInjector(Provider<ApiJobManager> mApiJobManagerProvider) {
        this.mApiJobManagerProvider = mApiJobManagerProvider;
    }

    @Override
    public void injectMembers(PushNotificationManager instance) {
        injectMApiJobManager(instance, mApiJobManagerProvider.get());
    }

    /**
     * Assigns the field directly, which works because the field is package-private and this class
     * is in the same package.
     */
    public static void injectMApiJobManager(PushNotificationManager instance,
            ApiJobManager mApiJobManager) {
        instance.mApiJobManager = mApiJobManager;
    }
}
