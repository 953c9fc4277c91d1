package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.api.services.FeedActivityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls NetworkModule.provideFeedActivityService() on each get(); the component's DoubleCheck makes
 * it a singleton.
 */
@SuppressWarnings("all")
public final class NetworkModule_ProvideFeedActivityServiceFactory implements Factory<FeedActivityService> {
  /**
   * Kept for every get(); this factory caches nothing itself.
   */
  private final NetworkModule module;

  public NetworkModule_ProvideFeedActivityServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public FeedActivityService get() {
    // If provideFeedActivityService() yields null, this throws NullPointerException with the
    // message below instead of returning it.
    return Preconditions.checkNotNull(module.provideFeedActivityService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideFeedActivityServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideFeedActivityServiceFactory(module);
  }

  /**
   * Same call and null rule as get(), for use without a Provider.
   */
  public static FeedActivityService proxyProvideFeedActivityService(NetworkModule module) {
    return Preconditions.checkNotNull(module.provideFeedActivityService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
