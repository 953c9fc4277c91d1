package com.weldatra.advodroid.activityfeed;

import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets FeedFetcherHelper's injected fields (mAdminService, mCacheManager) from their providers.
 */
public final class FeedFetcherHelper_MembersInjector implements MembersInjector<FeedFetcherHelper> {
  private Provider<AdminService> mAdminServiceProvider;

  private Provider<CacheManager> mCacheManagerProvider;

  /**
   * Keeps the providers; get() is called only when injectMembers runs.
   */
  public FeedFetcherHelper_MembersInjector(
      Provider<AdminService> mAdminServiceProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  @Override
  public void injectMembers(FeedFetcherHelper instance) {
    // Each field gets its own provider.get() call, in field order.
    injectMAdminService(instance, mAdminServiceProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  /**
   * Static setters let a field be set without an injector instance.
   */
  public static void injectMAdminService(FeedFetcherHelper instance, AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }

  public static void injectMCacheManager(FeedFetcherHelper instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
