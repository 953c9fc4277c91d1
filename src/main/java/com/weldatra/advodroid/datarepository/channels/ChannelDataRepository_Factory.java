package com.weldatra.advodroid.datarepository.channels;

import com.weldatra.advodroid.datarepository.cardfactory.CardsModelFactory;
import com.weldatra.advodroid.datarepository.channels.datasource.ChannelDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new ChannelDataRepository from the providers, in the
 * constructor's argument order.
 */
public final class ChannelDataRepository_Factory implements Factory<ChannelDataRepository> {
  /**
   * Held as providers, so nothing is resolved until get() runs.
   */
  private final Provider<ChannelDataSource> channelDataSourceProvider;
  private final Provider<CardsModelFactory> cardsModelFactoryProvider;

  public ChannelDataRepository_Factory(Provider<ChannelDataSource> channelDataSourceProvider,
      Provider<CardsModelFactory> cardsModelFactoryProvider) {
    this.channelDataSourceProvider = channelDataSourceProvider;
    this.cardsModelFactoryProvider = cardsModelFactoryProvider;
  }

  /**
   * No caching here: every call builds a new repository and asks both providers again. Any
   * single-instance reuse has to come from outside this factory.
   */
  @Override
  public ChannelDataRepository get() {
    return new ChannelDataRepository(channelDataSourceProvider.get(),
        cardsModelFactoryProvider.get());
  }

  /**
   * Static creator taking the same arguments as the constructor, in the same order.
   */
  public static ChannelDataRepository_Factory create(
      Provider<ChannelDataSource> channelDataSourceProvider,
      Provider<CardsModelFactory> cardsModelFactoryProvider) {
    return new ChannelDataRepository_Factory(channelDataSourceProvider,
        cardsModelFactoryProvider);
  }
}
