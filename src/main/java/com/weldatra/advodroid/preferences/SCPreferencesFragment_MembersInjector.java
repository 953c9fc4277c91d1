/*
 * Fills three fields of an SCPreferencesFragment from providers given to the constructor.
 * injectMembers asks each provider for a value and passes it to a static setter that assigns the
 * field directly, so those fields must be visible from this package. The static setters can also
 * be called on their own to set just one field.
 */
package com.weldatra.advodroid.preferences;

import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SCPreferencesFragment_MembersInjector implements MembersInjector<SCPreferencesFragment> {
  private Provider<AdminService> mAdminServiceProvider;
  private Provider<ApiJobManager> mApiJobManagerProvider;
  private Provider<EventQueue> mEventQueueProvider;

  public SCPreferencesFragment_MembersInjector(
      Provider<AdminService> mAdminServiceProvider,
      Provider<ApiJobManager> mApiJobManagerProvider,
      Provider<EventQueue> mEventQueueProvider) {
    this.mAdminServiceProvider = mAdminServiceProvider;
    this.mApiJobManagerProvider = mApiJobManagerProvider;
    this.mEventQueueProvider = mEventQueueProvider;
  }

  @Override
  public void injectMembers(SCPreferencesFragment instance) {
    // Each injection calls get() once per provider, in the order admin service, job manager, event
    // queue.
    injectMAdminService(instance, mAdminServiceProvider.get());
    injectMApiJobManager(instance, mApiJobManagerProvider.get());
    injectMEventQueue(instance, mEventQueueProvider.get());
  }

  public static void injectMAdminService(SCPreferencesFragment instance, AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }

  public static void injectMApiJobManager(SCPreferencesFragment instance, ApiJobManager mApiJobManager) {
    instance.mApiJobManager = mApiJobManager;
  }

  public static void injectMEventQueue(SCPreferencesFragment instance, EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }
}
