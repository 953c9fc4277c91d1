package com.weldatra.advodroid.activity;

import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.ApiJobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SuperActivity's injected fields (mApiJobManager, mAdminService, mCacheManager) from their
 * providers.
 */
public final class SuperActivity_MembersInjector implements MembersInjector<SuperActivity> {
  private Provider<ApiJobManager> mApiJobManagerProvider;

  private Provider<AdminService> mAdminServiceProvider;

  private Provider<CacheManager> mCacheManagerProvider;

  public SuperActivity_MembersInjector(
      Provider<ApiJobManager> mApiJobManagerProvider,
      Provider<AdminService> mAdminServiceProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.mApiJobManagerProvider = mApiJobManagerProvider;
    this.mAdminServiceProvider = mAdminServiceProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  /**
   * Each field gets its own provider.get() at injection time. Nothing is cached here, so a second
   * injection gets whatever the providers return then.
   */
  @Override
  public void injectMembers(SuperActivity instance) {
    injectMApiJobManager(instance, mApiJobManagerProvider.get());
    injectMAdminService(instance, mAdminServiceProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  /**
   * Static setters let subclass injectors, such as MainActivity's, fill the inherited fields
   * without a SuperActivity injector instance.
   */
  public static void injectMApiJobManager(SuperActivity instance, ApiJobManager mApiJobManager) {
    instance.mApiJobManager = mApiJobManager;
  }

  public static void injectMAdminService(SuperActivity instance, AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }

  public static void injectMCacheManager(SuperActivity instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
