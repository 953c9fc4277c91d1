package com.weldatra.advodroid.userprofile.fragments;

import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.ApiJobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets UserProfileEditFragment's injected fields (mApiJobManager, mCacheManager,
 * mUserActionService) from their providers.
 */
public final class UserProfileEditFragment_MembersInjector implements MembersInjector<UserProfileEditFragment> {
  private Provider<ApiJobManager> mApiJobManagerProvider;

  private Provider<CacheManager> mCacheManagerProvider;

  private Provider<UserActionService> mUserActionServiceProvider;

  /**
   * The providers are only held here; nothing is obtained from them until injectMembers runs.
   */
  public UserProfileEditFragment_MembersInjector(
      Provider<ApiJobManager> mApiJobManagerProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<UserActionService> mUserActionServiceProvider) {
    this.mApiJobManagerProvider = mApiJobManagerProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mUserActionServiceProvider = mUserActionServiceProvider;
  }

  /**
   * The fields are assigned directly, so they must stay non-private and this class must stay in
   * the fragment's package.
   */
  @Override
  public void injectMembers(UserProfileEditFragment instance) {
    // Each provider is asked once per call, so every injected fragment gets whatever its provider
    // hands out at that moment.
    injectMApiJobManager(instance, mApiJobManagerProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMUserActionService(instance, mUserActionServiceProvider.get());
  }

  public static void injectMApiJobManager(UserProfileEditFragment instance,
      ApiJobManager mApiJobManager) {
    instance.mApiJobManager = mApiJobManager;
  }

  public static void injectMCacheManager(UserProfileEditFragment instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  public static void injectMUserActionService(UserProfileEditFragment instance,
      UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }
}
