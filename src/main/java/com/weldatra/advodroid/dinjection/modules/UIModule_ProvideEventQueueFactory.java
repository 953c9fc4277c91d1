package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.util.EventQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls UIModule.provideEventQueue() on each get(); the component's DoubleCheck makes it a
 * singleton.
 */
@SuppressWarnings("all")
public final class UIModule_ProvideEventQueueFactory implements Factory<EventQueue> {
  private final UIModule module;

  public UIModule_ProvideEventQueueFactory(UIModule module) {
    this.module = module;
  }

  @Override
  public EventQueue get() {
    // Returns whatever EventQueue.getInstance() gives; a null there throws NullPointerException
    // with this message instead of being injected.
    return Preconditions.checkNotNull(module.provideEventQueue(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UIModule_ProvideEventQueueFactory create(UIModule module) {
    return new UIModule_ProvideEventQueueFactory(module);
  }

  /**
   * Static form of get(), with the same null rule.
   */
  public static EventQueue proxyProvideEventQueue(UIModule module) {
    return Preconditions.checkNotNull(module.provideEventQueue(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
