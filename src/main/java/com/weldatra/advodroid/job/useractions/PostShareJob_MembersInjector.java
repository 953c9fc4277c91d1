package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PostShareJob's injected fields (userActionService, mCacheManager) from their providers.
 */
public final class PostShareJob_MembersInjector implements MembersInjector<PostShareJob> {
  private Provider<UserActionService> userActionServiceProvider;

  private Provider<CacheManager> mCacheManagerProvider;

  public PostShareJob_MembersInjector(
      Provider<UserActionService> userActionServiceProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.userActionServiceProvider = userActionServiceProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  @Override
  public void injectMembers(PostShareJob instance) {
    // Both providers are asked again on every call, in this order.
    injectUserActionService(instance, userActionServiceProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  public static void injectUserActionService(PostShareJob instance,
      UserActionService userActionService) {
    // This is a direct field write, so userActionService must stay non-private and in this
    // package.
    instance.userActionService = userActionService;
  }

  public static void injectMCacheManager(PostShareJob instance, CacheManager mCacheManager) {
    // This is the same rule for mCacheManager.
    instance.mCacheManager = mCacheManager;
  }
}
