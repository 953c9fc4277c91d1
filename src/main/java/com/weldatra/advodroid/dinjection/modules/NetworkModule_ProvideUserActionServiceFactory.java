package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.api.services.UserActionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls NetworkModule.provideUserActionService() on each get(); the component's DoubleCheck makes
 * it a singleton.
 */
@SuppressWarnings("all")
public final class NetworkModule_ProvideUserActionServiceFactory implements Factory<UserActionService> {
  /**
   * Reused across calls; any caching comes from the DoubleCheck, not from this field.
   */
  private final NetworkModule module;

  public NetworkModule_ProvideUserActionServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public UserActionService get() {
    // Throws NullPointerException when provideUserActionService() returns null, before the value
    // reaches any injected field.
    return Preconditions.checkNotNull(module.provideUserActionService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideUserActionServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideUserActionServiceFactory(module);
  }

  /**
   * Static form of get(), taking the module directly; same null check.
   */
  public static UserActionService proxyProvideUserActionService(NetworkModule module) {
    return Preconditions.checkNotNull(module.provideUserActionService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
