package com.weldatra.advodroid.userprofile;

import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.ApiJobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ConfirmIdentityActivity's injected fields (mCacheManager, mApiJobManager,
 * mUserActionService) from their providers.
 */
public final class ConfirmIdentityActivity_MembersInjector implements MembersInjector<ConfirmIdentityActivity> {
  /**
   * These are providers, not instances. get() is called on every injectMembers, so each injection
   * takes whatever the provider yields at that moment.
   */
  private Provider<CacheManager> mCacheManagerProvider;

  private Provider<ApiJobManager> mApiJobManagerProvider;

  private Provider<UserActionService> mUserActionServiceProvider;

  public ConfirmIdentityActivity_MembersInjector(
      Provider<CacheManager> mCacheManagerProvider,
      Provider<ApiJobManager> mApiJobManagerProvider,
      Provider<UserActionService> mUserActionServiceProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mApiJobManagerProvider = mApiJobManagerProvider;
    this.mUserActionServiceProvider = mUserActionServiceProvider;
  }

  @Override
  public void injectMembers(ConfirmIdentityActivity instance) {
    // Fields are set one at a time in this order; a provider that throws leaves the later fields
    // unset.
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMApiJobManager(instance, mApiJobManagerProvider.get());
    injectMUserActionService(instance, mUserActionServiceProvider.get());
  }

  /**
   * This is static so a single field can be set on its own. It writes the field directly, so the
   * activity's injected fields must stay non-private in this package.
   */
  public static void injectMCacheManager(ConfirmIdentityActivity instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  public static void injectMApiJobManager(ConfirmIdentityActivity instance,
      ApiJobManager mApiJobManager) {
    instance.mApiJobManager = mApiJobManager;
  }

  public static void injectMUserActionService(ConfirmIdentityActivity instance,
      UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }
}
