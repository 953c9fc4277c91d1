package com.weldatra.advodroid.job.adminactions;

import com.weldatra.advodroid.api.services.AdminService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets LogoutJob's injected field (mAdminService) from its provider.
 */
public final class LogoutJob_MembersInjector implements MembersInjector<LogoutJob> {
  private Provider<AdminService> mAdminServiceProvider;

  public LogoutJob_MembersInjector(Provider<AdminService> mAdminServiceProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
  }

  @Override
  public void injectMembers(LogoutJob instance) {
    // get() is asked on every call, so each job gets whatever instance the binding's scope gives.
    injectMAdminService(instance, mAdminServiceProvider.get());
  }

  public static void injectMAdminService(LogoutJob instance, AdminService mAdminService) {
    // This is a direct field write, so mAdminService must stay non-private and in this package.
    instance.mAdminService = mAdminService;
  }
}
