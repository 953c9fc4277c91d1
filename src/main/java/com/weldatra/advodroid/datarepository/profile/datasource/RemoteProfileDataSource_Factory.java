package com.weldatra.advodroid.datarepository.profile.datasource;

import com.weldatra.advodroid.api.services.UserActionService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new RemoteProfileDataSource from the provider, in the
 * constructor's argument order.
 */
public final class RemoteProfileDataSource_Factory implements Factory<RemoteProfileDataSource> {
  private final Provider<UserActionService> userActionServiceProvider;

  public RemoteProfileDataSource_Factory(Provider<UserActionService> userActionServiceProvider) {
    this.userActionServiceProvider = userActionServiceProvider;
  }

  @Override
  public RemoteProfileDataSource get() {
    // Calls the provider on every get(), so this factory caches nothing and each call builds a new
    // data source.
    return new RemoteProfileDataSource(userActionServiceProvider.get());
  }

  /**
   * Same as the constructor. The provider is only stored here and is not called until get().
   */
  public static RemoteProfileDataSource_Factory create(Provider<UserActionService> userActionServiceProvider) {
    return new RemoteProfileDataSource_Factory(userActionServiceProvider);
  }
}
