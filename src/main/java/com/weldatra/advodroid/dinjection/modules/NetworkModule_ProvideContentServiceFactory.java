package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.api.services.ContentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls NetworkModule.provideContentService() on each get(); the component's DoubleCheck makes it a
 * singleton.
 */
@SuppressWarnings("all")
public final class NetworkModule_ProvideContentServiceFactory implements Factory<ContentService> {
  /**
   * All get() calls go through this single NetworkModule instance.
   */
  private final NetworkModule module;

  public NetworkModule_ProvideContentServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ContentService get() {
    // A null ContentService throws NullPointerException here, at first request rather than when
    // the component is built.
    return Preconditions.checkNotNull(module.provideContentService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideContentServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideContentServiceFactory(module);
  }

  /**
   * Calls the module directly without a factory; null is rejected the same way.
   */
  public static ContentService proxyProvideContentService(NetworkModule module) {
    return Preconditions.checkNotNull(module.provideContentService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
