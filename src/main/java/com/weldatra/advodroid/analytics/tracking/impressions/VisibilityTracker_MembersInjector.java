package com.weldatra.advodroid.analytics.tracking.impressions;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets VisibilityTracker's injected field (mCacheManager) from its provider.
 */
public final class VisibilityTracker_MembersInjector implements MembersInjector<VisibilityTracker> {
  private Provider<CacheManager> mCacheManagerProvider;

  public VisibilityTracker_MembersInjector(Provider<CacheManager> mCacheManagerProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  @Override
  public void injectMembers(VisibilityTracker instance) {
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  public static void injectMCacheManager(VisibilityTracker instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
