package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.api.services.AdminService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls NetworkModule.provideAdminService() on each get(); the component's DoubleCheck makes it a
 * singleton.
 */
@SuppressWarnings("all")
public final class NetworkModule_ProvideAdminServiceFactory implements Factory<AdminService> {
  /**
   * The same NetworkModule instance serves every get(), so any state it holds is shared by all
   * calls.
   */
  private final NetworkModule module;

  public NetworkModule_ProvideAdminServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public AdminService get() {
    // A null from provideAdminService() throws NullPointerException here, on first request rather
    // than at component build.
    return Preconditions.checkNotNull(module.provideAdminService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideAdminServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideAdminServiceFactory(module);
  }

  /**
   * Calls the module directly without a Provider; same null check.
   */
  public static AdminService proxyProvideAdminService(NetworkModule module) {
    return Preconditions.checkNotNull(module.provideAdminService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
