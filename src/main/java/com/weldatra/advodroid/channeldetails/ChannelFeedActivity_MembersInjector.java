/*
 * Fills a ChannelFeedActivity's injected fields from the given providers. injectMembers first sets
 * the SuperActivity fields through SuperActivity_MembersInjector, then this class's own three
 * fields through its static inject methods. Each field gets the result of a separate get() call,
 * so the ApiJobManager provider is read twice: once for the superclass field and once for the
 * subclass field.
 */
package com.weldatra.advodroid.channeldetails;

import com.weldatra.advodroid.activity.SuperActivity_MembersInjector;
import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;
import com.weldatra.advodroid.job.ApiJobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelFeedActivity_MembersInjector implements MembersInjector<ChannelFeedActivity> {
  private Provider<ApiJobManager> mApiJobManagerProvider;

  private Provider<ChannelRepository> mChannelRepositoryProvider;

  private Provider<ErrorHandler> mErrorHandlerProvider;

  /**
   * The AdminService and CacheManager providers feed only the superclass fields.
   */
  private Provider<AdminService> mAdminServiceProvider;

  private Provider<CacheManager> mCacheManagerProvider;

  public ChannelFeedActivity_MembersInjector(
      Provider<ApiJobManager> mApiJobManagerProvider,
      Provider<ChannelRepository> mChannelRepositoryProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<AdminService> mAdminServiceProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.mApiJobManagerProvider = mApiJobManagerProvider;
    this.mChannelRepositoryProvider = mChannelRepositoryProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAdminServiceProvider = mAdminServiceProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  /**
   * Superclass fields are set before subclass fields; all must be set before onCreate uses them.
   */
  @Override
  public void injectMembers(ChannelFeedActivity instance) {
    SuperActivity_MembersInjector.injectMApiJobManager(instance, mApiJobManagerProvider.get());
    SuperActivity_MembersInjector.injectMAdminService(instance, mAdminServiceProvider.get());
    SuperActivity_MembersInjector.injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMApiJobManager(instance, mApiJobManagerProvider.get());
    injectMChannelRepository(instance, mChannelRepositoryProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * These static setters write the activity's package-private fields directly, which works because
   * this class is in the same package.
   */
  public static void injectMApiJobManager(ChannelFeedActivity instance,
      ApiJobManager mApiJobManager) {
    instance.mApiJobManager = mApiJobManager;
  }

  public static void injectMChannelRepository(ChannelFeedActivity instance,
      ChannelRepository mChannelRepository) {
    instance.mChannelRepository = mChannelRepository;
  }

  public static void injectMErrorHandler(ChannelFeedActivity instance,
      ErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
