package com.weldatra.advodroid.activity;

import com.weldatra.advodroid.api.services.AdminService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets AssetsLoadingActivity's injected field (mAdminService) from its provider.
 */
public final class AssetsLoadingActivity_MembersInjector implements MembersInjector<AssetsLoadingActivity> {
  private Provider<AdminService> mAdminServiceProvider;

  public AssetsLoadingActivity_MembersInjector(Provider<AdminService> mAdminServiceProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
  }

  @Override
  public void injectMembers(AssetsLoadingActivity instance) {
    // The provider is asked once per injection, and the activity keeps the instance it returns.
    injectMAdminService(instance, mAdminServiceProvider.get());
  }

  public static void injectMAdminService(AssetsLoadingActivity instance,
      AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }
}
