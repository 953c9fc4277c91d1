/*
 * Sets GetSessionRunnable's AdminService field from a provider. injectMembers takes a value from
 * the provider on each call and passes it to the static setter, which can also be called on its
 * own.
 */
package com.weldatra.advodroid.service;

import com.weldatra.advodroid.api.services.AdminService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetSessionRunnable_MembersInjector implements MembersInjector<GetSessionRunnable> {
  private Provider<AdminService> mAdminServiceProvider;

  public GetSessionRunnable_MembersInjector(Provider<AdminService> mAdminServiceProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
  }

  @Override
  public void injectMembers(GetSessionRunnable instance) {
    injectMAdminService(instance, mAdminServiceProvider.get());
  }

  public static void injectMAdminService(GetSessionRunnable instance, AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }
}
