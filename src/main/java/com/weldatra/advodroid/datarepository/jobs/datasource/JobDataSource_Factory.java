package com.weldatra.advodroid.datarepository.jobs.datasource;

import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new JobDataSource from the provider, in the constructor's
 * argument order.
 */
public final class JobDataSource_Factory implements Factory<JobDataSource> {
  /**
   * Held as a provider; the database is fetched in get().
   */
  private final Provider<ApplicationDataBase> applicationDataBaseProvider;

  public JobDataSource_Factory(Provider<ApplicationDataBase> applicationDataBaseProvider) {
    this.applicationDataBaseProvider = applicationDataBaseProvider;
  }

  /**
   * A new data source per call, over whatever database the provider returns.
   */
  @Override
  public JobDataSource get() {
    return new JobDataSource(applicationDataBaseProvider.get());
  }

  /**
   * Static creator matching the single-argument constructor.
   */
  public static JobDataSource_Factory create(Provider<ApplicationDataBase> applicationDataBaseProvider) {
    return new JobDataSource_Factory(applicationDataBaseProvider);
  }
}
