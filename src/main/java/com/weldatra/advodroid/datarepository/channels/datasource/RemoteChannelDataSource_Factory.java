package com.weldatra.advodroid.datarepository.channels.datasource;

import android.content.Context;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.api.services.UserActionService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new RemoteChannelDataSource from the providers, in the
 * constructor's argument order.
 */
public final class RemoteChannelDataSource_Factory implements Factory<RemoteChannelDataSource> {
  /**
   * Nothing is resolved until get(); each call asks all three providers again.
   */
  private final Provider<AdminService> adminServiceProvider;
  private final Provider<UserActionService> userActionServiceProvider;
  private final Provider<Context> contextProvider;

  public RemoteChannelDataSource_Factory(Provider<AdminService> adminServiceProvider,
      Provider<UserActionService> userActionServiceProvider,
      Provider<Context> contextProvider) {
    this.adminServiceProvider = adminServiceProvider;
    this.userActionServiceProvider = userActionServiceProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * The provided context is passed as is; the constructor itself narrows it to the application
   * context.
   */
  @Override
  public RemoteChannelDataSource get() {
    return new RemoteChannelDataSource(adminServiceProvider.get(),
        userActionServiceProvider.get(), contextProvider.get());
  }

  /**
   * Argument order matches the constructor: admin service, user action service, then context.
   */
  public static RemoteChannelDataSource_Factory create(
      Provider<AdminService> adminServiceProvider,
      Provider<UserActionService> userActionServiceProvider,
      Provider<Context> contextProvider) {
    return new RemoteChannelDataSource_Factory(adminServiceProvider, userActionServiceProvider,
        contextProvider);
  }
}
