package com.weldatra.advodroid.activityfeed.paginFeeds;

import com.weldatra.advodroid.datarepository.feeds.FeedRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets FeedsLoadingManager's injected field (mFeedRepository) from its provider.
 */
public final class FeedsLoadingManager_MembersInjector implements MembersInjector<FeedsLoadingManager> {
  private Provider<FeedRepository> mFeedRepositoryProvider;

  public FeedsLoadingManager_MembersInjector(Provider<FeedRepository> mFeedRepositoryProvider) {
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
  }

  @Override
  public void injectMembers(FeedsLoadingManager instance) {
    // The provider is asked on every injection, so each manager gets whatever it returns at that
    // moment.
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
  }

  /**
   * Needs mFeedRepository to be visible in this package; this is static, so it can be called
   * without a provider.
   */
  public static void injectMFeedRepository(FeedsLoadingManager instance,
      FeedRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }
}
