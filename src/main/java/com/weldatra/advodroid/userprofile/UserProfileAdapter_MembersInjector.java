package com.weldatra.advodroid.userprofile;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets UserProfileAdapter's injected fields (mCacheManager, mEventQueue) from their providers.
 */
public final class UserProfileAdapter_MembersInjector implements MembersInjector<UserProfileAdapter> {
  private Provider<CacheManager> mCacheManagerProvider;

  private Provider<EventQueue> mEventQueueProvider;

  /**
   * Providers are kept, and get() runs once per injection, so the adapter takes whatever instances
   * they give at construction.
   */
  public UserProfileAdapter_MembersInjector(
      Provider<CacheManager> mCacheManagerProvider,
      Provider<EventQueue> mEventQueueProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mEventQueueProvider = mEventQueueProvider;
  }

  @Override
  public void injectMembers(UserProfileAdapter instance) {
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMEventQueue(instance, mEventQueueProvider.get());
  }

  public static void injectMCacheManager(UserProfileAdapter instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  /**
   * Writes the field directly, so UserProfileAdapter's injected fields must stay package-visible.
   */
  public static void injectMEventQueue(UserProfileAdapter instance, EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }
}
