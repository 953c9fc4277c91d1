package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.api.services.AuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls NetworkModule.provideAuthenticationService() on each get(); the component's DoubleCheck
 * makes it a singleton.
 */
@SuppressWarnings("all")
public final class NetworkModule_ProvideAuthenticationServiceFactory implements Factory<AuthenticationService> {
  /**
   * One module for all calls; the DoubleCheck around this factory decides whether get() runs more
   * than once.
   */
  private final NetworkModule module;

  public NetworkModule_ProvideAuthenticationServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationService get() {
    // Throws NullPointerException if provideAuthenticationService() returns null, so injected
    // classes such as PasswordLoginIdentityFragment never receive null.
    return Preconditions.checkNotNull(module.provideAuthenticationService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideAuthenticationServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideAuthenticationServiceFactory(module);
  }

  /**
   * Direct call with the same null check, for code that needs no Provider.
   */
  public static AuthenticationService proxyProvideAuthenticationService(NetworkModule module) {
    return Preconditions.checkNotNull(module.provideAuthenticationService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
