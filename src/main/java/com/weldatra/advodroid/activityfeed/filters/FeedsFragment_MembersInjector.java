/*
 * Fills a FeedsFragment's API job manager and feed repository fields from two Dagger providers.
 * injectMembers takes one value from each provider and passes it to a static setter, and either
 * setter can also be called on its own to assign one field without a provider.
 */
package com.weldatra.advodroid.activityfeed.filters;

import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.job.ApiJobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedsFragment_MembersInjector implements MembersInjector<FeedsFragment> {
  private Provider<ApiJobManager> mApiJobManagerProvider;

  private Provider<FeedRepository> mFeedRepositoryProvider;

  public FeedsFragment_MembersInjector(
      Provider<ApiJobManager> mApiJobManagerProvider,
      Provider<FeedRepository> mFeedRepositoryProvider) {
    this.mApiJobManagerProvider = mApiJobManagerProvider;
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
  }

  @Override
  public void injectMembers(FeedsFragment instance) {
    // The job manager is assigned before the repository, and each provider's get runs once for
    // each fragment injected.
    injectMApiJobManager(instance, mApiJobManagerProvider.get());
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
  }

  public static void injectMApiJobManager(FeedsFragment instance, ApiJobManager mApiJobManager) {
    instance.mApiJobManager = mApiJobManager;
  }

  public static void injectMFeedRepository(FeedsFragment instance, FeedRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }
}
