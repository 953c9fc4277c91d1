package com.weldatra.advodroid.login.authorization.authorizationManager.baseManager;

import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BaseAuthorizationManager's injected fields (mAdminService, mAuthenticationService,
 * mUserActionService, mCacheManager) from their providers.
 */
public final class BaseAuthorizationManager_MembersInjector implements MembersInjector<BaseAuthorizationManager> {
  private Provider<AdminService> mAdminServiceProvider;

  private Provider<AuthenticationService> mAuthenticationServiceProvider;

  private Provider<UserActionService> mUserActionServiceProvider;

  private Provider<CacheManager> mCacheManagerProvider;

  /**
   * The providers are only kept here; none is asked for a value until injectMembers.
   */
  public BaseAuthorizationManager_MembersInjector(
      Provider<AdminService> mAdminServiceProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider,
      Provider<UserActionService> mUserActionServiceProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
    this.mAuthenticationServiceProvider = mAuthenticationServiceProvider;
    this.mUserActionServiceProvider = mUserActionServiceProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  @Override
  public void injectMembers(BaseAuthorizationManager instance) {
    // Each call asks every provider once, in this order, and overwrites all four fields. No value
    // is checked for null.
    injectMAdminService(instance, mAdminServiceProvider.get());
    injectMAuthenticationService(instance, mAuthenticationServiceProvider.get());
    injectMUserActionService(instance, mUserActionServiceProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  /**
   * These static setters fill a single field from a value already at hand, without going through a
   * provider.
   */
  public static void injectMAdminService(BaseAuthorizationManager instance,
      AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }

  public static void injectMAuthenticationService(BaseAuthorizationManager instance,
      AuthenticationService mAuthenticationService) {
    instance.mAuthenticationService = mAuthenticationService;
  }

  public static void injectMUserActionService(BaseAuthorizationManager instance,
      UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }

  public static void injectMCacheManager(BaseAuthorizationManager instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
