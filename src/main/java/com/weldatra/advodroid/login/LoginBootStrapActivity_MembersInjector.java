package com.weldatra.advodroid.login;

import com.weldatra.advodroid.api.services.AdminService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets LoginBootStrapActivity's injected field (mAdminService) from its provider.
 */
public final class LoginBootStrapActivity_MembersInjector implements MembersInjector<LoginBootStrapActivity> {
  private Provider<AdminService> mAdminServiceProvider;

  public LoginBootStrapActivity_MembersInjector(Provider<AdminService> mAdminServiceProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
  }

  @Override
  public void injectMembers(LoginBootStrapActivity instance) {
    // Asks the provider again for every new activity instance that injects itself in onCreate.
    injectMAdminService(instance, mAdminServiceProvider.get());
  }

  /**
   * Direct assignment, so mAdminService must stay non-private.
   */
  public static void injectMAdminService(LoginBootStrapActivity instance,
      AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }
}
