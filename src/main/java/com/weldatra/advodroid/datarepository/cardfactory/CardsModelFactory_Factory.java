package com.weldatra.advodroid.datarepository.cardfactory;

import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new CardsModelFactory from the provider, in the constructor's
 * argument order.
 */
public final class CardsModelFactory_Factory implements Factory<CardsModelFactory> {
  private final Provider<ApplicationDataBase> applicationDataBaseProvider;

  public CardsModelFactory_Factory(Provider<ApplicationDataBase> applicationDataBaseProvider) {
    this.applicationDataBaseProvider = applicationDataBaseProvider;
  }

  @Override
  public CardsModelFactory get() {
    // Asks the provider on every call, so whether factories share one database depends on the
    // provider's scope.
    return new CardsModelFactory(applicationDataBaseProvider.get());
  }

  public static CardsModelFactory_Factory create(Provider<ApplicationDataBase> applicationDataBaseProvider) {
    return new CardsModelFactory_Factory(applicationDataBaseProvider);
  }
}
