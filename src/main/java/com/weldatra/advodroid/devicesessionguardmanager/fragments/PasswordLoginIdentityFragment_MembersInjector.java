package com.weldatra.advodroid.devicesessionguardmanager.fragments;

import com.weldatra.advodroid.api.services.AuthenticationService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PasswordLoginIdentityFragment's injected field (mAuthenticationService) from its provider.
 */
public final class PasswordLoginIdentityFragment_MembersInjector implements MembersInjector<PasswordLoginIdentityFragment> {
  /**
   * Resolved on every injectMembers call, not once, so each injected fragment gets whatever this
   * provider returns at that moment.
   */
  private Provider<AuthenticationService> mAuthenticationServiceProvider;

  public PasswordLoginIdentityFragment_MembersInjector(
      Provider<AuthenticationService> mAuthenticationServiceProvider) {
    this.mAuthenticationServiceProvider = mAuthenticationServiceProvider;
  }

  @Override
  public void injectMembers(PasswordLoginIdentityFragment instance) {
    injectMAuthenticationService(instance, mAuthenticationServiceProvider.get());
  }

  /**
   * Writes the field directly, so mAuthenticationService must stay non-private and in this
   * package; a null argument is stored as is.
   */
  public static void injectMAuthenticationService(PasswordLoginIdentityFragment instance,
      AuthenticationService mAuthenticationService) {
    instance.mAuthenticationService = mAuthenticationService;
  }
}
