package com.weldatra.advodroid.dinjection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls UIModule.provideAppContext() on each get(); the component's DoubleCheck makes it a
 * singleton.
 */
@SuppressWarnings("all")
public final class UIModule_ProvideAppContextFactory implements Factory<Context> {
  private final UIModule module;

  public UIModule_ProvideAppContextFactory(UIModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Throws NullPointerException here if UIModule was built with a null Application, since the
    // UIModule constructor does not check it.
    return Preconditions.checkNotNull(module.provideAppContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UIModule_ProvideAppContextFactory create(UIModule module) {
    return new UIModule_ProvideAppContextFactory(module);
  }

  /**
   * Same lookup without a factory; the null check still applies.
   */
  public static Context proxyProvideAppContext(UIModule module) {
    return Preconditions.checkNotNull(module.provideAppContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
