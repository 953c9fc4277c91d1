package com.weldatra.advodroid.activityfeed;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ActivityFeedAdapter's injected field (mCacheManager) from its provider.
 */
public final class ActivityFeedAdapter_MembersInjector implements MembersInjector<ActivityFeedAdapter> {
  private Provider<CacheManager> mCacheManagerProvider;

  /**
   * Keeps the provider; get() is called only at injection time.
   */
  public ActivityFeedAdapter_MembersInjector(Provider<CacheManager> mCacheManagerProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  @Override
  public void injectMembers(ActivityFeedAdapter instance) {
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance.
   */
  public static void injectMCacheManager(ActivityFeedAdapter instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
