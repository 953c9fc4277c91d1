package com.weldatra.advodroid.activityfeed.cards.datamodels;

import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.job.ApiJobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets OnboardingQuestionsCardDataModel's injected fields (mApiJobManager, mFeedRepository) from
 * their providers.
 */
public final class OnboardingQuestionsCardDataModel_MembersInjector implements MembersInjector<OnboardingQuestionsCardDataModel> {
  private Provider<ApiJobManager> mApiJobManagerProvider;

  private Provider<FeedRepository> mFeedRepositoryProvider;

  public OnboardingQuestionsCardDataModel_MembersInjector(
      Provider<ApiJobManager> mApiJobManagerProvider,
      Provider<FeedRepository> mFeedRepositoryProvider) {
    this.mApiJobManagerProvider = mApiJobManagerProvider;
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
  }

  @Override
  public void injectMembers(OnboardingQuestionsCardDataModel instance) {
    // Fields are set in this order; a provider that throws leaves the later field unset.
    injectMApiJobManager(instance, mApiJobManagerProvider.get());
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
  }

  public static void injectMApiJobManager(OnboardingQuestionsCardDataModel instance,
      ApiJobManager mApiJobManager) {
    // Writes the package-private field directly, so this class must stay in the model's package
    // and the field must not become private.
    instance.mApiJobManager = mApiJobManager;
  }

  public static void injectMFeedRepository(OnboardingQuestionsCardDataModel instance,
      FeedRepository mFeedRepository) {
    // Same as above for the repository field.
    instance.mFeedRepository = mFeedRepository;
  }
}
