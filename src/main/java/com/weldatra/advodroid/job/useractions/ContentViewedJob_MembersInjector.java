package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.UserActionService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ContentViewedJob's injected field (mUserActionService) from its provider.
 */
public final class ContentViewedJob_MembersInjector implements MembersInjector<ContentViewedJob> {
  private Provider<UserActionService> mUserActionServiceProvider;

  public ContentViewedJob_MembersInjector(Provider<UserActionService> mUserActionServiceProvider) {
    this.mUserActionServiceProvider = mUserActionServiceProvider;
  }

  @Override
  public void injectMembers(ContentViewedJob instance) {
    // The provider is asked again each time a job is injected.
    injectMUserActionService(instance, mUserActionServiceProvider.get());
  }

  public static void injectMUserActionService(ContentViewedJob instance,
      UserActionService mUserActionService) {
    // This is a direct write, so mUserActionService must stay non-private and in this package.
    instance.mUserActionService = mUserActionService;
  }
}
