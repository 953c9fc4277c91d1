package com.weldatra.advodroid.datarepository.feeds.datasource;

import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new FeedDataSource from the providers, in the constructor's
 * argument order.
 */
public final class FeedDataSource_Factory implements Factory<FeedDataSource> {
  /**
   * Held lazily; neither dependency is created until get() is called.
   */
  private final Provider<ApplicationDataBase> applicationDataBaseProvider;
  private final Provider<RemoteFeedDataSource> remoteFeedDataSourceProvider;

  public FeedDataSource_Factory(Provider<ApplicationDataBase> applicationDataBaseProvider,
      Provider<RemoteFeedDataSource> remoteFeedDataSourceProvider) {
    this.applicationDataBaseProvider = applicationDataBaseProvider;
    this.remoteFeedDataSourceProvider = remoteFeedDataSourceProvider;
  }

  /**
   * Constructs a new data source per call, resolving both providers again each time.
   */
  @Override
  public FeedDataSource get() {
    return new FeedDataSource(applicationDataBaseProvider.get(),
        remoteFeedDataSourceProvider.get());
  }

  /**
   * Static creator; arguments in the constructor's order, database before the remote source.
   */
  public static FeedDataSource_Factory create(
      Provider<ApplicationDataBase> applicationDataBaseProvider,
      Provider<RemoteFeedDataSource> remoteFeedDataSourceProvider) {
    return new FeedDataSource_Factory(applicationDataBaseProvider,
        remoteFeedDataSourceProvider);
  }
}
