package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.api.services.AssistantService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls NetworkModule.provideAssistantService() on each get(); the component's DoubleCheck makes it
 * a singleton.
 */
@SuppressWarnings("all")
public final class NetworkModule_ProvideAssistantServiceFactory implements Factory<AssistantService> {
  /**
   * Held for the factory's life; each get() asks this same module again.
   */
  private final NetworkModule module;

  public NetworkModule_ProvideAssistantServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public AssistantService get() {
    // If provideAssistantService() returns null, this throws NullPointerException with the message
    // below instead of injecting null.
    return Preconditions.checkNotNull(module.provideAssistantService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideAssistantServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideAssistantServiceFactory(module);
  }

  /**
   * Same module call and null rule as get(), without a factory instance.
   */
  public static AssistantService proxyProvideAssistantService(NetworkModule module) {
    return Preconditions.checkNotNull(module.provideAssistantService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
