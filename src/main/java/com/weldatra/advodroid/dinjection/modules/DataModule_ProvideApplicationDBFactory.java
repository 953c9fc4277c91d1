package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls DataModule.provideApplicationDB() on each get(); the component's DoubleCheck makes it a
 * singleton.
 */
@SuppressWarnings("all")
public final class DataModule_ProvideApplicationDBFactory implements Factory<ApplicationDataBase> {
  /**
   * Shared with the component and never replaced, so every get() goes to the same DataModule.
   */
  private final DataModule module;

  public DataModule_ProvideApplicationDBFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ApplicationDataBase get() {
    // A null from provideApplicationDB() throws NullPointerException here with this message, at
    // first use rather than when the component is built.
    return Preconditions.checkNotNull(module.provideApplicationDB(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideApplicationDBFactory create(DataModule module) {
    return new DataModule_ProvideApplicationDBFactory(module);
  }

  public static ApplicationDataBase proxyProvideApplicationDB(DataModule module) {
    return Preconditions.checkNotNull(module.provideApplicationDB(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
