package com.weldatra.advodroid.login.multitenant;

import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.api.services.AuthenticationService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MultiTenantLoginActivity's injected fields (mAuthenticationService, mAdminService) from
 * their providers.
 */
public final class MultiTenantLoginActivity_MembersInjector implements MembersInjector<MultiTenantLoginActivity> {
  private Provider<AuthenticationService> mAuthenticationServiceProvider;

  private Provider<AdminService> mAdminServiceProvider;

  public MultiTenantLoginActivity_MembersInjector(
      Provider<AuthenticationService> mAuthenticationServiceProvider,
      Provider<AdminService> mAdminServiceProvider) {
    this.mAuthenticationServiceProvider = mAuthenticationServiceProvider;
    this.mAdminServiceProvider = mAdminServiceProvider;
  }

  @Override
  public void injectMembers(MultiTenantLoginActivity instance) {
    // Each call asks both providers once and overwrites both fields, the authentication service
    // first.
    injectMAuthenticationService(instance, mAuthenticationServiceProvider.get());
    injectMAdminService(instance, mAdminServiceProvider.get());
  }

  /**
   * These static setters fill one field from a value already at hand, without a provider.
   */
  public static void injectMAuthenticationService(MultiTenantLoginActivity instance,
      AuthenticationService mAuthenticationService) {
    instance.mAuthenticationService = mAuthenticationService;
  }

  public static void injectMAdminService(MultiTenantLoginActivity instance,
      AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }
}
