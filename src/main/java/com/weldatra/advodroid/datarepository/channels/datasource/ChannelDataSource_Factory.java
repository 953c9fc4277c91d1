package com.weldatra.advodroid.datarepository.channels.datasource;

import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new ChannelDataSource from the providers, in the
 * constructor's argument order.
 */
public final class ChannelDataSource_Factory implements Factory<ChannelDataSource> {
  /**
   * Providers are resolved on demand in get(), not when the factory is built.
   */
  private final Provider<ApplicationDataBase> applicationDataBaseProvider;
  private final Provider<RemoteChannelDataSource> remoteChannelDataSourceProvider;

  public ChannelDataSource_Factory(Provider<ApplicationDataBase> applicationDataBaseProvider,
      Provider<RemoteChannelDataSource> remoteChannelDataSourceProvider) {
    this.applicationDataBaseProvider = applicationDataBaseProvider;
    this.remoteChannelDataSourceProvider = remoteChannelDataSourceProvider;
  }

  /**
   * Builds a new data source on every call, asking the database and remote providers again each
   * time.
   */
  @Override
  public ChannelDataSource get() {
    return new ChannelDataSource(applicationDataBaseProvider.get(),
        remoteChannelDataSourceProvider.get());
  }

  /**
   * Same argument order as the constructor: database first, then the remote source.
   */
  public static ChannelDataSource_Factory create(
      Provider<ApplicationDataBase> applicationDataBaseProvider,
      Provider<RemoteChannelDataSource> remoteChannelDataSourceProvider) {
    return new ChannelDataSource_Factory(applicationDataBaseProvider,
        remoteChannelDataSourceProvider);
  }
}
