package com.weldatra.advodroid.events.handlers;

import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SwitchProgramEventHandler's injected fields (mAdminService, mCacheManager) from their
 * providers.
 */
public final class SwitchProgramEventHandler_MembersInjector implements MembersInjector<SwitchProgramEventHandler> {
  private Provider<AdminService> mAdminServiceProvider;

  private Provider<CacheManager> mCacheManagerProvider;

  public SwitchProgramEventHandler_MembersInjector(
      Provider<AdminService> mAdminServiceProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  @Override
  public void injectMembers(SwitchProgramEventHandler instance) {
    // Both fields are set before switchProgram can run, because the constructor injects before it
    // returns.
    injectMAdminService(instance, mAdminServiceProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  public static void injectMAdminService(SwitchProgramEventHandler instance,
      AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }

  public static void injectMCacheManager(SwitchProgramEventHandler instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
