/*
 * Fills the two injected fields of a DeviceSessionGuardActivity. injectMembers pulls one
 * ApiJobManager and one CacheManager from the providers given to the constructor. It passes each
 * to a static helper that assigns it straight to the activity's field, so those fields must be
 * visible from this package.
 */
package com.weldatra.advodroid.devicesessionguardmanager;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.ApiJobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DeviceSessionGuardActivity_MembersInjector implements MembersInjector<DeviceSessionGuardActivity> {
    private Provider<ApiJobManager> mApiJobManagerProvider;

    private Provider<CacheManager> mCacheManagerProvider;

    public DeviceSessionGuardActivity_MembersInjector(
            Provider<ApiJobManager> mApiJobManagerProvider,
            Provider<CacheManager> mCacheManagerProvider) {
        this.mApiJobManagerProvider = mApiJobManagerProvider;
        this.mCacheManagerProvider = mCacheManagerProvider;
    }

    @Override
    public void injectMembers(DeviceSessionGuardActivity instance) {
        // Each call asks both providers again, so whether the activity gets a shared or a fresh
        // instance depends on how those providers are scoped. The job manager is assigned before
        // the cache manager.
        injectMApiJobManager(instance, mApiJobManagerProvider.get());
        injectMCacheManager(instance, mCacheManagerProvider.get());
    }

    public static void injectMApiJobManager(DeviceSessionGuardActivity instance, ApiJobManager mApiJobManager) {
        instance.mApiJobManager = mApiJobManager;
    }

    public static void injectMCacheManager(DeviceSessionGuardActivity instance, CacheManager mCacheManager) {
        instance.mCacheManager = mCacheManager;
    }
}
