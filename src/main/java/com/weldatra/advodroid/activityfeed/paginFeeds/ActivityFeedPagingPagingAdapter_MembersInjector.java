package com.weldatra.advodroid.activityfeed.paginFeeds;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ActivityFeedPagingPagingAdapter's injected field (mCacheManager) from its provider.
 */
public final class ActivityFeedPagingPagingAdapter_MembersInjector implements MembersInjector<ActivityFeedPagingPagingAdapter> {
  private Provider<CacheManager> mCacheManagerProvider;

  public ActivityFeedPagingPagingAdapter_MembersInjector(
      Provider<CacheManager> mCacheManagerProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  @Override
  public void injectMembers(ActivityFeedPagingPagingAdapter instance) {
    // The provider is asked on every injection, so each adapter gets whatever it returns at that
    // moment.
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  /**
   * Needs mCacheManager to be visible in this package; this is static, so it can be called without
   * a provider.
   */
  public static void injectMCacheManager(ActivityFeedPagingPagingAdapter instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
