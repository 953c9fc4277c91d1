/*
 * Fills four fields of a FeedFragment from Dagger providers: the API job manager, cache manager,
 * event queue and feed activity service. injectMembers calls each provider once for each instance,
 * in a fixed order, and assigns the result through a matching static setter. The setters write the
 * fragment's fields directly, so those fields must stay visible to this package. A fragment
 * injected a second time gets whatever the providers return on that second call.
 */
package com.weldatra.advodroid.activityfeed.fragments;

import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
  private Provider<ApiJobManager> mApiJobManagerProvider;

  private Provider<CacheManager> mCacheManagerProvider;

  private Provider<EventQueue> mEventQueueProvider;

  private Provider<FeedActivityService> mFeedActivityServiceProvider;

  public FeedFragment_MembersInjector(
      Provider<ApiJobManager> mApiJobManagerProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<EventQueue> mEventQueueProvider,
      Provider<FeedActivityService> mFeedActivityServiceProvider) {
    this.mApiJobManagerProvider = mApiJobManagerProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mEventQueueProvider = mEventQueueProvider;
    this.mFeedActivityServiceProvider = mFeedActivityServiceProvider;
  }

  @Override
  public void injectMembers(FeedFragment instance) {
    // Whether every fragment receives the same object depends on how each provider's binding is
    // scoped; this method only calls get once for each field.
    injectMApiJobManager(instance, mApiJobManagerProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMEventQueue(instance, mEventQueueProvider.get());
    injectMFeedActivityService(instance, mFeedActivityServiceProvider.get());
  }

  public static void injectMApiJobManager(FeedFragment instance, ApiJobManager mApiJobManager) {
    instance.mApiJobManager = mApiJobManager;
  }

  public static void injectMCacheManager(FeedFragment instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  public static void injectMEventQueue(FeedFragment instance, EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }

  public static void injectMFeedActivityService(FeedFragment instance,
      FeedActivityService mFeedActivityService) {
    instance.mFeedActivityService = mFeedActivityService;
  }
}
