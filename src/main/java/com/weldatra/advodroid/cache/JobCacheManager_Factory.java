package com.weldatra.advodroid.cache;

import com.weldatra.advodroid.datarepository.jobs.JobRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new JobCacheManager from the provider, in the constructor's
 * argument order.
 */
public final class JobCacheManager_Factory implements Factory<JobCacheManager> {
  private final Provider<JobRepository> jobRepositoryProvider;

  public JobCacheManager_Factory(Provider<JobRepository> jobRepositoryProvider) {
    this.jobRepositoryProvider = jobRepositoryProvider;
  }

  @Override
  public JobCacheManager get() {
    // A new instance on each call, so each one has its own tag set.
    return new JobCacheManager(jobRepositoryProvider.get());
  }

  public static JobCacheManager_Factory create(Provider<JobRepository> jobRepositoryProvider) {
    // Only stores the provider; it is not called until get().
    return new JobCacheManager_Factory(jobRepositoryProvider);
  }
}
