package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BookmarkContentJob's injected fields (mUserActionService, mFeedRepository) from their
 * providers.
 */
public final class BookmarkContentJob_MembersInjector implements MembersInjector<BookmarkContentJob> {
  private Provider<UserActionService> mUserActionServiceProvider;

  private Provider<FeedRepository> mFeedRepositoryProvider;

  public BookmarkContentJob_MembersInjector(
      Provider<UserActionService> mUserActionServiceProvider,
      Provider<FeedRepository> mFeedRepositoryProvider) {
    this.mUserActionServiceProvider = mUserActionServiceProvider;
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
  }

  @Override
  public void injectMembers(BookmarkContentJob instance) {
    // Both providers are asked again on every call, in this order.
    injectMUserActionService(instance, mUserActionServiceProvider.get());
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
  }

  public static void injectMUserActionService(BookmarkContentJob instance,
      UserActionService mUserActionService) {
    // These are direct writes into fields declared in FeedItemStateJob. They must stay non-private
    // and in this package, or these setters stop compiling.
    instance.mUserActionService = mUserActionService;
  }

  public static void injectMFeedRepository(BookmarkContentJob instance,
      FeedRepository mFeedRepository) {
    // This is the same rule for mFeedRepository.
    instance.mFeedRepository = mFeedRepository;
  }
}
