package com.weldatra.advodroid.datarepository.feeds;

import com.weldatra.advodroid.datarepository.cardfactory.CardsModelFactory;
import com.weldatra.advodroid.datarepository.feeds.datasource.FeedDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new FeedDataRepository from the providers, in the
 * constructor's argument order.
 */
public final class FeedDataRepository_Factory implements Factory<FeedDataRepository> {
  /**
   * Providers, not instances: each get() resolves them again.
   */
  private final Provider<FeedDataSource> feedDataSourceProvider;
  private final Provider<CardsModelFactory> cardsModelFactoryProvider;

  public FeedDataRepository_Factory(Provider<FeedDataSource> feedDataSourceProvider,
      Provider<CardsModelFactory> cardsModelFactoryProvider) {
    this.feedDataSourceProvider = feedDataSourceProvider;
    this.cardsModelFactoryProvider = cardsModelFactoryProvider;
  }

  /**
   * A new repository on every call, built from freshly requested providers. Reuse of one instance
   * is not handled here.
   */
  @Override
  public FeedDataRepository get() {
    return new FeedDataRepository(feedDataSourceProvider.get(),
        cardsModelFactoryProvider.get());
  }

  /**
   * Static creator with the constructor's argument order: feed data source, then card model
   * factory.
   */
  public static FeedDataRepository_Factory create(Provider<FeedDataSource> feedDataSourceProvider,
      Provider<CardsModelFactory> cardsModelFactoryProvider) {
    return new FeedDataRepository_Factory(feedDataSourceProvider, cardsModelFactoryProvider);
  }
}
