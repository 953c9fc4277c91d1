package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.FeedActivityService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ResetUnviewedCounterJob's injected field (mFeedActivityService) from its provider.
 */
public final class ResetUnviewedCounterJob_MembersInjector implements MembersInjector<ResetUnviewedCounterJob> {
  private Provider<FeedActivityService> mFeedActivityServiceProvider;

  public ResetUnviewedCounterJob_MembersInjector(
      Provider<FeedActivityService> mFeedActivityServiceProvider) {
    this.mFeedActivityServiceProvider = mFeedActivityServiceProvider;
  }

  @Override
  public void injectMembers(ResetUnviewedCounterJob instance) {
    // The provider is asked again each time a job is injected.
    injectMFeedActivityService(instance, mFeedActivityServiceProvider.get());
  }

  public static void injectMFeedActivityService(ResetUnviewedCounterJob instance,
      FeedActivityService mFeedActivityService) {
    // This is a direct write, so mFeedActivityService must stay non-private and in this package.
    instance.mFeedActivityService = mFeedActivityService;
  }
}
