package com.weldatra.advodroid.datarepository.profile.datasource;

import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new ProfileDataSource from the providers, in the
 * constructor's argument order.
 */
public final class ProfileDataSource_Factory implements Factory<ProfileDataSource> {
  /**
   * Both dependencies stay behind providers until get() asks for them.
   */
  private final Provider<ApplicationDataBase> applicationDataBaseProvider;
  private final Provider<RemoteProfileDataSource> remoteProfileDataSourceProvider;

  public ProfileDataSource_Factory(Provider<ApplicationDataBase> applicationDataBaseProvider,
      Provider<RemoteProfileDataSource> remoteProfileDataSourceProvider) {
    this.applicationDataBaseProvider = applicationDataBaseProvider;
    this.remoteProfileDataSourceProvider = remoteProfileDataSourceProvider;
  }

  /**
   * Builds a new data source per call, requesting the database and remote source again each time.
   */
  @Override
  public ProfileDataSource get() {
    return new ProfileDataSource(applicationDataBaseProvider.get(),
        remoteProfileDataSourceProvider.get());
  }

  /**
   * Static creator in the constructor's order: database first, then the remote profile source.
   */
  public static ProfileDataSource_Factory create(
      Provider<ApplicationDataBase> applicationDataBaseProvider,
      Provider<RemoteProfileDataSource> remoteProfileDataSourceProvider) {
    return new ProfileDataSource_Factory(applicationDataBaseProvider,
        remoteProfileDataSourceProvider);
  }
}
