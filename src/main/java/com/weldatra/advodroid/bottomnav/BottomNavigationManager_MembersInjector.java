package com.weldatra.advodroid.bottomnav;

import com.weldatra.advodroid.api.services.AdminService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BottomNavigationManager's injected field (adminService) from its provider.
 */
public final class BottomNavigationManager_MembersInjector implements MembersInjector<BottomNavigationManager> {
  private Provider<AdminService> adminServiceProvider;

  public BottomNavigationManager_MembersInjector(Provider<AdminService> adminServiceProvider) {
    this.adminServiceProvider = adminServiceProvider;
  }

  @Override
  public void injectMembers(BottomNavigationManager instance) {
    // Takes a value from the provider on each injection.
    injectAdminService(instance, adminServiceProvider.get());
  }

  public static void injectAdminService(BottomNavigationManager instance,
      AdminService adminService) {
    // The field is package-private so that this class, in the same package, can set it.
    instance.adminService = adminService;
  }
}
