package com.weldatra.advodroid.login.authentication;

import com.weldatra.advodroid.api.services.AuthenticationService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets LoginActivity's injected field (mAuthenticationService) from its provider.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private Provider<AuthenticationService> mAuthenticationServiceProvider;

  public LoginActivity_MembersInjector(
      Provider<AuthenticationService> mAuthenticationServiceProvider) {
    this.mAuthenticationServiceProvider = mAuthenticationServiceProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Asked again for each new activity instance, from its onCreate.
    injectMAuthenticationService(instance, mAuthenticationServiceProvider.get());
  }

  /**
   * Direct assignment, so mAuthenticationService must stay non-private.
   */
  public static void injectMAuthenticationService(LoginActivity instance,
      AuthenticationService mAuthenticationService) {
    instance.mAuthenticationService = mAuthenticationService;
  }
}
