package com.weldatra.advodroid.devicesessionguardmanager;

import com.weldatra.advodroid.api.services.AdminService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets DeviceSessionGuardManager's injected field (adminService) from its provider.
 */
public final class DeviceSessionGuardManager_MembersInjector implements MembersInjector<DeviceSessionGuardManager> {
  private Provider<AdminService> adminServiceProvider;

  public DeviceSessionGuardManager_MembersInjector(Provider<AdminService> adminServiceProvider) {
    this.adminServiceProvider = adminServiceProvider;
  }

  @Override
  public void injectMembers(DeviceSessionGuardManager instance) {
    // Takes a fresh value from the provider for each injection. The field is not private, so it
    // can be assigned here.
    injectAdminService(instance, adminServiceProvider.get());
  }

  public static void injectAdminService(DeviceSessionGuardManager instance,
      AdminService adminService) {
    instance.adminService = adminService;
  }
}
