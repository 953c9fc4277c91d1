package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets LikeContentJob's injected fields (mUserActionService, mFeedRepository) from their providers.
 */
public final class LikeContentJob_MembersInjector implements MembersInjector<LikeContentJob> {
  private Provider<UserActionService> mUserActionServiceProvider;

  private Provider<FeedRepository> mFeedRepositoryProvider;

  public LikeContentJob_MembersInjector(
      Provider<UserActionService> mUserActionServiceProvider,
      Provider<FeedRepository> mFeedRepositoryProvider) {
    this.mUserActionServiceProvider = mUserActionServiceProvider;
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
  }

  @Override
  public void injectMembers(LikeContentJob instance) {
    // Both providers are asked again on every call, in this order.
    injectMUserActionService(instance, mUserActionServiceProvider.get());
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
  }

  public static void injectMUserActionService(LikeContentJob instance,
      UserActionService mUserActionService) {
    // These are direct writes into fields declared in FeedItemStateJob. They must stay non-private
    // and in this package, or these setters stop compiling.
    instance.mUserActionService = mUserActionService;
  }

  public static void injectMFeedRepository(LikeContentJob instance,
      FeedRepository mFeedRepository) {
    // This is the same rule for mFeedRepository.
    instance.mFeedRepository = mFeedRepository;
  }
}
