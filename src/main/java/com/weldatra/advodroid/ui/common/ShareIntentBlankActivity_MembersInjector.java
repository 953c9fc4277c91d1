package com.weldatra.advodroid.ui.common;

import com.weldatra.advodroid.api.services.UserActionService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ShareIntentBlankActivity's injected field (mUserActionService) from its provider.
 */
public final class ShareIntentBlankActivity_MembersInjector implements MembersInjector<ShareIntentBlankActivity> {
  private Provider<UserActionService> mUserActionServiceProvider;

  public ShareIntentBlankActivity_MembersInjector(
      Provider<UserActionService> mUserActionServiceProvider) {
    this.mUserActionServiceProvider = mUserActionServiceProvider;
  }

  @Override
  public void injectMembers(ShareIntentBlankActivity instance) {
    // Calls get() on every injection, so sharing across instances depends on the provider's
    // binding.
    injectMUserActionService(instance, mUserActionServiceProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class has to stay in the activity's
   * package.
   */
  public static void injectMUserActionService(ShareIntentBlankActivity instance,
      UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }
}
