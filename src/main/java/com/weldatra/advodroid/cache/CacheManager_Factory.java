/*
 * Builds CacheManager instances for dependency injection by taking a context and the profile,
 * channel and job cache managers from their providers and passing them to the constructor. Each
 * get() call resolves all four providers again and constructs a new CacheManager. This class keeps
 * no instance, and each construction replaces CacheManager's static instance and adds another
 * lifecycle observer.
 */
package com.weldatra.advodroid.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheManager_Factory implements Factory<CacheManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ProfileDataCacheManager> profileDataCacheManagerProvider;

  private final Provider<ChannelCacheManager> channelManagerProvider;

  private final Provider<JobCacheManager> jobCacheManagerProvider;

  public CacheManager_Factory(
      Provider<Context> contextProvider,
      Provider<ProfileDataCacheManager> profileDataCacheManagerProvider,
      Provider<ChannelCacheManager> channelManagerProvider,
      Provider<JobCacheManager> jobCacheManagerProvider) {
    this.contextProvider = contextProvider;
    this.profileDataCacheManagerProvider = profileDataCacheManagerProvider;
    this.channelManagerProvider = channelManagerProvider;
    this.jobCacheManagerProvider = jobCacheManagerProvider;
  }

  @Override
  public CacheManager get() {
    // The argument order must match the CacheManager constructor: context, profile, channel, then
    // job.
    return new CacheManager(
        contextProvider.get(),
        profileDataCacheManagerProvider.get(),
        channelManagerProvider.get(),
        jobCacheManagerProvider.get());
  }

  public static CacheManager_Factory create(
      Provider<Context> contextProvider,
      Provider<ProfileDataCacheManager> profileDataCacheManagerProvider,
      Provider<ChannelCacheManager> channelManagerProvider,
      Provider<JobCacheManager> jobCacheManagerProvider) {
    return new CacheManager_Factory(
        contextProvider,
        profileDataCacheManagerProvider,
        channelManagerProvider,
        jobCacheManagerProvider);
  }
}
