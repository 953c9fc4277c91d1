package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SubmitAnswerJob's injected fields (mUserActionService, mAuthenticationService,
 * mFeedRepository) from their providers.
 */
public final class SubmitAnswerJob_MembersInjector implements MembersInjector<SubmitAnswerJob> {
  private Provider<UserActionService> mUserActionServiceProvider;

  private Provider<AuthenticationService> mAuthenticationServiceProvider;

  private Provider<FeedRepository> mFeedRepositoryProvider;

  public SubmitAnswerJob_MembersInjector(
      Provider<UserActionService> mUserActionServiceProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider,
      Provider<FeedRepository> mFeedRepositoryProvider) {
    this.mUserActionServiceProvider = mUserActionServiceProvider;
    this.mAuthenticationServiceProvider = mAuthenticationServiceProvider;
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
  }

  @Override
  public void injectMembers(SubmitAnswerJob instance) {
    // All three providers are asked again on every call, in this order.
    injectMUserActionService(instance, mUserActionServiceProvider.get());
    injectMAuthenticationService(instance, mAuthenticationServiceProvider.get());
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
  }

  public static void injectMUserActionService(SubmitAnswerJob instance,
      UserActionService mUserActionService) {
    // This is a direct field write, so mUserActionService must stay non-private and in this
    // package.
    instance.mUserActionService = mUserActionService;
  }

  public static void injectMAuthenticationService(SubmitAnswerJob instance,
      AuthenticationService mAuthenticationService) {
    // This is the same rule for mAuthenticationService.
    instance.mAuthenticationService = mAuthenticationService;
  }

  public static void injectMFeedRepository(SubmitAnswerJob instance,
      FeedRepository mFeedRepository) {
    // This is the same rule for mFeedRepository.
    instance.mFeedRepository = mFeedRepository;
  }
}
