package com.weldatra.advodroid.datarepository.feeds.datasource;

import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.api.services.UserActionService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new RemoteFeedDataSource from the providers, in the
 * constructor's argument order.
 */
public final class RemoteFeedDataSource_Factory implements Factory<RemoteFeedDataSource> {
  /**
   * Providers are resolved only inside get().
   */
  private final Provider<FeedActivityService> feedActivityServiceProvider;
  private final Provider<UserActionService> userActionServiceProvider;

  public RemoteFeedDataSource_Factory(Provider<FeedActivityService> feedActivityServiceProvider,
      Provider<UserActionService> userActionServiceProvider) {
    this.feedActivityServiceProvider = feedActivityServiceProvider;
    this.userActionServiceProvider = userActionServiceProvider;
  }

  /**
   * A new remote source per call, built from fresh provider values. Nothing here keeps a single
   * instance.
   */
  @Override
  public RemoteFeedDataSource get() {
    return new RemoteFeedDataSource(feedActivityServiceProvider.get(),
        userActionServiceProvider.get());
  }

  /**
   * Static creator in the constructor's order: feed activity service, then user action service.
   */
  public static RemoteFeedDataSource_Factory create(
      Provider<FeedActivityService> feedActivityServiceProvider,
      Provider<UserActionService> userActionServiceProvider) {
    return new RemoteFeedDataSource_Factory(feedActivityServiceProvider,
        userActionServiceProvider);
  }
}
