package com.weldatra.advodroid.activityfeed.cards.datamodels;

import com.weldatra.advodroid.job.ApiJobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets OnboardingVideoCardDataModel's injected field (mApiJobManager) from its provider.
 */
public final class OnboardingVideoCardDataModel_MembersInjector implements MembersInjector<OnboardingVideoCardDataModel> {
  private Provider<ApiJobManager> mApiJobManagerProvider;

  public OnboardingVideoCardDataModel_MembersInjector(
      Provider<ApiJobManager> mApiJobManagerProvider) {
    this.mApiJobManagerProvider = mApiJobManagerProvider;
  }

  @Override
  public void injectMembers(OnboardingVideoCardDataModel instance) {
    // A provider that throws leaves the field null.
    injectMApiJobManager(instance, mApiJobManagerProvider.get());
  }

  public static void injectMApiJobManager(OnboardingVideoCardDataModel instance,
      ApiJobManager mApiJobManager) {
    // Writes the package-private field directly, so this class must stay in the model's package.
    instance.mApiJobManager = mApiJobManager;
  }
}
