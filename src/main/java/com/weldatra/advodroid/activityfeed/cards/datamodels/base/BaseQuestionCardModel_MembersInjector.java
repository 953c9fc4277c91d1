/*
 * Fills the two injected fields of a BaseQuestionCardModel: injectMembers takes one instance from
 * each Dagger provider and hands it to the static setters, which assign the package-visible fields
 * directly.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels.base;

import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.job.ApiJobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseQuestionCardModel_MembersInjector implements MembersInjector<BaseQuestionCardModel> {
  private Provider<ApiJobManager> mApiJobManagerProvider;

  private Provider<FeedRepository> mFeedRepositoryProvider;

  public BaseQuestionCardModel_MembersInjector(
      Provider<ApiJobManager> mApiJobManagerProvider,
      Provider<FeedRepository> mFeedRepositoryProvider) {
    this.mApiJobManagerProvider = mApiJobManagerProvider;
    this.mFeedRepositoryProvider = mFeedRepositoryProvider;
  }

  @Override
  public void injectMembers(BaseQuestionCardModel instance) {
    // get() runs on every injection, so whether cards share one job manager and repository depends
    // on how the providers are scoped.
    injectMApiJobManager(instance, mApiJobManagerProvider.get());
    injectMFeedRepository(instance, mFeedRepositoryProvider.get());
  }

  public static void injectMApiJobManager(
      BaseQuestionCardModel instance, ApiJobManager mApiJobManager) {
    instance.mApiJobManager = mApiJobManager;
  }

  public static void injectMFeedRepository(
      BaseQuestionCardModel instance, FeedRepository mFeedRepository) {
    instance.mFeedRepository = mFeedRepository;
  }
}
