package com.weldatra.advodroid.customviews;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SCActionClickHandler's injected fields (mApiJobManager, mCacheManager, mEventQueue,
 * mFeedsActionRepository) from their providers.
 */
public final class SCActionClickHandler_MembersInjector implements MembersInjector<SCActionClickHandler> {
  /**
   * One provider per injected field; each is asked for a value on every injectMembers call, never
   * cached here.
   */
  private Provider<ApiJobManager> mApiJobManagerProvider;

  private Provider<CacheManager> mCacheManagerProvider;

  private Provider<EventQueue> mEventQueueProvider;

  private Provider<FeedsActionRepository> mFeedsActionRepositoryProvider;

  public SCActionClickHandler_MembersInjector(
      Provider<ApiJobManager> mApiJobManagerProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<EventQueue> mEventQueueProvider,
      Provider<FeedsActionRepository> mFeedsActionRepositoryProvider) {
    this.mApiJobManagerProvider = mApiJobManagerProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mEventQueueProvider = mEventQueueProvider;
    this.mFeedsActionRepositoryProvider = mFeedsActionRepositoryProvider;
  }

  @Override
  public void injectMembers(SCActionClickHandler instance) {
    // Fields are set in this order; a provider that throws leaves the later fields unset on the
    // instance.
    injectMApiJobManager(instance, mApiJobManagerProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMEventQueue(instance, mEventQueueProvider.get());
    injectMFeedsActionRepository(instance, mFeedsActionRepositoryProvider.get());
  }

  /**
   * The static setters let a caller set one field without providers; they write the field
   * directly, so it must stay visible to this package.
   */
  public static void injectMApiJobManager(SCActionClickHandler instance,
      ApiJobManager mApiJobManager) {
    instance.mApiJobManager = mApiJobManager;
  }

  public static void injectMCacheManager(SCActionClickHandler instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  public static void injectMEventQueue(SCActionClickHandler instance, EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }

  public static void injectMFeedsActionRepository(SCActionClickHandler instance,
      FeedsActionRepository mFeedsActionRepository) {
    instance.mFeedsActionRepository = mFeedsActionRepository;
  }
}
