package com.weldatra.advodroid.activity;

import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MainActivity's injected fields (mCacheManager, mEventQueue) from their providers, after the
 * inherited SuperActivity fields.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private Provider<ApiJobManager> mApiJobManagerProvider;

  private Provider<AdminService> mAdminServiceProvider;

  private Provider<CacheManager> mCacheManagerProvider;

  private Provider<EventQueue> mEventQueueProvider;

  public MainActivity_MembersInjector(
      Provider<ApiJobManager> mApiJobManagerProvider,
      Provider<AdminService> mAdminServiceProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<EventQueue> mEventQueueProvider) {
    this.mApiJobManagerProvider = mApiJobManagerProvider;
    this.mAdminServiceProvider = mAdminServiceProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mEventQueueProvider = mEventQueueProvider;
  }

  /**
   * Both the inherited SuperActivity fields and MainActivity's own fields are set here. The
   * inherited ones go first, matching the order SuperActivity_MembersInjector uses.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    SuperActivity_MembersInjector.injectMApiJobManager(instance, mApiJobManagerProvider.get());
    SuperActivity_MembersInjector.injectMAdminService(instance, mAdminServiceProvider.get());
    // mCacheManagerProvider.get() is called once for the inherited field and again for
    // MainActivity's field. The two fields hold the same object only if the provider returns the
    // same instance each time.
    SuperActivity_MembersInjector.injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMEventQueue(instance, mEventQueueProvider.get());
  }

  /**
   * Static so that injectMembers and other injectors can set this one field without building an
   * injector.
   */
  public static void injectMCacheManager(MainActivity instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  public static void injectMEventQueue(MainActivity instance, EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }
}
