package com.weldatra.advodroid.activity;

import com.weldatra.advodroid.api.services.AdminService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets WelcomeActivity's injected field (mAdminService) from its provider.
 */
public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private Provider<AdminService> mAdminServiceProvider;

  /**
   * Keeps the provider; get() is called only when injectMembers runs.
   */
  public WelcomeActivity_MembersInjector(Provider<AdminService> mAdminServiceProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    injectMAdminService(instance, mAdminServiceProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance.
   */
  public static void injectMAdminService(WelcomeActivity instance, AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }
}
