package com.weldatra.advodroid.util;

import com.weldatra.advodroid.api.services.AdminService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets DeviceToken's injected field (mAdminService) from its provider.
 */
public final class DeviceToken_MembersInjector implements MembersInjector<DeviceToken> {
  private Provider<AdminService> mAdminServiceProvider;

  public DeviceToken_MembersInjector(Provider<AdminService> mAdminServiceProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
  }

  @Override
  public void injectMembers(DeviceToken instance) {
    injectMAdminService(instance, mAdminServiceProvider.get());
  }

  public static void injectMAdminService(DeviceToken instance, AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }
}
