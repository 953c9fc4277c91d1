package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SubmitContentJob's injected fields (mUserActionService, mCacheManager) from their providers.
 */
public final class SubmitContentJob_MembersInjector implements MembersInjector<SubmitContentJob> {
  private Provider<UserActionService> mUserActionServiceProvider;

  private Provider<CacheManager> mCacheManagerProvider;

  public SubmitContentJob_MembersInjector(
      Provider<UserActionService> mUserActionServiceProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.mUserActionServiceProvider = mUserActionServiceProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  @Override
  public void injectMembers(SubmitContentJob instance) {
    injectMUserActionService(instance, mUserActionServiceProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the injected fields of SubmitContentJob must stay non-private
   * and in this package.
   */
  public static void injectMUserActionService(SubmitContentJob instance,
      UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }

  public static void injectMCacheManager(SubmitContentJob instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
