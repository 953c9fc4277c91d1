package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.UserActionService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets UploadProfileImageJob's injected field (mUserActionService) from its provider.
 */
public final class UploadProfileImageJob_MembersInjector implements MembersInjector<UploadProfileImageJob> {
  private Provider<UserActionService> mUserActionServiceProvider;

  public UploadProfileImageJob_MembersInjector(
      Provider<UserActionService> mUserActionServiceProvider) {
    this.mUserActionServiceProvider = mUserActionServiceProvider;
  }

  @Override
  public void injectMembers(UploadProfileImageJob instance) {
    // Called from each onRun, so a restored job gets the service again from the provider.
    injectMUserActionService(instance, mUserActionServiceProvider.get());
  }

  /**
   * Assigns the field directly; mUserActionService must stay non-private.
   */
  public static void injectMUserActionService(UploadProfileImageJob instance,
      UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }
}
