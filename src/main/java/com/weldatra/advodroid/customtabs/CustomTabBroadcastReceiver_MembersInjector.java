/*
 * Fills the receiver's three injected fields, the job manager, cache manager and event queue, each
 * from its own provider. injectMembers fetches a value from each provider every time it runs, and
 * the static setters assign one field each so they can also be called directly.
 */
package com.weldatra.advodroid.customtabs;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomTabBroadcastReceiver_MembersInjector implements MembersInjector<CustomTabBroadcastReceiver> {
  private Provider<ApiJobManager> mApiJobManagerProvider;

  private Provider<CacheManager> mCacheManagerProvider;

  private Provider<EventQueue> mEventQueueProvider;

  public CustomTabBroadcastReceiver_MembersInjector(
      Provider<ApiJobManager> mApiJobManagerProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<EventQueue> mEventQueueProvider) {
    this.mApiJobManagerProvider = mApiJobManagerProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mEventQueueProvider = mEventQueueProvider;
  }

  @Override
  public void injectMembers(CustomTabBroadcastReceiver instance) {
    // Each injection asks the provider again. Whether that yields a new or a shared instance is up
    // to the provider's binding.
    injectMApiJobManager(instance, mApiJobManagerProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMEventQueue(instance, mEventQueueProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why this class lives in the receiver's
   * package.
   */
  public static void injectMApiJobManager(CustomTabBroadcastReceiver instance, ApiJobManager mApiJobManager) {
    instance.mApiJobManager = mApiJobManager;
  }

  public static void injectMCacheManager(CustomTabBroadcastReceiver instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  public static void injectMEventQueue(CustomTabBroadcastReceiver instance, EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }
}
