package com.weldatra.advodroid.login.programlist;

import com.weldatra.advodroid.api.services.AdminService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ProgramListActivity's injected field (mAdminService) from its provider.
 */
public final class ProgramListActivity_MembersInjector implements MembersInjector<ProgramListActivity> {
  private Provider<AdminService> mAdminServiceProvider;

  public ProgramListActivity_MembersInjector(Provider<AdminService> mAdminServiceProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
  }

  @Override
  public void injectMembers(ProgramListActivity instance) {
    // The provider is asked on every injection, so each activity gets whatever the provider hands
    // out at that moment.
    injectMAdminService(instance, mAdminServiceProvider.get());
  }

  /**
   * This is static so the field can be set without a provider. The field is package-private, so
   * this same-package injector can write it.
   */
  public static void injectMAdminService(ProgramListActivity instance,
      AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }
}
