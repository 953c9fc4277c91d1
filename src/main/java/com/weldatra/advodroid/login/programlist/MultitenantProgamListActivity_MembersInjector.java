/*
 * Puts an AdminService and an ApiJobManager into a MultitenantProgamListActivity for Dagger. The
 * constructor keeps one Provider for each, and injectMembers asks each Provider for an instance
 * and passes it to the matching static setter.
 */
package com.weldatra.advodroid.login.programlist;

import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.job.ApiJobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultitenantProgamListActivity_MembersInjector
    implements MembersInjector<MultitenantProgamListActivity> {
  private Provider<AdminService> mAdminServiceProvider;

  private Provider<ApiJobManager> mApiJobManagerProvider;

  public MultitenantProgamListActivity_MembersInjector(
      Provider<AdminService> mAdminServiceProvider,
      Provider<ApiJobManager> mApiJobManagerProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
    this.mApiJobManagerProvider = mApiJobManagerProvider;
  }

  @Override
  public void injectMembers(MultitenantProgamListActivity instance) {
    // Each call runs get() again, so how long an instance lives depends on the Provider. The admin
    // service is set before the job manager.
    injectMAdminService(instance, mAdminServiceProvider.get());
    injectMApiJobManager(instance, mApiJobManagerProvider.get());
  }

  /**
   * Static, so code that already has both objects can set the field directly. It writes the
   * activity's field, so that field can't be private.
   */
  public static void injectMAdminService(
      MultitenantProgamListActivity instance, AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }

  public static void injectMApiJobManager(
      MultitenantProgamListActivity instance, ApiJobManager mApiJobManager) {
    instance.mApiJobManager = mApiJobManager;
  }
}
