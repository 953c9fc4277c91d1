package com.weldatra.advodroid.datarepository.jobs;

import com.weldatra.advodroid.datarepository.jobs.datasource.JobDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new JobDataRepository from the provider, in the constructor's
 * argument order.
 */
public final class JobDataRepository_Factory implements Factory<JobDataRepository> {
  /**
   * Resolved only in get(), once per call.
   */
  private final Provider<JobDataSource> jobDataSourceProvider;

  public JobDataRepository_Factory(Provider<JobDataSource> jobDataSourceProvider) {
    this.jobDataSourceProvider = jobDataSourceProvider;
  }

  /**
   * Every call constructs a new repository around a freshly provided data source.
   */
  @Override
  public JobDataRepository get() {
    return new JobDataRepository(jobDataSourceProvider.get());
  }

  /**
   * Static creator taking the one provider the constructor needs.
   */
  public static JobDataRepository_Factory create(Provider<JobDataSource> jobDataSourceProvider) {
    return new JobDataRepository_Factory(jobDataSourceProvider);
  }
}
